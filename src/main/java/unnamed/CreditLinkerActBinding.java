/*
 * Binds the credit_linker_act layout to a CreditLinkerViewModel. Its selfInfo contact supplies the
 * email in titleText and the code in actionText, its showLinkers flag shows or hides the hint and
 * the list together, and its showKinsfolkPicker handler receives taps on actionText. Two sources
 * are observed: selfInfo in slot 0 and showLinkers in slot 1. Their change callbacks and
 * setViewModel only set bits in mDirtyFlags, and executeBindings takes and clears those bits, then
 * refreshes only the views whose masks overlap them. The static inflate and bind factories create
 * the binding after checking the root's layout tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytarix.money.R;
import com.valnoza.view.appbar.ToolBar;

public class CreditLinkerActBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    // countText has an id but no binding expression, so mapBindings finds it by R.id.textView5 and
    // stores it at index 5.
    VIEWS_WITH_IDS.put(R.id.textView5, 5);
  }
  @NonNull
  public final TextView actionText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ToolBar toolBar;

  @NonNull
  private final TextView titleText;

  @NonNull
  private final TextView hintText;

  private CreditLinkerViewModel mViewModel;

  private CreditLinkerClickListener mCallback;

  /**
   * Bit 1 is selfInfo as a whole, bit 2 a change in showLinkers, bit 4 a new view model, bit 8
   * property 85 of selfInfo, bit 16 property 61, and bit 32 a full invalidation. Starting with
   * every bit set makes work pending before the first pass.
   */
  private long mDirtyFlags = -1L;

  public CreditLinkerActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Two observed local fields: slot 0 for selfInfo and slot 1 for showLinkers.
    super(bindingComponent, root, 2);
    final Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS);
    this.actionText = (TextView) bindings[1];
    this.actionText.setTag(null);
    this.itemList = (RecyclerView) bindings[4];
    this.itemList.setTag(null);
    // Found by id rather than by a binding tag, so, unlike the other views, its tag is left as it
    // is.
    this.countText = (TextView) bindings[5];
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    this.hintText = (TextView) bindings[3];
    this.hintText.setTag(null);
    this.toolBar = (ToolBar) bindings[0];
    this.toolBar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns bit 32 alone; it lies in every mask, so the next pass redoes every binding,
      // including the one reserved for invalidation.
      mDirtyFlags = 32L;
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
      // Only id 112 is accepted; any other id returns false.
      case 112:
        setViewModel((CreditLinkerViewModel) variable);
        break;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CreditLinkerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 4 is in masks 0x3d, 0x24 and 0x26, so a new model rereads selfInfo, rebuilds the
      // listener and rereads showLinkers. It is not in 0x20, so bindOpenContactClick is not
      // repeated.
      mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }

  @Nullable
  public CreditLinkerViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is selfInfo and slot 1 is the showLinkers field; any other slot returns false.
    switch (localFieldId) {
      case 0:
        return onChangeData((ContactInfoModel)object, fieldId);
      case 1:
        return onChangeChecked((android.databinding.ObservableField<java.lang.Boolean>)object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(ContactInfoModel Data, int fieldId) {
    // Property 61 sets bit 16, which mask 0x35 covers, so only the email text is refreshed.
    // Property 85 sets bit 8, covered by 0x2d, which refreshes only the code text. Id 0 sets bit 1
    // and refreshes both.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 1L;
        }
        return true;
      }
      case 61: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
      case 85: {
        synchronized(this) {
          mDirtyFlags |= 8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeChecked(android.databinding.ObservableField<java.lang.Boolean> Checked, int fieldId) {
    switch (fieldId) {
      // An ObservableField reports each set with id 0. That becomes bit 2, which refreshes only
      // the visibility of the hint and the list.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and the reset happen under one lock, so a change landing mid-pass sets new bits
      // for the following pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ContactInfoModel viewModelData = null;
    java.lang.Boolean viewModelCheckedGet = null;
    java.lang.String viewModelDataEmail = null;
    java.lang.String viewModelDataCode = null;
    CreditLinkerViewModel viewModel = mViewModel;
    android.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
    int viewModelCheckedGetViewVISIBLEViewGONE = 0;
    CreditLinkerClickListener viewModelOpenContactAndroi2 = null;

    if ((dirtyFlags & 0x3fL) != 0) {

      // 0x3d leaves out bit 2, so a change to showLinkers alone skips rereading selfInfo and its
      // texts.
      if ((dirtyFlags & 0x3dL) != 0) {

        if (viewModel != null) {
          // read viewModel.selfInfo
          viewModelData = viewModel.selfInfo;
        }
        // Moves observation of slot 0 to the current selfInfo, or drops it when the model or its
        // selfInfo is null.
        updateRegistration(0, viewModelData);


        if ((dirtyFlags & 0x35L) != 0) {
          if (viewModelData != null) {
            // read viewModel.selfInfo.email
            viewModelDataEmail = viewModelData.getEmail();
          }
        }
        if ((dirtyFlags & 0x2dL) != 0) {
          if (viewModelData != null) {
            // read viewModel.selfInfo.code
            viewModelDataCode = viewModelData.getCode();
          }
        }
      }
        // 0x24 is bits 32 and 4, so the listener is rebuilt only on invalidation or a new model.
        // The single mCallback instance is reused, and a null model leaves the variable null,
        // which clears actionText's listener.
        if ((dirtyFlags & 0x24L) != 0) {

            if (viewModel != null) {
              // read viewModel::showKinsfolkPicker
              viewModelOpenContactAndroi2 = (((mCallback) == (null)) ? (mCallback = new CreditLinkerClickListener()) : mCallback).setViewModel(viewModel);
            }
        }
        // 0x26 is bits 32, 4 and 2. Registering slot 1 here means a later set on showLinkers comes
        // back through onChangeChecked.
        if ((dirtyFlags & 0x26L) != 0) {


            if (viewModel != null) {
              // read viewModel.showLinkers
              viewModelChecked = viewModel.showLinkers;
            }
            updateRegistration(1, viewModelChecked);


            if (viewModelChecked != null) {
              // read viewModel.showLinkers.get()
              viewModelCheckedGet = viewModelChecked.get();
            }
          if((dirtyFlags & 0x26L) != 0) {
            if(viewModelCheckedGet != null && viewModelCheckedGet) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
          }

        // read (viewModel.showLinkers.get()) ? (View.VISIBLE) : (View.GONE); an unset value leaves the views visible
        if (viewModelCheckedGet != null) {
          viewModelCheckedGetViewVISIBLEViewGONE = ((viewModelCheckedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        }
    }
    if ((dirtyFlags & 0x35L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDataEmail);
    }
    if ((dirtyFlags & 0x20L) != 0) {

      // Passes titleText and the constant 100 to a static method on the view model class. Mask
      // 0x20 limits this call to full invalidations such as the one in the constructor.
      CreditLinkerViewModel.bindOpenContactClick(this.titleText, 100);
    }
    if ((dirtyFlags & 0x26L) != 0) {

      // Both views receive the same value, so the hint and the list always appear or disappear
      // together.
      this.hintText.setVisibility(viewModelCheckedGetViewVISIBLEViewGONE);
      this.itemList.setVisibility(viewModelCheckedGetViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x24L) != 0) {

      this.actionText.setOnClickListener(viewModelOpenContactAndroi2);
    }
    if ((dirtyFlags & 0x2dL) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelDataCode);
    }
  }
  @NonNull
  public static CreditLinkerActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CreditLinkerActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (CreditLinkerActBinding)DataBindingUtil.<CreditLinkerActBinding>inflate(inflater, R.layout.credit_linker_act, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static CreditLinkerActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CreditLinkerActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.credit_linker_act, null, false), bindingComponent);
  }
  @NonNull
  public static CreditLinkerActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static CreditLinkerActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A root inflated from another layout has a different tag and raises a RuntimeException
    // instead of being bound.
    if (!"layout/credit_linker_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new CreditLinkerActBinding(bindingComponent, view);
  }

  // Forwards clicks to the view model's showKinsfolkPicker handler.
  public static class CreditLinkerClickListener implements View.OnClickListener {
    private CreditLinkerViewModel viewModel;

    public CreditLinkerClickListener setViewModel(CreditLinkerViewModel viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }

    @Override
    public void onClick(View view) {
      // Reached only after executeBindings installed the listener, which it does only for a
      // non-null model.
      viewModel.showKinsfolkPicker(view);
    }
  }
}
