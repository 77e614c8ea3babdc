/*
 * Binds the bills screen: it exposes the tab strip and view pager for the caller to set up, and
 * wires the back button to the bound BillsViewModel. setViewModel and invalidateAll each set a
 * dirty bit and request a rebind. executeBindings then clears the bits and either attaches the
 * click listener or removes it. A single BillsClickListener instance is reused across passes and
 * forwards clicks to onBackClick on the view model it was last given. The static inflate and bind
 * overloads all end in the constructor, and the bind path checks the root tag first.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytarix.money.R;

public class MyBillsActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ImageView backButton;
    public final TabLayout tabLayout;
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation; writes after construction happen
     * inside synchronized(this).
     */
    private long dirtyFlags;
    /**
     * Created on the first pass that has a non-null view model and reused afterwards; only the
     * view model it points at changes.
     */
    private BillsClickListener clickListener;
    private BillsViewModel viewModel;
    private final LinearLayout rootLayout;
    public final ViewPager viewPager;

    static {
        // The views at indexes 2 and 3 are found by resource id, and unlike the tagged views the
        // constructor leaves their tags untouched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tab, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sIncludes = null;
    }

    public MyBillsActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Fills an array of 4 views: 0 is the root, 1 the back button, 2 the tab layout and 3 the
        // view pager.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.tabLayout = (TabLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.viewPager = (ViewPager) bindings[3];
        this.setRootTag(root);
        // Replaces the -1 start value with bit 2, so the first pass runs and sets the back
        // button's listener, which is null if no view model is bound yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 112 is accepted, as the view model; other ids return false.
            case 112:
                this.setViewModel((BillsViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 1, notifies property 112 and schedules a rebind; passing null leads the next pass
     * to clear the back button's listener.
     */
    public void setViewModel(BillsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(112);
        super.requestRebind();
    }

    public BillsViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        BillsViewModel ViewModel;
        MyBillsActBinding.BillsClickListener viewModelOnBackClickAndroidViewView = null;
        // The flags are copied and cleared under the lock, so changes during the pass set new bits
        // for a later rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewModel = this.viewModel;
        // With a view model present, the shared listener is pointed at it and returned; with null
        // this block is skipped and the local listener stays null.
        if ((dirtyFlags & 3L) != 0L && ViewModel != null) {
            if (this.clickListener == null) {
                this.clickListener = new MyBillsActBinding.BillsClickListener();
            }
            viewModelOnBackClickAndroidViewView = this.clickListener.setViewModel(ViewModel);
        }
        // Mask 3 is bit 1 or bit 2; e.g. setViewModel(null) leaves flags at 1, so
        // setOnClickListener(null) detaches the back action.
        if ((dirtyFlags & 3L) != 0L) {
            this.backButton.setOnClickListener(viewModelOnBackClickAndroidViewView);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default; those without a parent inflate
     * a detached view and go through bind.
     */
    public static MyBillsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return MyBillsActBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyBillsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MyBillsActBinding) DataBindingUtil.inflate(inflater, R.layout.my_bills_act, root, attachToRoot, bindingComponent);
    }

    public static MyBillsActBinding inflate(LayoutInflater inflater) {
        return MyBillsActBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyBillsActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.my_bills_act, null, false), bindingComponent);
    }

    public static MyBillsActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyBillsActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; otherwise a RuntimeException names the tag
        // that was found.
        if (!"layout/my_bills_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyBillsActBinding(bindingComponent, view);
    }

    /**
     * setViewModel returns null for a null model, so the binding does not install this listener
     * when there is no model for onClick to call.
     */
    public static class BillsClickListener implements android.view.View.OnClickListener {
        private BillsViewModel viewModel;

        public MyBillsActBinding.BillsClickListener setViewModel(BillsViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onBackClick(arg0);
        }
    }
}
