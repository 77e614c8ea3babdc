/*
 * Binds the phone_frag layout to a PhoneViewModel by passing the view model's state field, an
 * observable LoadStatus, to the SwipeToLoadLayout through BindingAdapters.setLoadStatus. Setting
 * the view model, or a change of the state value, sets a dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits, reads viewModel.state again, moves the listener
 * onto it and pushes its current value. Views come from mapBindings in the constructor, so callers
 * go through bind or inflate, which first check the root's layout tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.R;

/**
 * Binds phone_frag to a PhoneViewModel. Its single expression hands viewModel.state to the
 * SwipeToLoadLayout.
 */
public class PhoneFragBinding extends ViewDataBinding {
  private static final IncludedLayouts includes = null;
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // The RecyclerView has no expression, so it is found by this id and kept in slot 2 of the
    // bindings array.
    viewIdMap.put(R.id.swipe_target, 2);
  }
  // views
  public final SwipeToLoadLayout swipeToLoad;
  public final RecyclerView recyclerView;
  private final LinearLayout rootLayout;
  // variables
  private PhoneViewModel viewModel;
  /**
   * Bits: 0x1 means the state value changed, 0x2 means the view model was replaced and 0x4 means
   * everything is invalid. Any one of them makes executeBindings rebind the swipe layout.
   */
  private long mDirtyFlags = -1L;

  public PhoneFragBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 is the number of observed fields, here only viewModel.state under local id 0. The 3
    // passed to mapBindings is the number of view slots.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdMap);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.swipeToLoad = ((SwipeToLoadLayout) bindings[1]);
    this.swipeToLoad.setTag(null);
    this.recyclerView = ((RecyclerView) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so only the 0x4 bit stays pending until the next rebind.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
      // Id 112 selects viewModel, the same id notified in setViewModel. Any other id is refused
      // with false.
      case 112 :
        setViewModel((PhoneViewModel) variable);
        return true;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(PhoneViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }
  public PhoneViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the state field registered in executeBindings.
        return onStateChanged((ObservableField<LoadStatus>) object, fieldId);
    }
    return false;
  }
  private boolean onStateChanged(ObservableField<LoadStatus> viewModelStateLoadStatus1, int fieldId) {
    switch (fieldId) {
      // ObservableField.set reports fieldId 0, the whole-object change, which marks the 0x1 bit.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      // Flags are read and zeroed together under the lock, so a change arriving during this pass
      // sets fresh bits and leads to another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PhoneViewModel viewModel = this.viewModel;
    LoadStatus viewModelStateLoadStatus1 = null;
    ObservableField<LoadStatus> viewModelState = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.state
        viewModelState = viewModel.state;
      }
      // Registering on every pass moves the listener from an old state field to the current one.
      // When the view model is null, the listener is dropped.
      updateRegistration(0, viewModelState);


      if ((dirtyFlags & 0x7L) != 0) {
        if (viewModelState != null) {
          viewModelStateLoadStatus1 = viewModelState.get();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // A null view model or a null state value reaches the adapter as null.
      BindingAdapters.setLoadStatus(this.swipeToLoad, viewModelStateLoadStatus1);
    }
  }
  public static PhoneFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static PhoneFragBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (PhoneFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.phone_frag, root, attachToRoot, bindingComponent);
  }
  public static PhoneFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static PhoneFragBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Inflating with no parent means the root's layout params from the XML are not applied.
    return bind(inflater.inflate(R.layout.phone_frag, null, false), bindingComponent);
  }
  public static PhoneFragBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static PhoneFragBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // Rejects any view not inflated as the root of phone_frag.
    if (!"layout/phone_frag_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PhoneFragBinding(bindingComponent, view);
  }
}
