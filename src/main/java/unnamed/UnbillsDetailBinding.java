/*
 * Binds the unbills_detail_act layout to a RepayPresenter: text views show the properties of the
 * presenter's orderModel, a RepayInfoModel, and three views forward clicks to the presenter. A
 * property change on the order model reaches onFieldChange, which maps each property id to one bit
 * of mDirtyFlags; setViewModel sets 0x2 and invalidateAll sets 0x4000. executeBindings takes and
 * clears the bits, re-registers the order model, reads only the properties whose masks match and
 * writes only the matching views. The three nested listener classes each hold the presenter; they
 * are created once and re-pointed at each new presenter.
 */
package unnamed;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.cytarix.money.R;

public class UnbillsDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 17 and 18 hold views found by id and not by tag: tvTag and recyclerView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 17);
        sViewsWithIds.put(R.id.recycler_view, 18);
    }
    // views
    public final android.widget.ImageView arrowImageView;
    /**
     * Slots 0 to 16 are tagged views. Slot 12 is arrowImageView, mboundView1 and mboundView6 take
     * clicks, and the rest show order model text.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    /**
     * A NoDoubleClickTextView that receives the listener forwarding to onPhasesClick.
     */
    private final com.valnoza.view.view.NoDoubleClickTextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvTag;
    // variables
    private RepayPresenter mViewModel;
    // listeners
    private DetailClickListener mViewModelDetailAndroidViewViewOnClickListener;
    private RepayClickListener mViewModelPhasesAndroidViewViewOnClickListener;
    private ReminderClickListener mViewModelReminderAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4000.
     */
    private long mDirtyFlags = -1L;

    public UnbillsDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observed slot, slot 0, which executeBindings points at orderModel.
        super(bindingComponent, root, 1);
        // Walks the view tree into 19 slots: 0 to 16 come from binding tags and 17 to 18 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.arrowImageView = (android.widget.ImageView) bindings[12];
        // Clears each bound view's binding tag once captured; setRootTag then records this binding
        // on the root view.
        this.arrowImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.valnoza.view.view.NoDoubleClickTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[18];
        this.tvTag = (android.widget.TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000 lies inside every mask that executeBindings tests, so a full refresh
                // rewrites each text view and re-creates the click handlers.
                mDirtyFlags = 0x4000L;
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
        // Only id 112 is accepted; any other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 112 :
                setViewModel((RepayPresenter) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(RepayPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every mask below, for example 0x4002 for the listeners and 0x4043 for
            // totalAmount, so a new presenter rebuilds the listeners and rereads every order model
            // property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        // notifyPropertyChanged informs listeners of this binding that variable 112 changed;
        // requestRebind schedules executeBindings.
        super.requestRebind();
    }
    public RepayPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the presenter's orderModel; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderModel((RepayInfoModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId is the property id raised by the RepayInfoModel. Id 0 sets 0x1, which is in every
     * text mask, so the whole model is reread. Each other listed id sets one bit, read by a single
     * mask. For example, id 65 sets 0x40, which matches 0x4043, so getTotalAmount is written into
     * mboundView7. Unlisted ids return false and cause no rebind.
     */
    private boolean onChangeViewModelOrderModel(RepayInfoModel ViewModelOrderModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Bit 0x80 matches mask 0x4083: feeAmount into mboundView8.
            case 25: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // Bit 0x1000 matches mask 0x5003: couponText into mboundView14.
            case 31: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // Bit 0x100 matches mask 0x4103: serviceFee into mboundView9.
            case 42: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // Bit 0x2000 matches mask 0x6003: periodLabel into mboundView15, and its formatted
            // text into mboundView16.
            case 47: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 65: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // Bit 0x800 matches mask 0x4803: payTitle into mboundView13.
            case 68: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // Bit 0x200 matches mask 0x4203: totalFee into mboundView10.
            case 72: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // Bit 0x20 matches mask 0x4023: phone into mboundView5.
            case 90: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // Bit 0x4 matches mask 0x4007: orderNo into mboundView2.
            case 91: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Bit 0x400 matches mask 0x4403: the due count is rechecked and mboundView11's status
            // text and colour are reset.
            case 92: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // Bit 0x10 matches mask 0x4013: remark into mboundView4.
            case 105: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Bit 0x8 matches mask 0x400b: amount into mboundView3.
            case 121: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a property change during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderModelTotalAmount = null;
        java.lang.String orderModelPeriodLabelText = null;
        java.lang.String orderModelRemark = null;
        java.lang.String orderModelPayTitle = null;
        java.lang.String orderModelFeeAmount = null;
        java.lang.String orderModelPhone = null;
        int orderModelItemStatusStr = 0;
        java.lang.String orderModelOrderNo = null;
        int orderModelItemStatusColor = 0;
        RepayPresenter viewModel = mViewModel;
        java.lang.String orderModelTotalFee = null;
        java.lang.String orderModelCouponText = null;
        java.lang.String orderModelPeriodLabel = null;
        java.lang.String orderModelServiceFee;
        java.lang.String orderModelAmount;
        ReminderClickListener viewModelReminderAndroidViewViewOnClickListener;
        RepayClickListener viewModelPhasesAndroidViewViewOnClickListener;
        DetailClickListener viewModelDetailAndroidViewViewOnClickListener;

        // 0x7fff covers every bit from 0x1 to 0x4000; when none is set, every local keeps its null
        // or 0 default.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // The listeners are rebuilt only on a full refresh or a new presenter, and only for a
            // non-null presenter. Otherwise all three stay null, and if 0x4002 matched, the views
            // are left without click handlers.
            if ((dirtyFlags & 0x4002L) != 0 && viewModel != null) {
                // read (viewModel).onBackClick(android.view.View)
                DetailClickListener detailListener;
                // Creates the listener lazily on the first pass that needs it and keeps it in the
                // field for later passes; the other two listeners follow the same pattern.
                if (mViewModelDetailAndroidViewViewOnClickListener == null) {
                    detailListener = new DetailClickListener();
                    mViewModelDetailAndroidViewViewOnClickListener = detailListener;
                } else {
                    detailListener = mViewModelDetailAndroidViewViewOnClickListener;
                }
                // setValue stores the presenter and returns the listener itself, which is non-null
                // here because viewModel was checked.
                viewModelDetailAndroidViewViewOnClickListener = detailListener.setValue(viewModel);
                // read (viewModel).onPhasesClick(android.view.View)
                RepayClickListener phasesListener;
                if (mViewModelPhasesAndroidViewViewOnClickListener == null) {
                    phasesListener = new RepayClickListener();
                    mViewModelPhasesAndroidViewViewOnClickListener = phasesListener;
                } else {
                    phasesListener = mViewModelPhasesAndroidViewViewOnClickListener;
                }
                viewModelPhasesAndroidViewViewOnClickListener = phasesListener.setValue(viewModel);
                // read (viewModel).onPayTypeClick(android.view.View)
                ReminderClickListener reminderListener;
                if (mViewModelReminderAndroidViewViewOnClickListener == null) {
                    reminderListener = new ReminderClickListener();
                    mViewModelReminderAndroidViewViewOnClickListener = reminderListener;
                } else {
                    reminderListener = mViewModelReminderAndroidViewViewOnClickListener;
                }
                viewModelReminderAndroidViewViewOnClickListener = reminderListener.setValue(viewModel);
            } else {
                viewModelDetailAndroidViewViewOnClickListener = null;
                viewModelPhasesAndroidViewViewOnClickListener = null;
                viewModelReminderAndroidViewViewOnClickListener = null;
            }
            RepayInfoModel orderModel;
            if (viewModel != null) {
                // read viewModel.orderModel
                orderModel = viewModel.orderModel;
            } else {
                orderModel = null;
            }
            // Runs on every pass that has any dirty bit, so slot 0 always follows the presenter's
            // current orderModel, even after a change to just one property.
            updateRegistration(0, orderModel);

            if ((dirtyFlags & 0x4403L) != 0) {
                // read (orderModel.dueCount) == (0)
                boolean orderModelDueCountIntZero = (orderModel != null ? orderModel.getDueCount() : 0) == 0;
                if((dirtyFlags & 0x4403L) != 0) {
                    if(orderModelDueCountIntZero) {
                            dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    }
                }

                // A due count of 0 gives allready_repay in text_green; a due count of, say, 2
                // gives user_repaying in text_orange. With no order model, the result is
                // allready_repay in green.
                if(orderModelDueCountIntZero) {
                    // read R.string.allready_repay
                    orderModelItemStatusStr = R.string.allready_repay;
                }
                else {
                    // read R.string.user_repaying
                    orderModelItemStatusStr = R.string.user_repaying;
                }
                orderModelItemStatusColor = orderModelDueCountIntZero ? R.color.text_green : R.color.text_orange;
            }
            // Each getter runs only when its mask matches and the model exists; otherwise the
            // local stays null, and a view whose mask matched gets null text.
            if ((dirtyFlags & 0x4043L) != 0 && orderModel != null) {
                // read orderModel.totalAmount
                orderModelTotalAmount = orderModel.getTotalAmount();
            }
            if ((dirtyFlags & 0x4013L) != 0 && orderModel != null) {
                // read orderModel.remark
                orderModelRemark = orderModel.getRemark();
            }
            if ((dirtyFlags & 0x4803L) != 0 && orderModel != null) {
                // read orderModel.payTitle
                orderModelPayTitle = orderModel.getPayTitle();
            }
            if ((dirtyFlags & 0x4083L) != 0 && orderModel != null) {
                // read orderModel.feeAmount
                orderModelFeeAmount = orderModel.getFeeAmount();
            }
            if ((dirtyFlags & 0x4023L) != 0 && orderModel != null) {
                // read orderModel.phone
                orderModelPhone = orderModel.getPhone();
            }
            if ((dirtyFlags & 0x4007L) != 0 && orderModel != null) {
                // read orderModel.orderNo
                orderModelOrderNo = orderModel.getOrderNo();
            }
            if ((dirtyFlags & 0x4203L) != 0 && orderModel != null) {
                // read orderModel.totalFee
                orderModelTotalFee = orderModel.getTotalFee();
            }
            if ((dirtyFlags & 0x5003L) != 0 && orderModel != null) {
                // read orderModel.couponText
                orderModelCouponText = orderModel.getCouponText();
            }
            // The label is passed to FormatUtils.formatText even when it is null, so mboundView16
            // gets whatever that method returns for null.
            if ((dirtyFlags & 0x6003L) != 0) {
                if (orderModel != null) {
                    // read orderModel.periodLabel
                    orderModelPeriodLabel = orderModel.getPeriodLabel();
                } else {
                    orderModelPeriodLabel = null;
                }
                orderModelPeriodLabelText = FormatUtils.formatText(orderModelPeriodLabel);
            }
            // Follows the same rule as the getters above: serviceFee is read only when mask 0x4103
            // matches and the model exists.
            orderModelServiceFee = (dirtyFlags & 0x4103L) != 0 && orderModel != null ? orderModel.getServiceFee() : null;
            if ((dirtyFlags & 0x400bL) != 0 && orderModel != null) {
                orderModelAmount = orderModel.getAmount();
            } else {
                orderModelAmount = null;
            }
        } else {
            orderModelServiceFee = null;
            orderModelTotalFee = null;
            orderModelOrderNo = null;
            orderModelPhone = null;
            orderModelFeeAmount = null;
            orderModelRemark = null;
            orderModelTotalAmount = null;
            viewModelDetailAndroidViewViewOnClickListener = null;
            orderModelItemStatusColor = 0;
            orderModelItemStatusStr = 0;
            viewModelReminderAndroidViewViewOnClickListener = null;
            orderModelAmount = null;
            orderModelCouponText = null;
            orderModelPayTitle = null;
            orderModelPeriodLabelText = null;
            viewModelPhasesAndroidViewViewOnClickListener = null;
        }
        if ((dirtyFlags & 0x4002L) != 0) {
            // arrowImageView forwards to onPayTypeClick, mboundView1 to onBackClick and
            // mboundView6 to onPhasesClick.
            this.arrowImageView.setOnClickListener(viewModelReminderAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(viewModelDetailAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelPhasesAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4203L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, orderModelTotalFee);
        }
        if ((dirtyFlags & 0x4403L) != 0) {
            // Sets the text and the colour from resource ids, both chosen from the due count.
            TextBindingAdapters.setTextRes(this.mboundView11, orderModelItemStatusStr);
            TextBindingAdapters.setTextColorRes(this.mboundView11, orderModelItemStatusColor);
        }
        if ((dirtyFlags & 0x4803L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, orderModelPayTitle);
        }
        if ((dirtyFlags & 0x5003L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, orderModelCouponText);
        }
        if ((dirtyFlags & 0x6003L) != 0) {
            // The same label goes to two views, raw into mboundView15 and formatted into
            // mboundView16.
            TextViewBindingAdapter.setText(this.mboundView15, orderModelPeriodLabel);
            TextViewBindingAdapter.setText(this.mboundView16, orderModelPeriodLabelText);
        }
        if ((dirtyFlags & 0x4007L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, orderModelOrderNo);
        }
        if ((dirtyFlags & 0x400bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, orderModelAmount);
        }
        if ((dirtyFlags & 0x4013L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, orderModelRemark);
        }
        if ((dirtyFlags & 0x4023L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, orderModelPhone);
        }
        if ((dirtyFlags & 0x4043L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, orderModelTotalAmount);
        }
        if ((dirtyFlags & 0x4083L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, orderModelFeeAmount);
        }
        if ((dirtyFlags & 0x4103L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, orderModelServiceFee);
        }
    }
    // Listener Stub Implementations
    public static class DetailClickListener implements android.view.View.OnClickListener{
        /**
         * setValue returns null for a null presenter, so the same call can clear a click handler.
         * onClick dereferences value, so it must have been set to a non-null presenter before any
         * click. The other two listener classes work the same way but call onPhasesClick and
         * onPayTypeClick.
         */
        private RepayPresenter value;
        public DetailClickListener setValue(RepayPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
    public static class RepayClickListener implements android.view.View.OnClickListener{
        private RepayPresenter value;
        public RepayClickListener setValue(RepayPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPhasesClick(arg0);
        }
    }
    public static class ReminderClickListener implements android.view.View.OnClickListener{
        private RepayPresenter value;
        public ReminderClickListener setValue(RepayPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPayTypeClick(arg0);
        }
    }
    public static UnbillsDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UnbillsDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.unbills_detail_act and returns the binding for it,
        // cast to this class.
        return (UnbillsDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, com.cytarix.money.R.layout.unbills_detail_act, root, attachToRoot, bindingComponent);
    }
    public static UnbillsDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UnbillsDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through bind so the tag check applies.
        return bind(inflater.inflate(com.cytarix.money.R.layout.unbills_detail_act, null, false), bindingComponent);
    }
    public static UnbillsDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UnbillsDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view's tag must equal "layout/unbills_detail_act_0"; any other view, including
        // one with no tag, throws a RuntimeException that names the tag found.
        if (!"layout/unbills_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UnbillsDetailBinding(bindingComponent, view);
    }
}
