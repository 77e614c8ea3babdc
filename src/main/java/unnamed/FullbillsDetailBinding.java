/*
 * Binds a bill's repayment detail onto a screen of ten views and a root layout, redrawing only the
 * views whose source data changed. setBill, or setVariable with id 112, and every property change
 * reported by the bill's RepayInfoModel detail through onFieldChange set one bit in mDirtyFlags
 * and ask for a rebind. executeBindings then takes the flags, reads the getters each bit group
 * needs and writes text, a status string and colour, and the back-button click listener. The
 * detail is re-registered as observable slot 0 on each pass, so a new object placed in bill.detail
 * is picked up on the next rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytarix.money.R;

public class FullbillsDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView amountText;
    /**
     * Bill currently bound; its detail supplies every displayed value and it also receives
     * back-button clicks.
     */
    private BillViewModel bill;
    /**
     * Cached listener, kept across rebinds and re-pointed at the current bill, so a new one is
     * made at most once.
     */
    private BillClickListener billClickListener;
    private final ImageView backButton;
    /**
     * Bits: 1 the detail object changed as a whole (fieldId 0), 2 bill set, 4 to 512 one detail
     * property each, 1024 full invalidation. It starts with all bits set until the constructor's
     * invalidateAll narrows it to 1024. It is read and written under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final TextView formattedAmountText;
    private final TextView payTimeText;
    private final TextView payerText;
    private final TextView remarkText;
    private final TextView statusText;
    private final TextView titleText;
    private final TextView typeText;
    private final TextView dateText;

    public FullbillsDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which executeBindings fills with the
        // bill's detail.
        super(bindingComponent, root, 1);
        // Eleven views, indices 0 to 10; both lookup tables are null, so every view is located by
        // its binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        amountText = (TextView) bindings[9];
        backButton = (ImageView) bindings[1];
        mboundView0 = (LinearLayout) bindings[0];
        // The binding tags written into the layout are only needed to find the views, so they are
        // cleared once the references are held.
        mboundView0.setTag(null);
        formattedAmountText = (TextView) bindings[10];
        payTimeText = (TextView) bindings[8];
        payerText = (TextView) bindings[7];
        remarkText = (TextView) bindings[4];
        statusText = (TextView) bindings[6];
        titleText = (TextView) bindings[2];
        typeText = (TextView) bindings[5];
        dateText = (TextView) bindings[3];
        amountText.setTag(null);
        backButton.setTag(null);
        formattedAmountText.setTag(null);
        payTimeText.setTag(null);
        payerText.setTag(null);
        remarkText.setTag(null);
        statusText.setTag(null);
        titleText.setTag(null);
        typeText.setTag(null);
        dateText.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings contains 1024, so this bit alone redraws every
            // view and the listener.
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the all-ones starting value.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 112 is the only id accepted, for the bill; any other id returns false so the caller
            // knows the variable is not part of this layout.
            case 112:
                setBill((BillViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBill(BillViewModel bill) {
        this.bill = bill;
        synchronized (this) {
            // Bit 2 is in every mask, so a new bill, even null, redraws all views and resets the
            // back-button listener.
            mDirtyFlags |= 2L;
        }
        // Tells observers of this binding that its bill property changed, before the rebind runs.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public BillViewModel getBill() {
        return this.bill;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 only ever holds the detail registered in executeBindings, which is why
                // the cast holds.
                return onBillFieldChanged((RepayInfoModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onBillFieldChanged(RepayInfoModel billDetail, int fieldId) {
        // fieldId to bit: 0→1, 65→4 totalAmount, 25→8 feeAmount, 42→16 serviceFee, 72→32 totalFee,
        // 92→64 dueCount, 68→128 payTitle, 31→256 couponText, 47→512 periodLabel. Returning true
        // makes the base class schedule a rebind; an unknown id returns false and schedules
        // nothing.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 1L;
                }
                return true;
            case 65:
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 4L;
                }
                return true;
            case 25:
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 8L;
                }
                return true;
            case 42:
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 16L;
                }
                return true;
            case 72:
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 32L;
                }
                return true;
            case 92:
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 64L;
                }
                return true;
            case 68:
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 128L;
                }
                return true;
            case 31:
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 256L;
                }
                return true;
            case 47:
                synchronized (this) {
                    mDirtyFlags = mDirtyFlags | 512L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a change that arrives
            // while views are being written sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RepayInfoModel billDetail = null;
        BillClickListener billClick = null;
        BillViewModel billViewModel = this.bill;
        int statusTextRes = 0;
        int statusTextColorRes = 0;
        String billDetailTotalAmount = null;
        String billDetailPayTitle = null;
        String billDetailFeeAmount = null;
        String billDetailTotalFee = null;
        String billDetailCouponText = null;
        String billDetailServiceFee = null;
        String formatFormat = null;
        String billDetailPeriodLabel = null;
        // 2047 covers bits 1 to 1024, so this block runs when any flag is set.
        if ((2047 & dirtyFlags) != 0) {
            // 1026 is bill set or full invalidation. With a null bill, billClick stays null and
            // the back button's listener is removed below.
            if ((1026 & dirtyFlags) != 0 && billViewModel != null) {
                if (billClickListener == null) {
                    billClick = new BillClickListener();
                    billClickListener = billClick;
                } else {
                    billClick = billClickListener;
                }
                billClick = billClick.setBill(billViewModel);
            }
            int i = 0;

            if (billViewModel != null) {
                billDetail = billViewModel.detail;
            }
            // Moves slot 0's observer to whatever detail the bill now holds, so later property
            // changes arrive through onBillFieldChanged.
            updateRegistration(0, billDetail);
            int billDetailDueCount = 0;

            // 1091 = 1024|64|2|1: full invalidation, dueCount change, bill set, or the detail
            // changed as a whole.
            if ((1091 & dirtyFlags) != 0) {
                // A missing bill or detail counts as 0 due, so the status then shows the repaid
                // text.
                billDetailDueCount = billDetail != null ? billDetail.getDueCount() : 0;
                i = billDetailDueCount == 0 ? 1 : 0;
                if ((1091 & dirtyFlags) != 0) {
                    if (i != 0) {
                        dirtyFlags = dirtyFlags | 4096L | 16384L;
                    } else {
                        dirtyFlags = dirtyFlags | 2048L | 8192L;
                    }
                }
                // Nothing left due: repaid text in green, otherwise repaying text in orange
                statusTextRes = i != 0 ? R.string.allready_repay : R.string.user_repaying;
                statusTextColorRes = i != 0 ? R.color.text_green : R.color.text_orange;
            }
            // 1031 = 1024|4|2|1, so totalAmount is reread only when it or everything changed. A
            // change to periodLabel alone gives flags 512, 1031 & 512 = 0, and titleText is left
            // untouched.
            if ((1031 & dirtyFlags) != 0) {
                billDetailTotalAmount = billDetail != null ? billDetail.getTotalAmount() : null;
            }
            if ((1155 & dirtyFlags) != 0) {
                billDetailPayTitle = billDetail != null ? billDetail.getPayTitle() : null;
            }
            if ((1035 & dirtyFlags) != 0) {
                billDetailFeeAmount = billDetail != null ? billDetail.getFeeAmount() : null;
            }
            if ((1059 & dirtyFlags) != 0) {
                billDetailTotalFee = billDetail != null ? billDetail.getTotalFee() : null;
            }
            if ((1283 & dirtyFlags) != 0) {
                billDetailCouponText = billDetail != null ? billDetail.getCouponText() : null;
            }
            if ((1043 & dirtyFlags) != 0) {
                billDetailServiceFee = billDetail != null ? billDetail.getServiceFee() : null;
            }
            if ((1539 & dirtyFlags) != 0) {
                if (billDetail != null) {
                    billDetailPeriodLabel = billDetail.getPeriodLabel();
                }
                // formatText receives null when there is no detail or label.
                formatFormat = FormatUtils.formatText(billDetailPeriodLabel);
            }
        }
        // Runs even when billClick is null, so a missing bill clears the old listener.
        if ((1026 & dirtyFlags) != 0) {
            backButton.setOnClickListener(billClick);
        }
        if ((1539 & dirtyFlags) != 0) {
            // amountText gets the raw periodLabel and formattedAmountText its
            // FormatUtils.formatText result. Both use mask 1539 = 1024|512|2|1.
            TextViewBindingAdapter.setText(amountText, billDetailPeriodLabel);
            TextViewBindingAdapter.setText(formattedAmountText, formatFormat);
        }
        if ((1283 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(payTimeText, billDetailCouponText);
        }
        if ((1155 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(payerText, billDetailPayTitle);
        }
        if ((1043 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(remarkText, billDetailServiceFee);
        }
        if ((1091 & dirtyFlags) != 0) {
            // Both adapters take resource ids, not resolved strings or colours.
            BindingAdapters.setTextRes(statusText, statusTextRes);
            BindingAdapters.setTextColorRes(statusText, statusTextColorRes);
        }
        if ((1031 & dirtyFlags) != 0) {
            // View names do not match the data: titleText shows totalAmount, typeText totalFee,
            // dateText feeAmount, payTimeText couponText, payerText payTitle, and remarkText
            // serviceFee.
            TextViewBindingAdapter.setText(titleText, billDetailTotalAmount);
        }
        if ((1059 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(typeText, billDetailTotalFee);
        }
        if ((1035 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(dateText, billDetailFeeAmount);
        }
    }

    public static FullbillsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FullbillsDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and returns this binding for it.
        return (FullbillsDetailBinding) DataBindingUtil.inflate(inflater, R.layout.fullbills_detail_act, root, attachToRoot, bindingComponent);
    }

    public static FullbillsDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FullbillsDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without attaching to a parent, then binds the new root directly.
        return bind(inflater.inflate(R.layout.fullbills_detail_act, null, false), bindingComponent);
    }

    public static FullbillsDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FullbillsDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException.
        if ("layout/fullbills_detail_act_0".equals(view.getTag())) {
            return new FullbillsDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Forwards a click to the bound bill's onBillClick.
     */
    public static class BillClickListener implements View.OnClickListener {
        private BillViewModel value;

        /**
         * Returns null for a null bill so the caller can pass the result straight to
         * setOnClickListener and remove the listener.
         */
        public BillClickListener setBill(BillViewModel value) {
            this.value = value;
            if (this.value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here because executeBindings only installs this listener after
            // setBill with a non-null bill.
            this.value.onBillClick(arg0);
        }
    }
}
