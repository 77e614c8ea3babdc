/*
 * Binds the home_frag layout to a TypeGoodsViewModel. The image view forwards clicks to the view
 * model's onBack, and the swipe layout shows the view model's observable loadStatus. setViewModel
 * and the field callback only set bits in mDirtyFlags and request a rebind; executeBindings later
 * clears those bits and updates the views. The binding registers one observable field, loadStatus,
 * under local id 0.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.R;

public class HomeFragBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();

        // swipe_target maps to slot 3, the RecyclerView, which is found by its id and so keeps its
        // tag.
        VIEWS_WITH_IDS.put(R.id.swipe_target, 3);
    }

    public final ImageView imageView;

    public final RecyclerView recyclerView;
    public final SwipeToLoadLayout swipeToLoad;
    private final LinearLayout layoutRoot;
    private TypeGoodsViewModel viewModel;
    private OnClickListenerImpl mViewModelOnBackAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 loadStatus value changed, 0x2 view model replaced, 0x4 full rebind.
     * The initial -1 sets every bit until invalidateAll assigns 0x4.
     */
    private long mDirtyFlags = -1L;

    public HomeFragBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] objects = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);
        this.imageView = (ImageView) objects[1];
        this.imageView.setTag(null);
        this.layoutRoot = (LinearLayout) objects[0];
        this.layoutRoot.setTag(null);
        this.recyclerView = (RecyclerView) objects[3];
        this.swipeToLoad = (SwipeToLoadLayout) objects[2];
        this.swipeToLoad.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is inside both masks that executeBindings tests, so a full rebind refreshes both
            // the listener and the load status.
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 112 is the only variable this layout accepts; any other id returns false.
            case 112:
                setViewModel((TypeGoodsViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks 0x2, which refreshes both the back listener and the load status on the next
     * executeBindings.
     */
    public void setViewModel(TypeGoodsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public TypeGoodsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((ObservableField<LoadStatus>) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableField<LoadStatus> viewModelLoadStatus, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports field id 0 when its value is set; only that case marks
            // 0x1 and asks for a rebind.
            case 0:
                {
                    synchronized (this) {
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
        // Copies and clears the flags under the lock, so changes arriving during binding trigger a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadStatus viewModelLoadStatusGet = null;
        TypeGoodsViewModel viewModel = this.viewModel;
        OnClickListenerImpl viewModelOnBackAndroidViewViewOnClickListener = null;
        ObservableField<LoadStatus> viewModelLoadStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (((dirtyFlags & 0x6L) != 0) && viewModel != null) {
                // read viewModel::onBack
                if (mViewModelOnBackAndroidViewViewOnClickListener == null) {
                    mViewModelOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewModelOnBackAndroidViewViewOnClickListener = mViewModelOnBackAndroidViewViewOnClickListener.setValue(viewModel);
            }

            // loadStatus is re-read for any of the three bits, so replacing the view model also
            // moves the registration to the new field.
            if (viewModel != null) {
                // read viewModel.loadStatus
                viewModelLoadStatus = viewModel.loadStatus;
            }

                // Observes the current loadStatus field under slot 0, or drops observation when it
                // is null.
                updateRegistration(0, viewModelLoadStatus);


                if (viewModelLoadStatus != null) {
                    // read viewModel.loadStatus.get()
                    viewModelLoadStatusGet = viewModelLoadStatus.get();
                }
        }
        // Only a new view model or a full rebind touches the listener; with a null view model the
        // listener is null and clicks are no longer forwarded.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageView.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or field passes null to setLoadStatus.
            BindingAdapters.setLoadStatus(this.swipeToLoad, viewModelLoadStatusGet);
        }
    }

    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (HomeFragBinding)DataBindingUtil.inflate(inflater, R.layout.home_frag, root, attachToRoot, bindingComponent);
    }

    public static HomeFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_frag, null, false), bindingComponent);
    }

    public static HomeFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag it
        // found.
        if (!"layout/home_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragBinding(bindingComponent, view);
    }
    /**
     * Forwards a click to onBack of the view model last given. For a null model setValue returns
     * null, so no listener is set.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private TypeGoodsViewModel value;
        public OnClickListenerImpl setValue(TypeGoodsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }
}
