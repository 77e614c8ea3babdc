/*
 * Binds the common_view_pager_recycler layout to a CommonListViewModel, whose loadStatus field
 * drives the swipe-to-load root view through BindingAdapters.setLoadStatus. Setting the model, a
 * loadStatus change or invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, reads loadStatus again and applies it. The
 * recycler view is only exposed for callers to set up.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

public class CommonViewPagerRecyclerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The recycler is found by id in slot 1; slot 0 is the root, found by its binding tag.
        sViewsWithIds.put(R.id.swipe_target, 1);
    }

    /**
     * Bits: 0x1 loadStatus changed, 0x2 model replaced, 0x4 full rebind; the initial all-ones
     * value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoad;
    public final android.support.v7.widget.RecyclerView recyclerView;
    private CommonListViewModel mViewModel;

    public CommonViewPagerRecyclerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the model's loadStatus field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.swipeToLoad = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[0];
        this.swipeToLoad.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 alone is enough, since the single mask in executeBindings contains it.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only variable id 112 is handled; any other id returns false.
            case 112 :
                setViewModel((unnamed.CommonListViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(unnamed.CommonListViewModel ViewModel) {
        // A null model is accepted; executeBindings then passes null to setLoadStatus and drops
        // the field registration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public unnamed.CommonListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loadStatus field registered in executeBindings.
                return onChangeViewModelLoadStatus((android.databinding.ObservableField<unnamed.SwipeEventHandler>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadStatus(android.databinding.ObservableField<unnamed.SwipeEventHandler> ViewModelLoadStatus, int fieldId) {
        // Observable fields report a change with field id 0; a true return makes the base class
        // schedule a rebind.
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
        unnamed.SwipeEventHandler viewModelLoadStatus = null;
        long dirtyFlags = 0;

        synchronized (this) {
            // Takes and clears the flags under the lock, so a change during binding is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.CommonListViewModel viewModel = mViewModel;
        android.databinding.ObservableField<unnamed.SwipeEventHandler> viewModelLoadStatus2 = null;
        // Every bit leads to the same work, so the mask covers all three. Any change, even one to
        // loadStatus alone, reads the field again and registers on it again.
        if (((0x7L & dirtyFlags) != 0)) {

            if (viewModel != null) {
                // read viewModel.loadStatus
                viewModelLoadStatus2 = viewModel.loadStatus;
            }
            // Moves the slot 0 listener to the current field, so an old model's field stops
            // causing rebinds.
            updateRegistration(0, viewModelLoadStatus2);

            if (viewModelLoadStatus2 != null) {
                // read viewModel.loadStatus.get()
                viewModelLoadStatus = viewModelLoadStatus2.get();
            }
        }
        if ((0x7L & dirtyFlags) != 0) {

                    // Gets null when there is no model or the field holds nothing.
                    unnamed.BindingAdapters.setLoadStatus(this.swipeToLoad, viewModelLoadStatus);
        }
    }

    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CommonViewPagerRecyclerBinding)DataBindingUtil.inflate(inflater, R.layout.common_view_pager_recycler, root, attachToRoot, bindingComponent);
    }
    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommonViewPagerRecyclerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and binds the result.
        return bind(inflater.inflate(R.layout.common_view_pager_recycler, null, false), bindingComponent);
    }
    public static CommonViewPagerRecyclerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonViewPagerRecyclerBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/common_view_pager_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonViewPagerRecyclerBinding(bindingComponent, view);
    }
}
