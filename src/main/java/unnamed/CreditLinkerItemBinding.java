/*
 * Binds one row of the credit_linker_item layout to a LinkerItem, showing its name in titleText
 * and its relation in subtitleText. Nothing is observed, so a row shows changed values only after
 * setViewModel or invalidateAll is called again. Each of those sets a bit in mDirtyFlags and
 * requests a rebind, and executeBindings clears the bits and sets both texts together. The static
 * inflate and bind factories create the binding, and bind rejects a view tagged for another
 * layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytarix.money.R;

public class CreditLinkerItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = null;

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private LinkerItem mViewModel;

  /**
   * Bit 1 means a new item and bit 2 a full invalidation; starting at -1 makes work pending before
   * the first pass.
   */
  private long mDirtyFlags = -1L;

  public CreditLinkerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observed local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
    this.rootLayout = (LinearLayout) bindings[0];
    // bind checks the root's layout tag before construction, so clearing it here does not affect
    // that check.
    this.rootLayout.setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.subtitleText = (TextView) bindings[1];
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 lies in mask 0x3, so the next pass rewrites both texts from the current item.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    switch (variableId) {
      // Only id 55 belongs to this row layout; any other id returns false.
      case 55:
        setViewModel((LinkerItem) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LinkerItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 1 also falls in mask 0x3; rebinding a recycled row to a new item therefore rewrites
      // both texts.
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Nullable
  public LinkerItem getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no field is registered, so no change callback can request a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelRelation = null;
    java.lang.String viewModelName = null;
    LinkerItem viewModel = mViewModel;

    // Both getters are read under one mask, so either bit updates both texts. With no item, both
    // texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
          // read viewModel.relation
          viewModelRelation = viewModel.getRelation();
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelRelation);
    }
  }
  @NonNull
  public static CreditLinkerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CreditLinkerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CreditLinkerItemBinding)DataBindingUtil.<CreditLinkerItemBinding>inflate(inflater, R.layout.credit_linker_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CreditLinkerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CreditLinkerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then validates the tag through bind.
    return bind(inflater.inflate(R.layout.credit_linker_item, null, false), bindingComponent);
  }
  @NonNull
  public static CreditLinkerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CreditLinkerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // For example, a root inflated from credit_linker_act carries its own layout tag and fails
    // here with a RuntimeException.
    if (!"layout/credit_linker_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CreditLinkerItemBinding(bindingComponent, view);
  }
}
