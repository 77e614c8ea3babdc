/*
 * Wires the close and confirm image buttons of the address selection screen to an
 * AddressEntryPresenter, with close calling onBack and confirm calling onAddClick. Nothing on the
 * presenter is observed, so bindings change only when setPresenter or invalidateAll sets a dirty
 * bit (0x1 or 0x2). executeBindings then replaces both click listeners together.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytarix.money.R;

public class AddressSelectActBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ImageView closeButton;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView confirmButton;
  // variables
  private AddressEntryPresenter presenter;
  /**
   * Created lazily on the first pass that has a presenter, and reused afterwards.
   */
  private CloseClickListener closeListener;
  private ConfirmClickListener confirmListener;
  private long mDirtyFlags = -1L;

  public AddressSelectActBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero observable slots, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0);
    Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.closeButton = (ImageView) bindings[1];
    this.closeButton.setTag(null);
    this.confirmButton = (ImageView) bindings[2];
    this.confirmButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Bit 0x2 alone is enough for a full pass, since the only mask used, 0x3, includes it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 112 is accepted; any other id returns false.
    if (112 == variableId) {
      setPresenter((AddressEntryPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(@Nullable AddressEntryPresenter presenter) {
    // Stored without registering any listener, so later changes inside the presenter do not rebind
    // the buttons.
    this.presenter = presenter;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }
  @Nullable
  public AddressEntryPresenter getPresenter() {
    return presenter;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because with no observed objects there is no field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.mDirtyFlags;
        // Taking and clearing the bits under the lock lets a setPresenter call made during this
        // pass schedule another pass.
        this.mDirtyFlags = 0;
    }
    AddressEntryPresenter presenter = this.presenter;
    ConfirmClickListener confirmClick = null;
    CloseClickListener closeClick = null;

    if ((dirtyFlags & 0x3L) != 0) {

                // A null presenter leaves both listeners null, so the buttons lose their click
                // handlers.
                if (presenter != null) {
                    // read presenter::onBack
                    if (closeListener == null) {
                        closeListener = new CloseClickListener();
                    }
                    closeClick = (closeListener).withPresenter(presenter);
                    // read presenter::onAddClick
                    if (confirmListener == null) {
                        confirmListener = new ConfirmClickListener();
                    }
                    confirmClick = (confirmListener).withPresenter(presenter);
                }
    }
    // Both buttons are always updated together, since they share mask 0x3.
    if ((dirtyFlags & 0x3L) != 0) {
            this.closeButton.setOnClickListener(closeClick);
            this.confirmButton.setOnClickListener(confirmClick);
    }
  }

  // Listener Stub Implementations

  public static class ConfirmClickListener implements android.view.View.OnClickListener{
    private AddressEntryPresenter value;
    public ConfirmClickListener withPresenter(AddressEntryPresenter value) {
        this.value = value;
        // Returns null for a null presenter, so no listener is installed that would dereference a
        // missing presenter.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Forwards the clicked view to onAddClick; the binding attaches this listener to
        // confirmButton.
        this.value.onAddClick(arg0);
    }
  }
  public static class CloseClickListener implements android.view.View.OnClickListener{
    private AddressEntryPresenter value;
    public CloseClickListener withPresenter(AddressEntryPresenter value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Forwards the clicked view to onBack; the binding attaches this listener to closeButton.
        this.value.onBack(arg0);
    }
  }
  public static AddressSelectActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static AddressSelectActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AddressSelectActBinding)DataBindingUtil.<AddressSelectActBinding>inflate(inflater, R.layout.address_select_act, root, attachToRoot, bindingComponent);
  }
  public static AddressSelectActBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static AddressSelectActBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.address_select_act, null, false), bindingComponent);
  }
  public static AddressSelectActBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AddressSelectActBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // A view without the address_select_act layout tag is rejected with a RuntimeException.
    if (!"layout/address_select_act_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AddressSelectActBinding(bindingComponent, view);
  }

}
