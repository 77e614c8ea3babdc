/*
 * Keeps the billed-summary layout in step with a BilledPresenter. It holds the tagged views,
 * watches three observable fields of the presenter, and writes text, row visibility and a click
 * listener back to the views. Setters and field-change callbacks only OR bits into dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes only the views
 * whose mask overlaps them. Bit 1 tracks totalMoney, 2 totalCount, 4 hasData, 8 the presenter
 * itself and 16 a full refresh. The static inflate and bind methods create instances, and bind
 * first checks the root's layout tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytarix.money.R;

public class BilledFragmentBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings gets no included-layout table for this layout.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 6 to 8 of the bindings array, for views located by id rather than by
     * binding tag; filled in the static block.
     */
    private static final SparseIntArray sparseIds;
    public final ImageView ivTag;
    public final RecyclerView recyclerView;
    /**
     * Plain reference, not itself observed; only its three fields are registered, and that happens
     * in executeBindings.
     */
    private BilledPresenter viewModel;
    /**
     * Created once and reused, so each rebind re-points the same listener object at the current
     * presenter.
     */
    private ClickListener clickListener;
    /**
     * Pending-change bits guarded by this; executeBindings reads and clears them together under
     * the lock.
     */
    private long dirtyFlags;
    private final LinearLayout root;
    private final TextView tvCount;
    public final TextView tvTag;
    private final RelativeLayout rowOne;
    private final RelativeLayout rowThree;
    private final RelativeLayout rowTwo;
    private final TextView tvName;

    public BilledFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves observable slots 0 to 2, matching the local field ids handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // All bits set so hasPendingBindings reports true from the start; invalidateAll narrows
        // this to bit 16 below.
        this.dirtyFlags = -1L;
        // Collects the 9 views: slots 0 to 5 come from binding tags in the layout, slots 6 to 8
        // from sparseIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sparseIds);
        this.ivTag = (ImageView) bindings[6];
        this.root = (LinearLayout) bindings[0];
        // Binding tags are only needed by mapBindings, so each tagged view's tag is cleared once
        // the view is captured.
        this.root.setTag(null);
        this.rowOne = (RelativeLayout) bindings[1];
        this.rowOne.setTag(null);
        this.rowTwo = (RelativeLayout) bindings[2];
        this.rowTwo.setTag(null);
        this.rowThree = (RelativeLayout) bindings[3];
        this.rowThree.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvCount = (TextView) bindings[5];
        this.tvCount.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.tvTag = (TextView) bindings[7];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        this.setRootTag(root);
        // Schedules the first full bind, since no view has been written yet.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: bit 16 is in every mask executeBindings tests, so this
            // one bit makes every view refresh.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction and after any setter or field change, until executeBindings
            // clears the bits.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 112 is applied; any other id leaves state untouched and returns false.
        boolean variableSet = true;
        switch (variableId) {
            case 112:
                this.setViewModel((BilledPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BilledPresenter viewModel) {
        // No registration here; executeBindings registers the new presenter's fields on the next
        // pass.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every mask, so a new presenter, or null, refreshes both texts, both
            // rows' visibility and the click listener.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public BilledPresenter getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean variableSet = false;
        switch (localFieldId) {
            case 0:
                variableSet = this.handleNameChange((ObservableField<String>) observable, fieldId);
                break;
            case 1:
                variableSet = this.handleCountChange((ObservableField<Integer>) observable, fieldId);
                break;
            case 2:
                variableSet = this.handleCheckedChange((ObservableField<Boolean>) observable, fieldId);
                break;
            default:
                break;
        }
        return variableSet;
    }

    /**
     * Reacts only to fieldId 0, which an ObservableField reports on set, by marking bit 1 so only
     * the tvName text is recomputed.
     */
    private boolean handleNameChange(ObservableField<String> name, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same pattern for totalCount: bit 2 drives only the tvCount text.
     */
    private boolean handleCountChange(ObservableField<Integer> count, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same pattern for hasData: bit 4 drives only the visibility of rowTwo and rowThree.
     */
    private boolean handleCheckedChange(ObservableField<Boolean> checked, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String viewModelTotalCountTransitionedMONEYT = null;
        String viewModelTotalMoneyToString = null;
        int viewModelCheckedViewVISIBLEViewGONE = 0;
        int viewModelCheckedViewGONEViewVISIBLE = 0;
        Integer totalCount = null;
        long dirtyFlags = 0L;
        ObservableField<Boolean> checked = null;
        ObservableField<String> totalMoney = null;
        ClickListener viewModelAndViewModelOnAllBillsClickAndroidViewViewOnClickListener = null;
        ObservableField<Integer> totalCount1 = null;
        boolean viewModelChecked = false;
        Boolean checked1 = null;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BilledPresenter viewModel = this.viewModel;
        // 31 is the union of bits 1, 2, 4, 8 and 16, so nothing is read when no bit is pending.
        if ((dirtyFlags & (31L)) != 0) {

            // 25 = 16|8|1: a full refresh, a new presenter or a totalMoney change.
            if (((dirtyFlags & (25L)) != 0)) {

                if (viewModel != null) {
                    totalMoney = viewModel.totalMoney;
                }

                // Re-points slot 0 at the current presenter's totalMoney so its later set() calls
                // reach onFieldChange; a null field leaves the slot unwatched.
                this.updateRegistration(0, totalMoney);


                // With no presenter, no field or no value the string stays null, and
                // String.valueOf then yields the text "null", which is what tvName receives.
                if (totalMoney != null) {
                    // read viewModel.totalMoney.get()
                    viewModelTotalMoneyToString = totalMoney.get();
                }


                // read String.valueOf(viewModel.totalMoney.get())
                viewModelTotalMoneyToString = String.valueOf(viewModelTotalMoneyToString);
            }
            // 26 = 16|8|2: a full refresh, a new presenter or a totalCount change.
            if (((dirtyFlags & (26L)) != 0)) {

                if (viewModel != null) {
                    totalCount1 = viewModel.totalCount;
                }

                // Same registration as slot 0, for totalCount in slot 1.
                this.updateRegistration(1, totalCount1);


                // totalCount stays null when the presenter, the field or its value is missing, and
                // MoneyFormatter.format receives that null.
                if (totalCount1 != null) {
                    // read viewModel.totalCount
                    totalCount = totalCount1.get();
                }


                // read MoneyFormatter.format(viewModel.totalCount)
                viewModelTotalCountTransitionedMONEYT = MoneyFormatter.format(totalCount);
            }
            // 28 = 16|8|4. For example, hasData holding TRUE gives rowTwo GONE and rowThree
            // VISIBLE; FALSE or null gives the reverse, so exactly one of the two rows shows.
            if (((dirtyFlags & (28L)) != 0)) {

                if (viewModel != null) {
                    checked = viewModel.hasData;
                }

                // Slot 2 follows the current presenter's hasData field.
                this.updateRegistration(2, checked);


                if (checked != null) {
                    // read viewModel.hasData.get()
                    checked1 = checked.get();
                }
                // A null checked1 (no presenter, hasData or value yet) counts as false.
                if (((dirtyFlags & (28L)) != 0)) {
                    if (checked1 != null && checked1) {
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                    }
                }


                // read (viewModel.hasData.get()) ? View.GONE : View.VISIBLE
                viewModelCheckedViewVISIBLEViewGONE = ((checked1 != null && checked1) ? (View.GONE) : (View.VISIBLE));
                // read (viewModel.hasData.get()) ? View.VISIBLE : View.GONE
                viewModelCheckedViewGONEViewVISIBLE = ((checked1 != null && checked1) ? (View.VISIBLE) : (View.GONE));
            }
            // 24 = 16|8: the click listener depends only on the presenter, not on any of its
            // fields.
            if (((dirtyFlags & (24L)) != 0)) {

                // With no presenter the listener local stays null and rowOne gets a null listener;
                // otherwise setViewModel returns the cached listener itself.
                if (viewModel != null) {
                    // read viewModel.onAllBillsClick(ClickListener)
                    viewModelAndViewModelOnAllBillsClickAndroidViewViewOnClickListener = (((this.clickListener == null) ? (this.clickListener = new ClickListener()) : this.clickListener).setViewModel(viewModel));
                }
            }
        }
        // View writes use the same masks as the reads above, so a view is touched only when one of
        // its inputs may have changed.
        if ((dirtyFlags & (24L)) != 0) {

            this.rowOne.setOnClickListener(viewModelAndViewModelOnAllBillsClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & (28L)) != 0) {

            this.rowTwo.setVisibility(viewModelCheckedViewVISIBLEViewGONE);
            this.rowThree.setVisibility(viewModelCheckedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & (25L)) != 0) {

            // Receives "null" as text when there is no totalMoney value.
            TextViewBindingAdapter.setText(this.tvName, viewModelTotalMoneyToString);
        }
        if ((dirtyFlags & (26L)) != 0) {

            TextViewBindingAdapter.setText(this.tvCount, viewModelTotalCountTransitionedMONEYT);
        }
    }

    @NonNull
    public static BilledFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BilledFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @NonNull DataBindingComponent bindingComponent) {
        // Passes the container to the inflater so the root gets layout params from it;
        // attachToParent decides whether it is also added.
        return DataBindingUtil.<BilledFragmentBinding>inflate(inflater, R.layout.fragment_billed, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static BilledFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BilledFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind below, which checks the root's tag.
        return bind(inflater.inflate(R.layout.fragment_billed, null, false), bindingComponent);
    }

    @NonNull
    public static BilledFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BilledFragmentBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this string; any other tag, including null, raises
        // a RuntimeException that names the tag found.
        if (!"layout/fragment_billed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BilledFragmentBinding(bindingComponent, view);
    }

    static {
        includedLayouts = null;
        // These ids belong to views with no binding expressions; mapBindings places them after the
        // six tagged views.
        sparseIds = new SparseIntArray();
        BilledFragmentBinding.sparseIds.put(R.id.iv_tag, 6);
        BilledFragmentBinding.sparseIds.put(R.id.tv_tag, 7);
        BilledFragmentBinding.sparseIds.put(R.id.recycler_view, 8);
    }

    public static class ClickListener implements View.OnClickListener {
        /**
         * Presenter that receives clicks; reassigned on each rebind where the presenter is
         * non-null.
         */
        private BilledPresenter value;

        /**
         * Returns null for a null presenter, so the caller installs no listener instead of one
         * that would call a null presenter.
         */
        public ClickListener setViewModel(BilledPresenter v) {
            this.value = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this object is installed, because setViewModel returns
            // null otherwise.
            this.value.onAllBillsClick(view);
        }
    }
}
