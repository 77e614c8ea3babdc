/*
 * Binds the unbilled_frag layout to an UnBilledRepayModel, whose observable fields totalRepay,
 * billCount and hasBills fill two text views and switch the visibility of two relative layouts. A
 * change arrives through setViewModel, invalidateAll or onFieldChange; each one ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and touches
 * only the views whose masks match. Bit 0x10 means a full refresh, 0x8 a new view model, and 0x1,
 * 0x2 and 0x4 the three fields. The static bind and inflate methods create an instance, and bind
 * first checks the root view's tag.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.cytarix.money.R;

public class UnbilledFragBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the binding slots 5, 6 and 7, for views that are found by id and not by a
     * binding tag; ivTag, tvTag and recyclerView are read from those slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag, 5);
        sViewsWithIds.put(R.id.tv_tag, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    public final android.widget.ImageView ivTag;
    /**
     * Slots 0 to 4 hold the tagged views. mboundView1 and mboundView2 get visibility from
     * hasBills, and mboundView3 and mboundView4 get text from totalRepay and billCount.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvTag;
    // variables
    private UnBilledRepayModel mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * the first pass; every read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public UnbilledFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves three observed-field slots, the slots 0, 1 and 2 that
        // executeBindings registers and onFieldChange dispatches on.
        super(bindingComponent, root, 3);
        // Walks the view tree into an array of 8 slots: 0 to 4 come from binding tags and 5 to 7
        // from the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivTag = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag on each bound view once it is captured; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[7];
        this.tvTag = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Ensures the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x10 lies inside every mask that executeBindings
                // tests (0x19, 0x1a, 0x1c), so the next pass rereads all three fields whatever
                // bits were pending.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only id 112 is accepted; any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        switch(variableId) {
            case 112 :
                setViewModel((UnBilledRepayModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(UnBilledRepayModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside all three masks, so a new model makes the next pass reread
            // totalRepay, billCount and hasBills and re-point the observers at the new model's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        // notifyPropertyChanged informs listeners of this binding that variable 112 changed;
        // requestRebind schedules executeBindings.
        super.requestRebind();
    }
    public UnBilledRepayModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for totalRepay, 1 for billCount,
        // 2 for hasBills. Returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((android.databinding.ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPaid((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled and sets bit 0x1; any other id returns false and leaves the views
     * alone. The two handlers below follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
    private boolean onChangeViewModelAmount(android.databinding.ObservableField<Integer> ViewModelAmount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPaid(android.databinding.ObservableField<Boolean> ViewModelPaid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that lands during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleString = null;
        UnBilledRepayModel viewModel = mViewModel;
        int repayVisibility;
        int paidVisibility;
        java.lang.String viewModelAmountString;

        // 0x1f is the union of all five bits; when none is set, no field is read and all locals
        // take their defaults.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is a full refresh, a new model or a totalRepay change. For example, setting
            // totalRepay sets bit 0x1, so only this block and the mboundView3 write run, and
            // billCount and hasBills are not reread.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalRepay
                    viewModelTitle = viewModel.totalRepay;
                }
                // Re-points slot 0 at the field that the current model holds, so later changes to
                // it come back through onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelTitle);

                // read String.valueOf(viewModel.totalRepay.get())
                viewModelTitleString = java.lang.String.valueOf(viewModelTitle != null ? viewModelTitle.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                android.databinding.ObservableField<java.lang.Integer> viewModelAmount;
                if (viewModel != null) {
                    // read viewModel.billCount
                    viewModelAmount = viewModel.billCount;
                } else {
                    viewModelAmount = null;
                }
                updateRegistration(1, viewModelAmount);

                // A missing model, field or value is treated as 0 before formatting.
                viewModelAmountString = FormatUtils.formatNumber((viewModelAmount != null && viewModelAmount.get() != null) ? viewModelAmount.get().intValue() : 0);
            } else {
                viewModelAmountString = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelPaid;
                if (viewModel != null) {
                    // read viewModel.hasBills
                    viewModelPaid = viewModel.hasBills;
                } else {
                    viewModelPaid = null;
                }
                updateRegistration(2, viewModelPaid);

                java.lang.Boolean viewModelPaidGet;
                if (viewModelPaid != null) {
                    // read viewModel.hasBills.get()
                    viewModelPaidGet = viewModelPaid.get();
                } else {
                    viewModelPaidGet = null;
                }

                if((dirtyFlags & 0x1cL) != 0) {
                    if(java.lang.Boolean.TRUE.equals(viewModelPaidGet)) {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // hasBills true hides mboundView1 and shows mboundView2, and false does the
                // reverse. A null value leaves both at 0, which is View.VISIBLE, so both are
                // shown.
                if (viewModelPaidGet != null) {
                    paidVisibility = viewModelPaidGet.booleanValue() ? View.GONE : View.VISIBLE;
                    repayVisibility = viewModelPaidGet.booleanValue() ? View.VISIBLE : View.GONE;
                } else {
                    repayVisibility = 0;
                    paidVisibility = 0;
                }
            } else {
                repayVisibility = 0;
                paidVisibility = 0;
            }
        } else {
            repayVisibility = 0;
            viewModelAmountString = null;
            viewModelTitleString = null;
            paidVisibility = 0;
        }
        // Each view is written only when its mask matches; otherwise it keeps the value from an
        // earlier pass.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView1.setVisibility(paidVisibility);
            this.mboundView2.setVisibility(repayVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleString);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAmountString);
        }
    }
    public static UnbilledFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UnbilledFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.unbilled_frag and returns the binding it creates for
        // that layout, cast to this class.
        return (UnbilledFragBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cytarix.money.R.layout.unbilled_frag, root, attachToRoot, bindingComponent);
    }
    public static UnbilledFragBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UnbilledFragBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind, so the tag check applies.
        return bind(inflater.inflate(com.cytarix.money.R.layout.unbilled_frag, null, false), bindingComponent);
    }
    public static UnbilledFragBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UnbilledFragBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal "layout/unbilled_frag_0"; any other view, including one
        // with no tag, throws a RuntimeException that names the tag found.
        if (!"layout/unbilled_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UnbilledFragBinding(bindingComponent, view);
    }
}
