/*
 * Connects the other_frag layout to an OtherViewModel so that the load status held in the model's
 * observable state field reaches the SwipeToLoadLayout through BindingAdapters.setLoadStatus.
 * Setting the model, or a change to state, raises bits in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the object lock, re-registers the
 * watch on state, reads its value and applies it. Instances come from the static inflate and bind
 * factories, which all end in the constructor.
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

public class OtherFragBinding extends ViewDataBinding {
  private static final IncludedLayouts includes = null;
  /**
   * Maps the swipe_target view id to index 2 of the array that mapBindings returns, which is how
   * the RecyclerView is found without a binding tag.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.swipe_target, 2);
  }
  // views
  public final SwipeToLoadLayout swipeToLoad;
  public final RecyclerView recyclerView;
  private final LinearLayout rootLayout;
  // variables
  private OtherViewModel viewModel;
  /**
   * Starts with every bit set, so bindings count as pending until the constructor's invalidateAll
   * runs. Bit 0x1 means state changed, 0x2 means the model was replaced and 0x4 means a full
   * refresh.
   */
  private long mDirtyFlags = -1L;

  public OtherFragBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observable slot, used as local field 0 for viewModel.state.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIdMap);
    this.rootLayout = ((LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.swipeToLoad = ((SwipeToLoadLayout) bindings[1]);
    this.swipeToLoad.setTag(null);
    this.recyclerView = ((RecyclerView) bindings[2]);
    setRootTag(root);
    // Marks a full refresh so the first pass pushes a status to the swipe layout. That status is
    // null when no model has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 112 is handled; any other id leaves the binding unchanged and returns
    // false.
    boolean variableSet = true;
    switch (variableId) {
      case 112 :
        setViewModel((OtherViewModel) variable);
        return true;
      default:
        variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(OtherViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(112);
    super.requestRebind();
  }
  public OtherViewModel getViewModel() {
    return viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onStateChanged((ObservableField<LoadStatus>) object, fieldId);
    }
    return false;
  }
  /**
   * Only property id 0, the field as a whole, marks bit 0x1; other ids return false and cause no
   * rebind.
   */
  private boolean onStateChanged(ObservableField<LoadStatus> viewModelStateLoadStatus1, int fieldId) {
    switch (fieldId) {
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
    // Reading and clearing the flags in one locked step means a change that arrives while views
    // are being updated sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OtherViewModel viewModel = this.viewModel;
    LoadStatus viewModelStateLoadStatus1 = null;
    ObservableField<LoadStatus> viewModelState = null;

    // 0x7 covers all three bits, so any reason to rebind re-reads state and re-applies the status.
    // With a null model or a null state field the adapter receives null.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.state
        viewModelState = viewModel.state;
      }
      // Registering on every pass moves the watch to the current state field when the model is
      // swapped; passing null leaves slot 0 with nothing to watch.
      updateRegistration(0, viewModelState);


      if ((dirtyFlags & 0x7L) != 0) {
        if (viewModelState != null) {
          viewModelStateLoadStatus1 = viewModelState.get();
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      BindingAdapters.setLoadStatus(this.swipeToLoad, viewModelStateLoadStatus1);
    }
  }
  public static OtherFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static OtherFragBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (OtherFragBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.other_frag, root, attachToRoot, bindingComponent);
  }
  public static OtherFragBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static OtherFragBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.other_frag, null, false), bindingComponent);
  }
  public static OtherFragBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static OtherFragBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // The root of other_frag carries this tag, so any other view is rejected here before the
    // constructor casts its children.
    if (!"layout/other_frag_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new OtherFragBinding(bindingComponent, view);
  }
}
