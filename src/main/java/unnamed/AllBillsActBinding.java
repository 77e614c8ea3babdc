/*
 * Binds the all-bills screen layout to a BillListPresenter, covering a back ImageView, a
 * SwipeToLoadLayout and a RecyclerView found by id. Setting the presenter, or a change in its
 * observable swipeHandler field, records a bit in mDirtyFlags and requests a rebind.
 * executeBindings then clears those bits and pushes only the affected values into the views. The
 * image gets a ClickHandler that forwards to the presenter's onBack, and the swipe layout gets the
 * current SwipeEventHandler through BindingAdapters.bindSwipeHandler.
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

public class AllBillsActBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the one view located by resource id, swipe_target, to slot 3 of the bindings array; no
     * layouts are included, so sIncludes is null.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-work bits: 1 means the swipeHandler field changed, 2 means a new presenter was set,
     * 4 means invalidateAll; the constructor replaces the initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private BillListPresenter mViewModel;
    /**
     * Created on the first bind that has a presenter and then reused, with only its presenter
     * swapped on later binds.
     */
    private ClickHandler mClickHandler;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final SwipeToLoadLayout mboundView2;
    public final RecyclerView recyclerView;

    static {
        sViewsWithIds.put(R.id.swipe_target, 3);
    }

    public AllBillsActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag((Object) null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag((Object) null);
        mboundView2 = (SwipeToLoadLayout) bindings[2];
        mboundView2.setTag((Object) null);
        recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings sees bit 4
        // and sets both the listener and the swipe handler.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 112:
                this.setViewModel((BillListPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only marks bit 2 and schedules a rebind; the presenter object itself is not observed, only
     * its swipeHandler field once executeBindings registers it.
     */
    public void setViewModel(BillListPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(112);
        super.requestRebind();
    }

    public BillListPresenter getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onViewModelFieldChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelFieldChanged(ObservableField<SwipeEventHandler> field, int fieldId) {
        switch (fieldId) {
            // A change on the observed field sets bit 1; returning true tells the caller a rebind
            // is needed, while other field ids are ignored.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Bits are read and cleared under the lock, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BillListPresenter ViewModel = this.mViewModel;
        ClickHandler viewModelJavaLangObjectAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = null;
        SwipeEventHandler viewModelSwipeHandlerGet = null;
        // Example: a swipeHandler change alone gives dirtyFlags 1, so 1 & 7 re-reads the handler
        // but 1 & 6 is 0 and the click listener is left as is; a new presenter gives 2, which
        // passes both masks.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 6L) != 0L && ViewModel != null) {
                ClickHandler clickHandler;
                if (this.mClickHandler == null) {
                    clickHandler = new ClickHandler();
                    this.mClickHandler = clickHandler;
                } else {
                    clickHandler = this.mClickHandler;
                }

                // With a null presenter this branch is skipped and the listener stays null, so the
                // back view is left with no click listener.
                viewModelJavaLangObjectAndroidViewViewOnClickListenerAndroidViewViewOnClickListener = clickHandler.setViewModel(ViewModel);
            }

            ObservableField ViewModelSwipeHandler = null;
            if (ViewModel != null) {
                ViewModelSwipeHandler = ViewModel.swipeHandler;
            }

            // Re-registers slot 0 on every pass that reaches here, so after a presenter swap the
            // new presenter's field is the one that triggers onFieldChange.
            this.updateRegistration(0, ViewModelSwipeHandler);
            if (ViewModelSwipeHandler != null) {
                viewModelSwipeHandlerGet = (SwipeEventHandler) ViewModelSwipeHandler.get();
            }
        }

        if ((dirtyFlags & 6L) != 0L) {
            this.mboundView1.setOnClickListener(viewModelJavaLangObjectAndroidViewViewOnClickListenerAndroidViewViewOnClickListener);
        }

        if ((dirtyFlags & 7L) != 0L) {
            BindingAdapters.bindSwipeHandler(this.mboundView2, viewModelSwipeHandlerGet);
        }

    }

    public static AllBillsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AllBillsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AllBillsActBinding) DataBindingUtil.inflate(inflater, R.layout.all_bills_act, root, attachToRoot, bindingComponent);
    }

    public static AllBillsActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AllBillsActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.all_bills_act, (ViewGroup) null, false), bindingComponent);
    }

    public static AllBillsActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AllBillsActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from any other layout, or an untagged one,
        // throws before a binding is made.
        if (!"layout/all_bills_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new AllBillsActBinding(bindingComponent, view);
        }
    }

    public static class ClickHandler implements View.OnClickListener {
        private BillListPresenter viewModel;

        public ClickHandler() {
        }

        public AllBillsActBinding.ClickHandler setViewModel(BillListPresenter ViewModel) {
            this.viewModel = ViewModel;
            // Returns null for a null presenter so the caller installs no listener rather than one
            // that would dereference null on click.
            return ViewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onBack(view);
        }
    }
}
