/*
 * Keeps the bill detail screen in step with one BillsDetailPresenter. The presenter's isFullyPaid
 * observable decides whether the repay block is shown, and the properties of its repayForm object
 * fill the text views and the status label. Setters and change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes those bits under the lock, reads
 * just the values whose bits are set, and writes them to the views. Three small cached listener
 * classes forward taps on ivAction, ivIcon and tvRepay to presenter methods.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

/**
 * Binds the bills_detail_act layout to one BillsDetailPresenter. Dirty bits: 0x1 isFullyPaid, 0x2
 * the repayForm object as a whole, 0x4 the viewModel variable, 0x8 to 0x2000 single repayForm
 * properties, and 0x4000 full refresh.
 */
public class BillsDetailActBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression are looked up by id and land in slots 17 and
     * 18 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }
    // views
    public final android.widget.ImageView ivAction;
    private final android.widget.LinearLayout llRoot;
    private final android.widget.ImageView ivIcon;
    private final android.widget.TextView tvTitle;
    private final android.widget.TextView tvStatus;
    private final android.widget.TextView tvAmount;
    private final android.widget.TextView tvDate;
    private final android.widget.TextView tvNote;
    private final android.widget.TextView tvTime;
    private final android.widget.LinearLayout llRepay;
    private final android.widget.TextView tvLabelA;
    private final android.widget.TextView tvLabelB;
    private final android.widget.TextView tvLabelC;
    private final com.valnoza.view.view.NoDoubleClickTextView tvRepay;
    private final android.widget.TextView tvTotal;
    private final android.widget.TextView tvCount;
    private final android.widget.TextView tvRemark;
    public final android.widget.TextView tvTag;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private BillsDetailPresenter mViewModel;
    /**
     * These listener instances are created on the first bind that has a presenter and reused
     * afterwards, with setValue swapping in the current presenter each time.
     */
    private RepayClickListener mViewModelRepayClickApplyChargeJavaLangObjectNullable;
    private ReplyClickListener mViewModelOnClickJavaLangObjectNullable;
    private ImageClickListener mViewModelOnBackClickApplyChargeJavaLangObjectNullable;
    /**
     * The field starts with every bit set, so the binding counts as pending until the
     * constructor's invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public BillsDetailActBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: slot 0 holds isFullyPaid and slot 1 holds
        // repayForm, matching the slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the inflated tree into a 19-slot array. Indexes 0 to 16 come from binding tags and
        // 17 to 18 from sViewsWithIds, which is why tvTag and recyclerView below keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ivAction = (android.widget.ImageView) bindings[12];
        // Clearing the binding tag frees each tag-found view's tag for other use once it has been
        // mapped.
        this.ivAction.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[10];
        this.tvTitle.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[11];
        this.tvStatus.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[13];
        this.tvAmount.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[14];
        this.tvDate.setTag(null);
        this.tvNote = (android.widget.TextView) bindings[15];
        this.tvNote.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[16];
        this.tvTime.setTag(null);
        this.llRepay = (android.widget.LinearLayout) bindings[2];
        this.llRepay.setTag(null);
        this.tvLabelA = (android.widget.TextView) bindings[3];
        this.tvLabelA.setTag(null);
        this.tvLabelB = (android.widget.TextView) bindings[4];
        this.tvLabelB.setTag(null);
        this.tvLabelC = (android.widget.TextView) bindings[5];
        this.tvLabelC.setTag(null);
        this.tvRepay = (com.valnoza.view.view.NoDoubleClickTextView) bindings[6];
        this.tvRepay.setTag(null);
        this.tvTotal = (android.widget.TextView) bindings[7];
        this.tvTotal.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[8];
        this.tvCount.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[9];
        this.tvRemark.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[18];
        this.tvTag = (android.widget.TextView) bindings[17];
        // Marks the root as owned by this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Makes the first executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 is part of every mask in executeBindings, so this single bit refreshes
                // all views. Assigning it instead of ORing is enough because everything is redone
                // anyway.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending, including one set by a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 112 is the viewModel variable id. Any other id returns false so the caller can tell the
        // variable is not part of this layout. A value of another type throws ClassCastException
        // at the cast.
        switch (variableId) {
            case 112 :
                setViewModel((BillsDetailPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(BillsDetailPresenter ViewModel) {
        // Only bit 0x4 is set here. The presenter's observables are read and registered in
        // executeBindings, so the old presenter's observables stay registered until that pass
        // runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the rebind.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public BillsDetailPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isFullyPaid, 1 for
        // repayForm. A true result marks the change as relevant and leads to a rebind, while
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFullyPaid((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRepayForm((RepayInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFullyPaid(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsFullyPaid, int fieldId) {
        // fieldId 0 is the catch-all id sent when the ObservableField is set, so any new
        // isFullyPaid value sets bit 0x1. Other ids are ignored.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepayForm(RepayInfoModel ViewModelRepayForm, int fieldId) {
        // Each repayForm property id maps to one bit, and each bit selects one group of views in
        // executeBindings. For example, id 92 sets 0x400, which only the dueCount block and
        // tvStatus test (mask 0x4406), so a dueCount change touches nothing else. Id 0 means the
        // whole object changed; it sets 0x2, which every repayForm mask includes.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 91: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 121: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 90: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 65: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 25: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 42: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 72: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 92: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 68: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 31: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 47: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        // Property ids not listed return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under the lock means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRepayFormContactNameFormatted = null;
        java.lang.String viewModelRepayFormContactName = null;
        // The presenter is read once into a local, and every lookup below goes through it, so one
        // pass works against a single presenter.
        BillsDetailPresenter viewModel = mViewModel;
        // Several locals are named after one property but hold another. viewModelRepayFormPhone
        // holds totalFee, PrimaryText holds phone, Remark holds orderNo, Name holds couponText,
        // BillDate holds name, BudgetAmount holds feeAmount, PayedDays holds serviceFee and
        // TotalFee holds payTitle; trust the getter, not the name.
        java.lang.String viewModelRepayFormPrimaryText = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsFullyPaid = null;
        java.lang.String viewModelRepayFormName = null;
        java.lang.Boolean viewModelIsFullyPaidBooleanBoolean1 = null;
        ReplyClickListener viewModelOnClickJavaLangObjectNullable = null;
        java.lang.String viewModelRepayFormPhone = null;
        boolean viewModelRepayFormDueCountInt0Int8Int0 = false;
        java.lang.String viewModelRepayFormRemark = null;
        ImageClickListener viewModelOnBackClickApplyChargeJavaLangObjectNullable = null;
        RepayInfoModel viewModelRepayForm = null;
        int viewModelIsFullyPaidInt8Int0 = 0;
        java.lang.String viewModelRepayFormTotalFee = null;
        RepayClickListener viewModelRepayClickApplyChargeJavaLangObjectNullable = null;
        java.lang.String viewModelRepayFormTotalAmount = null;
        java.lang.String viewModelRepayFormPayedDays = null;
        int viewModelRepayFormDueCountInt0Int8Int01 = 0;
        int viewModelRepayFormDueCountInt0TextGreenTextOrange = 0;
        java.lang.String viewModelRepayFormBudgetAmount = null;
        java.lang.String viewModelRepayFormBillDate = null;

        // 0x7fff covers all fifteen defined bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Runs when the presenter changed or on a full refresh. With a null presenter the
            // block is skipped and the three listener locals stay null.
            if ((dirtyFlags & 0x4004L) != 0 && viewModel != null) {
                    // read viewModel::onBackClick
                    viewModelRepayClickApplyChargeJavaLangObjectNullable = (((mViewModelRepayClickApplyChargeJavaLangObjectNullable == null) ? (mViewModelRepayClickApplyChargeJavaLangObjectNullable = new RepayClickListener()) : mViewModelRepayClickApplyChargeJavaLangObjectNullable).setValue(viewModel));
                    // read viewModel::showPhaseDialog
                    viewModelOnBackClickApplyChargeJavaLangObjectNullable = (((mViewModelOnBackClickApplyChargeJavaLangObjectNullable == null) ? (mViewModelOnBackClickApplyChargeJavaLangObjectNullable = new ImageClickListener()) : mViewModelOnBackClickApplyChargeJavaLangObjectNullable).setValue(viewModel));
                    // read viewModel::showPayTypeDialog
                    viewModelOnClickJavaLangObjectNullable = (((mViewModelOnClickJavaLangObjectNullable == null) ? (mViewModelOnClickJavaLangObjectNullable = new ReplyClickListener()) : mViewModelOnClickJavaLangObjectNullable).setValue(viewModel));
            }
            // Runs for bit 0x1, 0x4 or 0x4000, that is, a new isFullyPaid value, a new presenter
            // or a full refresh.
            if ((dirtyFlags & 0x4005L) != 0) {

                        // read viewModel.isFullyPaid
                        viewModelIsFullyPaid = (viewModel != null) ? viewModel.isFullyPaid : null;

                        // Slot 0 now follows this isFullyPaid field, or nothing if it is null. Its
                        // later sets come back through onChangeViewModelIsFullyPaid.
                        updateRegistration(0, viewModelIsFullyPaid);


                        // read viewModel.isFullyPaid.get()
                        viewModelIsFullyPaidBooleanBoolean1 = viewModelIsFullyPaid != null ? viewModelIsFullyPaid.get() : null;
                    if((dirtyFlags & 0x4005L) != 0) {
                        if(viewModelIsFullyPaidBooleanBoolean1 != null && viewModelIsFullyPaidBooleanBoolean1) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                // A null field or null value leaves the visibility at 0, which is View.VISIBLE, so
                // the repay block shows. true gives GONE and false gives VISIBLE.
                if (viewModelIsFullyPaidBooleanBoolean1 != null) {
                    // read viewModel.isFullyPaid.get() ? View.GONE : View.VISIBLE
                    viewModelIsFullyPaidInt8Int0 = ((viewModelIsFullyPaidBooleanBoolean1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Every bit except 0x1 depends on repayForm, so it is read and registered in slot 1
            // whenever any of those bits is set.
            if ((dirtyFlags & 0x7ffeL) != 0) {


                        // read viewModel.repayForm
                        viewModelRepayForm = (viewModel != null) ? viewModel.repayForm : null;

                        updateRegistration(1, viewModelRepayForm);
            // A null repayForm counts as dueCount 0. For example, dueCount 0 gives
            // R.string.allready_repay in R.color.text_green, while dueCount 3 gives
            // R.string.user_repaying in R.color.text_orange.
            if ((dirtyFlags & 0x4406L) != 0) {

                        // read viewModel.repayForm.dueCount == 0
                        viewModelRepayFormDueCountInt0Int8Int0 = ((viewModelRepayForm != null) ? viewModelRepayForm.getDueCount() : 0) == 0;
                    if((dirtyFlags & 0x4406L) != 0) {
                        if(viewModelRepayFormDueCountInt0Int8Int0) {
                                dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                        }
                    }


                    // read viewModel.repayForm.dueCount == 0 ? R.string.allready_repay : R.string.user_repaying
                    viewModelRepayFormDueCountInt0Int8Int01 = ((viewModelRepayFormDueCountInt0Int8Int0) ? (R.string.allready_repay) : (R.string.user_repaying));
                    // read viewModel.repayForm.dueCount == 0 ? R.color.text_green : R.color.text_orange
                    viewModelRepayFormDueCountInt0TextGreenTextOrange = ((viewModelRepayFormDueCountInt0Int8Int0) ? (R.color.text_green) : (R.color.text_orange));
            }
            // Each property block below runs when its own bit, 0x2, 0x4 or 0x4000 is set. It skips
            // the getter when repayForm is null, so the matching view is handed null.
            if ((dirtyFlags & 0x4046L) != 0 && viewModelRepayForm != null) {
                        // read viewModel.repayForm.totalAmount
                        viewModelRepayFormTotalAmount = viewModelRepayForm.getTotalAmount();
            }
            if ((dirtyFlags & 0x4806L) != 0 && viewModelRepayForm != null) {
                        // read viewModel.repayForm.payTitle
                        viewModelRepayFormTotalFee = viewModelRepayForm.getPayTitle();
            }
            if ((dirtyFlags & 0x4086L) != 0 && viewModelRepayForm != null) {
                        // read viewModel.repayForm.feeAmount
                        viewModelRepayFormBudgetAmount = viewModelRepayForm.getFeeAmount();
            }
            if ((dirtyFlags & 0x4026L) != 0 && viewModelRepayForm != null) {
                        // read viewModel.repayForm.phone
                        viewModelRepayFormPrimaryText = viewModelRepayForm.getPhone();
            }
            if ((dirtyFlags & 0x400eL) != 0 && viewModelRepayForm != null) {
                        // read viewModel.repayForm.orderNo
                        viewModelRepayFormRemark = viewModelRepayForm.getOrderNo();
            }
            if ((dirtyFlags & 0x4206L) != 0 && viewModelRepayForm != null) {
                        // read viewModel.repayForm.totalFee
                        viewModelRepayFormPhone = viewModelRepayForm.getTotalFee();
            }
            if ((dirtyFlags & 0x5006L) != 0 && viewModelRepayForm != null) {
                        // read viewModel.repayForm.couponText
                        viewModelRepayFormName = viewModelRepayForm.getCouponText();
            }
            // Unlike the other blocks, the format call runs even with a null repayForm, in which
            // case FormatUtils.formatText receives null.
            if ((dirtyFlags & 0x6006L) != 0) {

                    if (viewModelRepayForm != null) {
                        // read viewModel.repayForm.periodLabel
                        viewModelRepayFormContactName = viewModelRepayForm.getPeriodLabel();
                    }


                    // read FormatUtils.formatText(viewModel.repayForm.periodLabel)
                    viewModelRepayFormContactNameFormatted = FormatUtils.formatText(viewModelRepayFormContactName);
            }
            if ((dirtyFlags & 0x4106L) != 0 && viewModelRepayForm != null) {
                        // read viewModel.repayForm.serviceFee
                        viewModelRepayFormPayedDays = viewModelRepayForm.getServiceFee();
            }
            if ((dirtyFlags & 0x4016L) != 0 && viewModelRepayForm != null) {
                        // read viewModel.repayForm.name
                        viewModelRepayFormBillDate = viewModelRepayForm.getName();
            }
        }
        }

        // Clicks are wired only on a presenter change or a full refresh; property changes leave
        // them alone. Null listener locals remove any earlier listener.
        if ((dirtyFlags & 0x4004L) != 0) {

            this.ivAction.setOnClickListener(viewModelOnBackClickApplyChargeJavaLangObjectNullable);
            this.ivIcon.setOnClickListener(viewModelRepayClickApplyChargeJavaLangObjectNullable);
            this.tvRepay.setOnClickListener(viewModelOnClickJavaLangObjectNullable);
        }
        if ((dirtyFlags & 0x4206L) != 0) {

            // Property-to-view mapping does not follow the view names: tvTitle shows totalFee,
            // tvAmount payTitle, tvDate couponText, tvNote the raw periodLabel, tvTime the formatted
            // periodLabel, tvLabelA orderNo, tvLabelB name, tvLabelC phone, tvTotal
            // totalAmount, tvCount feeAmount, tvRemark serviceFee.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelRepayFormPhone);
        }
        // Both the string and the color come from the dueCount test, passed as resource ids to the
        // BindingAdapters helpers.
        if ((dirtyFlags & 0x4406L) != 0) {

            BindingAdapters.setTextRes(this.tvStatus, viewModelRepayFormDueCountInt0Int8Int01);
            BindingAdapters.setTextColorRes(this.tvStatus, viewModelRepayFormDueCountInt0TextGreenTextOrange);
        }
        if ((dirtyFlags & 0x4806L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewModelRepayFormTotalFee);
        }
        if ((dirtyFlags & 0x5006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelRepayFormName);
        }
        if ((dirtyFlags & 0x6006L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelRepayFormContactName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelRepayFormContactNameFormatted);
        }
        // Because the mask includes 0x1, a new isFullyPaid value alone is enough to show or hide
        // llRepay.
        if ((dirtyFlags & 0x4005L) != 0) {

            this.llRepay.setVisibility(viewModelIsFullyPaidInt8Int0);
        }
        if ((dirtyFlags & 0x400eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelA, viewModelRepayFormRemark);
        }
        if ((dirtyFlags & 0x4016L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelB, viewModelRepayFormBillDate);
        }
        if ((dirtyFlags & 0x4026L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelC, viewModelRepayFormPrimaryText);
        }
        if ((dirtyFlags & 0x4046L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelRepayFormTotalAmount);
        }
        if ((dirtyFlags & 0x4086L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelRepayFormBudgetAmount);
        }
        if ((dirtyFlags & 0x4106L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewModelRepayFormPayedDays);
        }
    }
    // Listener Stub Implementations
    public static class RepayClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the presenter set on the latest bind. setValue returns null for a null presenter,
         * so the view gets a null listener instead of this one.
         */
        private BillsDetailPresenter value;
        public RepayClickListener setValue(BillsDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached to ivIcon, so tapping ivIcon calls onBackClick.
            this.value.onBackClick(arg0);
        }
    }
    public static class ReplyClickListener implements android.view.View.OnClickListener{
        private BillsDetailPresenter value;
        public ReplyClickListener setValue(BillsDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached to tvRepay, so tapping it opens the presenter's pay type
            // dialog.
            this.value.showPayTypeDialog(arg0);
        }
    }
    public static class ImageClickListener implements android.view.View.OnClickListener{
        private BillsDetailPresenter value;
        public ImageClickListener setValue(BillsDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached to ivAction and calls showPhaseDialog.
            this.value.showPhaseDialog(arg0);
        }
    }

    /**
     * Same as the four-argument form, using the default binding component.
     */
    public static BillsDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BillsDetailActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates bills_detail_act and builds this binding for it, attaching to
        // root only when attachToRoot is true.
        return DataBindingUtil.<BillsDetailActBinding>inflate(inflater, R.layout.bills_detail_act, root, attachToRoot, bindingComponent);
    }
    public static BillsDetailActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BillsDetailActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.bills_detail_act, null, false), bindingComponent);
    }
    public static BillsDetailActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BillsDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A null tag or another layout's tag throws before
        // any view is mapped.
        if (!"layout/bills_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BillsDetailActBinding(bindingComponent, view);
    }
}
