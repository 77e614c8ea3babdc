/*
 * Binds the installment screen layout to an InstallmentPresenter and to the PhaseInfo the
 * presenter exposes in its info field. It writes text to four TextViews, visibility to tvSubtitle,
 * and four kinds of click listener to six views. The presenter is a plain variable; only its
 * PhaseInfo is observed, through slot 0, and each PhaseInfo property change marks its own dirty
 * bit. executeBindings snapshots and clears the bits, then calls only the getters whose mask
 * overlaps them and writes the matching views. Bit 2 (new presenter) and bit 128 (full refresh)
 * are in every mask, and bit 1 (PhaseInfo changed as a whole) is in every text and visibility
 * mask.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytarix.money.R;

public class FenqiBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIds;
    /**
     * Public like the other views located by id through sparseIds (slots 11 to 22);
     * executeBindings writes to none of those.
     */
    public final ImageView ivLogo;
    public final ImageView ivLogo1;
    public final ImageView ivLogo2;
    /**
     * Each listener is created on first use and reused; every rebind with a presenter re-points
     * all four at it.
     */
    private BorrowClickListener borrowClickListener;
    private CreditClickListener creditClickListener;
    private BillsClickListener billsClickListener;
    private CreditCenterClickListener creditCenterClickListener;
    /**
     * Not observed itself; its info field is read again on every pass of executeBindings.
     */
    private InstallmentPresenter handler;
    /**
     * Pending-change bits guarded by this; executeBindings reads and clears them together.
     */
    private long dirtyFlags;
    private final LinearLayout root;
    private final TextView tvAction;
    private final TextView tvAmount;
    private final TextView tvContent;
    private final TextView tvDesc;
    private final TextView tvFee;
    public final TextView tvLabel;
    public final TextView tvTag;
    public final TextView tvTag2;
    public final TextView tvTag3;
    public final TextView tvTitle;
    private final TextView tvPeriod;
    private final TextView tvStatus;
    public final RelativeLayout repayRoot;
    private final TextView tvSubtitle;
    public final RelativeLayout shenheUncheckRoot;
    public final RelativeLayout shenqingRoot;
    public final TextView title;
    public final TextView title1;
    public final TextView title2;

    public FenqiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, used for the presenter's PhaseInfo.
        super(bindingComponent, root, 1);
        // All bits set so a pending bind is reported from the start; invalidateAll narrows this to
        // bit 128 below.
        this.dirtyFlags = -1L;
        // Collects 23 views: slots 0 to 10 by binding tag, slots 11 to 22 by id through sparseIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, sparseIds);
        this.ivLogo = (ImageView) bindings[17];
        this.ivLogo1 = (ImageView) bindings[19];
        this.ivLogo2 = (ImageView) bindings[21];
        this.root = (LinearLayout) bindings[0];
        // Binding tags are only needed by mapBindings, so each tagged view's tag is cleared once
        // the view is captured.
        this.root.setTag(null);
        this.tvContent = (TextView) bindings[10];
        this.tvContent.setTag(null);
        this.tvSubtitle = (TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.tvAmount = (TextView) bindings[4];
        this.tvAmount.setTag(null);
        this.tvPeriod = (TextView) bindings[5];
        this.tvPeriod.setTag(null);
        this.tvFee = (TextView) bindings[6];
        this.tvFee.setTag(null);
        this.tvDesc = (TextView) bindings[7];
        this.tvDesc.setTag(null);
        this.tvAction = (TextView) bindings[8];
        this.tvAction.setTag(null);
        this.tvStatus = (TextView) bindings[9];
        this.tvStatus.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.repayRoot = (RelativeLayout) bindings[12];
        this.shenheUncheckRoot = (RelativeLayout) bindings[11];
        this.shenqingRoot = (RelativeLayout) bindings[15];
        this.title = (TextView) bindings[18];
        this.title1 = (TextView) bindings[22];
        this.title2 = (TextView) bindings[20];
        this.tvLabel = (TextView) bindings[1];
        this.tvLabel.setTag(null);
        this.tvTag = (TextView) bindings[16];
        this.tvTag2 = (TextView) bindings[14];
        this.tvTag3 = (TextView) bindings[13];
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is in every mask, so this one bit refreshes listeners, text and visibility.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction and after any setter or property change, until
            // executeBindings clears the bits.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 112 is applied, to the handler; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 112:
                this.setHandler((InstallmentPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(@Nullable InstallmentPresenter handler) {
        // No registration here; executeBindings registers the new presenter's PhaseInfo on the
        // next pass.
        this.handler = handler;
        synchronized (this) {
            // Bit 2 is in every mask, so swapping the presenter, or clearing it to null, rebinds
            // all listeners, texts and tvSubtitle's visibility.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public InstallmentPresenter getHandler() {
        return this.handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean variableSet = false;
        switch (localFieldId) {
            case 0:
                variableSet = this.handleViewModelChange((PhaseInfo) observable, fieldId);
                break;
            default:
                break;
        }
        return variableSet;
    }

    /**
     * Maps each property id PhaseInfo reports to the bit of the view it feeds: 0 (whole object) to
     * bit 1, 84 to 16 (repayAmount, tvTitle), 5 to 64 (remark, tvFee), 27 to 4 (statusMessage,
     * tvLabel), 12 to 32 (actionLabel, tvPeriod), 10 to 8 (showAction, tvSubtitle visibility). Any
     * other id returns false.
     */
    private boolean handleViewModelChange(PhaseInfo viewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            case 84:
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            case 5:
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }
                return true;
            case 27:
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            case 12:
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                return true;
            case 10:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Defaults apply when there is no presenter or no PhaseInfo: every text is written as null
        // and tvSubtitle ends up GONE.
        String viewModelRepayAmount = null;
        BorrowClickListener viewModelAndHandlerOnBorrowClickAndroidViewViewOnClickListener = null;
        int viewModelShowActionViewVISIBLEViewGONE = 0;
        long dirtyFlags = 0L;
        String viewModelActionLabel = null;
        String viewModelStatusMessage = null;
        CreditClickListener handlerOnCreditClickAndroidViewViewOnClickListener = null;
        CreditCenterClickListener handlerOnCreditCenterClickAndroidViewViewOnClickListener = null;
        String viewModelRemark = null;
        boolean viewModelShowAction = false;
        BillsClickListener handlerOnBillsClickAndroidViewViewOnClickListener = null;
        // Taking and clearing the bits in one locked step means a change during this pass sets
        // fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        InstallmentPresenter handler = this.handler;
        // Read fresh from the presenter on each pass, not kept in a field.
        PhaseInfo viewModel = null;
        // 255 is the union of bits 1 through 128, so nothing is read when no bit is pending.
        if ((dirtyFlags & (255L)) != 0) {

            // 130 = 128|2: the listeners depend only on the presenter. With no presenter the four
            // locals stay null and all six views lose their listeners.
            if (((dirtyFlags & (130L)) != 0) && handler != null) {
                if (this.borrowClickListener == null) {
                    this.borrowClickListener = new BorrowClickListener();
                }
                // With a non-null handler, setHandler returns the listener itself.
                viewModelAndHandlerOnBorrowClickAndroidViewViewOnClickListener = this.borrowClickListener.setHandler(handler);

                if (this.creditClickListener == null) {
                    this.creditClickListener = new CreditClickListener();
                }
                handlerOnCreditClickAndroidViewViewOnClickListener = this.creditClickListener.setHandler(handler);

                if (this.billsClickListener == null) {
                    this.billsClickListener = new BillsClickListener();
                }
                handlerOnBillsClickAndroidViewViewOnClickListener = this.billsClickListener.setHandler(handler);

                if (this.creditCenterClickListener == null) {
                    this.creditCenterClickListener = new CreditCenterClickListener();
                }
                handlerOnCreditCenterClickAndroidViewViewOnClickListener = this.creditCenterClickListener.setHandler(handler);
            }
            // Read whenever any bit is pending, so slot 0 is re-pointed at the presenter's current
            // info on each pass.
            if (handler != null) {
                viewModel = handler.info;
            }

            // Runs on every pass, even when only a property bit is set; registering the same
            // object again keeps the existing watch, and a null PhaseInfo leaves the slot
            // unwatched.
            updateRegistration(0, viewModel);

            // 147 = 128|16|2|1: refresh, new presenter, PhaseInfo as a whole, or repayAmount.
            if (((dirtyFlags & (147L)) != 0)) {

                if (viewModel != null) {
                    // read viewModel.repayAmount
                    viewModelRepayAmount = viewModel.getRepayAmount();
                }
            }
            // 139 = 128|8|2|1. For example, isShowAction true makes tvSubtitle VISIBLE; false or
            // no PhaseInfo makes it GONE.
            if (((dirtyFlags & (139L)) != 0)) {

                if (viewModel != null) {
                    // read viewModel.showAction
                    viewModelShowAction = viewModel.isShowAction();
                }
                if (((dirtyFlags & (139L)) != 0)) {
                    if (viewModelShowAction) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }


                // read viewModel.showAction ? View.VISIBLE : View.GONE
                viewModelShowActionViewVISIBLEViewGONE = ((viewModelShowAction) ? (View.VISIBLE) : (View.GONE));
            }
            // 163 = 128|32|2|1 for actionLabel.
            if (((dirtyFlags & (163L)) != 0)) {

                if (viewModel != null) {
                    // read viewModel.actionLabel
                    viewModelActionLabel = viewModel.getActionLabel();
                }
            }
            // 135 = 128|4|2|1 for statusMessage.
            if (((dirtyFlags & (135L)) != 0)) {

                if (viewModel != null) {
                    // read viewModel.statusMessage
                    viewModelStatusMessage = viewModel.getStatusMessage();
                }
            }
            // 195 = 128|64|2|1 for remark.
            if (((dirtyFlags & (195L)) != 0)) {

                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
            }
        }
        // tvContent, tvDesc and tvStatus share the credit listener; tvSubtitle, tvAmount and
        // tvAction each get their own.
        if ((dirtyFlags & (130L)) != 0) {

            this.tvContent.setOnClickListener(handlerOnCreditClickAndroidViewViewOnClickListener);
            this.tvSubtitle.setOnClickListener(handlerOnCreditCenterClickAndroidViewViewOnClickListener);
            this.tvAmount.setOnClickListener(handlerOnBillsClickAndroidViewViewOnClickListener);
            this.tvDesc.setOnClickListener(handlerOnCreditClickAndroidViewViewOnClickListener);
            this.tvAction.setOnClickListener(viewModelAndHandlerOnBorrowClickAndroidViewViewOnClickListener);
            this.tvStatus.setOnClickListener(handlerOnCreditClickAndroidViewViewOnClickListener);
        }
        // tvSubtitle carries both a click listener and this visibility, so hiding it also removes
        // that click target.
        if ((dirtyFlags & (139L)) != 0) {

            this.tvSubtitle.setVisibility(viewModelShowActionViewVISIBLEViewGONE);
        }
        // Each text write uses the mask of its own read above; for example a remark change (bit
        // 64) rewrites only tvFee.
        if ((dirtyFlags & (163L)) != 0) {

            TextViewBindingAdapter.setText(this.tvPeriod, viewModelActionLabel);
        }
        if ((dirtyFlags & (195L)) != 0) {

            TextViewBindingAdapter.setText(this.tvFee, viewModelRemark);
        }
        if ((dirtyFlags & (147L)) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelRepayAmount);
        }
        if ((dirtyFlags & (135L)) != 0) {

            TextViewBindingAdapter.setText(this.tvLabel, viewModelStatusMessage);
        }
    }

    @NonNull
    public static FenqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FenqiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @NonNull DataBindingComponent bindingComponent) {
        // Passes the container to the inflater so the root gets layout params from it;
        // attachToParent decides whether it is also added.
        return DataBindingUtil.<FenqiBinding>inflate(inflater, R.layout.fenqi_frag, container, attachToParent, bindingComponent);
    }

    @NonNull
    public static FenqiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FenqiBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind below, which checks the root's tag.
        return bind(inflater.inflate(R.layout.fenqi_frag, null, false), bindingComponent);
    }

    @NonNull
    public static FenqiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FenqiBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this string; any other tag, including null, raises
        // a RuntimeException that names the tag found.
        if (!"layout/fenqi_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FenqiBinding(bindingComponent, view);
    }

    static {
        includedLayouts = null;
        // Views with ids but no binding expressions; mapBindings places them at slots 11 to 22,
        // after the eleven tagged views.
        sparseIds = new SparseIntArray();
        FenqiBinding.sparseIds.put(R.id.shenhe_uncheck_root, 11);
        FenqiBinding.sparseIds.put(R.id.repay_root, 12);
        FenqiBinding.sparseIds.put(R.id.tv_tag3, 13);
        FenqiBinding.sparseIds.put(R.id.tv_tag2, 14);
        FenqiBinding.sparseIds.put(R.id.shenqing_root, 15);
        FenqiBinding.sparseIds.put(R.id.tv_tag, 16);
        FenqiBinding.sparseIds.put(R.id.iv_logo, 17);
        FenqiBinding.sparseIds.put(R.id.title, 18);
        FenqiBinding.sparseIds.put(R.id.iv_logo1, 19);
        FenqiBinding.sparseIds.put(R.id.title2, 20);
        FenqiBinding.sparseIds.put(R.id.iv_logo2, 21);
        FenqiBinding.sparseIds.put(R.id.title1, 22);
    }

    /**
     * Forwards clicks on tvAction to onBorrowClick; setHandler returns null for a null presenter,
     * so no listener is installed rather than one calling a null presenter.
     */
    public static class BorrowClickListener implements View.OnClickListener {
        private InstallmentPresenter value;

        public BorrowClickListener setHandler(InstallmentPresenter v) {
            this.value = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is non-null whenever this object is installed, because setHandler returns null
            // otherwise.
            this.value.onBorrowClick(view);
        }
    }

    /**
     * Forwards clicks on tvContent, tvDesc and tvStatus to onCreditClick, with the same null rule
     * in setHandler.
     */
    public static class CreditClickListener implements View.OnClickListener {
        private InstallmentPresenter value;

        public CreditClickListener setHandler(InstallmentPresenter v) {
            this.value = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onCreditClick(view);
        }
    }

    /**
     * Forwards clicks on tvAmount to onBillsClick, with the same null rule in setHandler.
     */
    public static class BillsClickListener implements View.OnClickListener {
        private InstallmentPresenter value;

        public BillsClickListener setHandler(InstallmentPresenter v) {
            this.value = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onBillsClick(view);
        }
    }

    /**
     * Forwards clicks on tvSubtitle to onCreditCenterClick, with the same null rule in setHandler.
     */
    public static class CreditCenterClickListener implements View.OnClickListener {
        private InstallmentPresenter value;

        public CreditCenterClickListener setHandler(InstallmentPresenter v) {
            this.value = v;
            return v == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onCreditCenterClick(view);
        }
    }
}
