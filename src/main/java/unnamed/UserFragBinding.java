/*
 * Binds a MinePresenter to an account screen of eighteen views. Clicks on thirteen of them are
 * forwarded to one presenter method each, and four text views show fields of the presenter's
 * userInfo object. setViewModel marks the binding dirty and schedules executeBindings. That pass
 * builds or updates the click adapters, observes userInfo through slot 0 and writes its account
 * name, formatted account number, bank name and bank branch into the text views. Later property
 * notices from userInfo arrive through onFieldChange as dirty bits, and only the text views whose
 * masks match are rewritten.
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

public class UserFragBinding extends ViewDataBinding {

    /**
     * Both tables are null, so all eighteen views are found through their binding tags, with no
     * included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The only bindable variable. It may be null; executeBindings then leaves every listener and
     * text value null.
     */
    private MinePresenter viewModel;

    // listeners
    private CancelledClickListener cancelledListener;
    /**
     * Each of the thirteen click adapters is created on the first bind with a non-null presenter
     * and kept for the binding's lifetime; rebinding only swaps the presenter inside it.
     */
    private NoopClickListener noopListener;
    private ModifyPwdClickListener modifyPwdListener;
    private HelpClickListener helpListener;
    private MessageClickListener messageListener;
    private AddressClickListener addressListener;
    private CompletedClickListener completedListener;
    private SettingClickListener settingListener;
    private CreditCenterClickListener creditCenterListener;
    private PendingPaymentClickListener pendingPaymentListener;
    private ReceivingClickListener receivingListener;
    private AllOrdersClickListener allOrdersListener;
    private BillsClickListener billsListener;
    /**
     * Dirty bitmap: 0x1 marks a whole-userInfo notice, 0x2 a new presenter, 0x4, 0x8, 0x10 and
     * 0x20 properties 60, 73, 11 and 97, and 0x40 a full invalidation. It starts as all ones and
     * is narrowed to 0x40 by the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    // views
    public final ImageView arrowImage;
    /**
     * containerLayout and footerLayout are public together with arrowImage; all other views are
     * private and touched only here.
     */
    public final LinearLayout containerLayout;
    public final LinearLayout footerLayout;
    /**
     * headerLayout is the root (index 0) and receives neither a listener nor text.
     */
    private final LinearLayout headerLayout;
    private final TextView titleText;
    private final LinearLayout rowLayout1;
    private final LinearLayout rowLayout2;
    private final LinearLayout rowLayout3;
    private final LinearLayout rowLayout4;
    private final LinearLayout rowLayout5;
    private final LinearLayout rowLayout6;
    private final LinearLayout rowLayout7;
    private final LinearLayout rowLayout8;
    private final TextView valueText1;
    private final TextView valueText2;
    private final TextView valueText3;
    private final TextView valueText4;
    private final TextView valueText5;

    /**
     * One observable slot is reserved; slot 0 holds userInfo.
     */
    public UserFragBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eighteen tagged views come back in tag order, so every index and cast below must match
        // the user_frag layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.arrowImage = ((ImageView) bindings[2]);
        this.arrowImage.setTag(null);
        this.containerLayout = ((LinearLayout) bindings[8]);
        this.containerLayout.setTag(null);
        this.headerLayout = ((LinearLayout) bindings[0]);
        this.headerLayout.setTag(null);
        this.titleText = ((TextView) bindings[1]);
        this.titleText.setTag(null);
        this.rowLayout1 = ((LinearLayout) bindings[10]);
        this.rowLayout1.setTag(null);
        this.rowLayout2 = ((LinearLayout) bindings[11]);
        this.rowLayout2.setTag(null);
        this.rowLayout3 = ((LinearLayout) bindings[12]);
        this.rowLayout3.setTag(null);
        this.rowLayout4 = ((LinearLayout) bindings[13]);
        this.rowLayout4.setTag(null);
        this.rowLayout5 = ((LinearLayout) bindings[14]);
        this.rowLayout5.setTag(null);
        this.rowLayout6 = ((LinearLayout) bindings[15]);
        this.rowLayout6.setTag(null);
        this.rowLayout7 = ((LinearLayout) bindings[16]);
        this.rowLayout7.setTag(null);
        this.rowLayout8 = ((LinearLayout) bindings[17]);
        this.rowLayout8.setTag(null);
        this.valueText1 = ((TextView) bindings[3]);
        this.valueText1.setTag(null);
        this.valueText2 = ((TextView) bindings[4]);
        this.valueText2.setTag(null);
        this.valueText3 = ((TextView) bindings[5]);
        this.valueText3.setTag(null);
        this.valueText4 = ((TextView) bindings[6]);
        this.valueText4.setTag(null);
        this.valueText5 = ((TextView) bindings[7]);
        this.valueText5.setTag(null);
        this.footerLayout = ((LinearLayout) bindings[9]);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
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
            case 112:
                setViewModel((MinePresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, notifies observers of id 112 and schedules a rebind; calls before the next
     * pass merge into one.
     */
    public void setViewModel(MinePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public MinePresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataField((AccountFieldsModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps userInfo property ids to dirty bits. Id 0 means all properties changed and sets 0x1,
     * which is in every text mask. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeDataField(AccountFieldsModel DataField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 60: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 73: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 11: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 97: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MinePresenter viewModel = this.viewModel;
        java.lang.String viewModelDataBankBranch = null;
        java.lang.String viewModelDataAccountNumber = null;
        android.view.View.OnClickListener viewModelOnCompletedClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnBillsClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnMessageClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnAllOrdersClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCancelledClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnReceivingClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPendingPaymentClickAndroidViewViewOnClickListener = null;
        AccountFieldsModel viewModelData = null;
        android.view.View.OnClickListener viewModelOnNoopClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDataBankName = null;
        android.view.View.OnClickListener viewModelOnModifyPwdClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDataAccountName = null;
        android.view.View.OnClickListener viewModelOnSettingClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnCreditCenterClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnAddressClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnHelpClickAndroidViewViewOnClickListener = null;


        // 0x7f covers all seven bits, so any change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x42 is the new-presenter bit plus full invalidation; a userInfo property change
            // alone does not rebuild listeners.
            if ((dirtyFlags & 0x42L) != 0) {

                // With a null presenter all thirteen listener locals stay null, so the
                // setOnClickListener calls below clear each view's listener.
                if (viewModel != null) {
                    // read viewModel::onMessageClick(android.view.View)
                    if (messageListener == null) {
                        messageListener = new MessageClickListener();
                    }
                    viewModelOnMessageClickAndroidViewViewOnClickListener = messageListener.setValue(viewModel);
                    // read viewModel::onCompletedClick(android.view.View)
                    if (completedListener == null) {
                        completedListener = new CompletedClickListener();
                    }
                    viewModelOnCompletedClickAndroidViewViewOnClickListener = completedListener.setValue(viewModel);
                    // read viewModel::onSettingClick(android.view.View)
                    if (settingListener == null) {
                        settingListener = new SettingClickListener();
                    }
                    viewModelOnSettingClickAndroidViewViewOnClickListener = settingListener.setValue(viewModel);
                    // read viewModel::onAllOrdersClick(android.view.View)
                    if (allOrdersListener == null) {
                        allOrdersListener = new AllOrdersClickListener();
                    }
                    viewModelOnAllOrdersClickAndroidViewViewOnClickListener = allOrdersListener.setValue(viewModel);
                    // read viewModel::onBillsClick(android.view.View)
                    if (billsListener == null) {
                        billsListener = new BillsClickListener();
                    }
                    viewModelOnBillsClickAndroidViewViewOnClickListener = billsListener.setValue(viewModel);
                    // read viewModel::onReceivingClick(android.view.View)
                    if (receivingListener == null) {
                        receivingListener = new ReceivingClickListener();
                    }
                    viewModelOnReceivingClickAndroidViewViewOnClickListener = receivingListener.setValue(viewModel);
                    // read viewModel::onHelpClick(android.view.View)
                    if (helpListener == null) {
                        helpListener = new HelpClickListener();
                    }
                    viewModelOnHelpClickAndroidViewViewOnClickListener = helpListener.setValue(viewModel);
                    // read viewModel::onCancelledClick(android.view.View)
                    if (cancelledListener == null) {
                        cancelledListener = new CancelledClickListener();
                    }
                    viewModelOnCancelledClickAndroidViewViewOnClickListener = cancelledListener.setValue(viewModel);
                    // read viewModel::onNoopClick(android.view.View)
                    if (noopListener == null) {
                        noopListener = new NoopClickListener();
                    }
                    viewModelOnNoopClickAndroidViewViewOnClickListener = noopListener.setValue(viewModel);
                    // read viewModel::onAddressClick(android.view.View)
                    if (addressListener == null) {
                        addressListener = new AddressClickListener();
                    }
                    viewModelOnAddressClickAndroidViewViewOnClickListener = addressListener.setValue(viewModel);
                    // read viewModel::onCreditCenterClick(android.view.View)
                    if (creditCenterListener == null) {
                        creditCenterListener = new CreditCenterClickListener();
                    }
                    viewModelOnCreditCenterClickAndroidViewViewOnClickListener = creditCenterListener.setValue(viewModel);
                    // read viewModel::onPendingPaymentClick(android.view.View)
                    if (pendingPaymentListener == null) {
                        pendingPaymentListener = new PendingPaymentClickListener();
                    }
                    viewModelOnPendingPaymentClickAndroidViewViewOnClickListener = pendingPaymentListener.setValue(viewModel);
                    // read viewModel::onModifyPwdClick(android.view.View)
                    if (modifyPwdListener == null) {
                        modifyPwdListener = new ModifyPwdClickListener();
                    }
                    viewModelOnModifyPwdClickAndroidViewViewOnClickListener = modifyPwdListener.setValue(viewModel);
                }
            }

            // userInfo is read on every pass through this block, so the registration below always
            // follows the current object.
            if (viewModel != null) {
                // read viewModel.userInfo
                viewModelData = viewModel.userInfo;
            }
            // Observes userInfo in slot 0 and releases any earlier object; a null value just
            // clears the slot.
            updateRegistration(0, viewModelData);

            // Example: property 97 sets 0x20, and 0x63 = 0x40|0x20|0x2|0x1, so only the bank
            // branch is re-read; the other three masks lack 0x20.
            if ((dirtyFlags & 0x63L) != 0 && viewModelData != null) {
                viewModelDataBankBranch = viewModelData.getBankBranch();
            }
            if ((dirtyFlags & 0x47L) != 0 && viewModelData != null) {
                viewModelDataAccountName = viewModelData.getAccountName();
            }
            if ((dirtyFlags & 0x53L) != 0 && viewModelData != null) {
                viewModelDataBankName = viewModelData.getBankName();
            }
            // 0x4b holds 0x8 from property 73, so the account number is recomputed on that
            // property or on the common bits.
            if ((dirtyFlags & 0x4bL) != 0) {
                // formatted even when there is no data
                viewModelDataAccountNumber = MoneyFormatter.format(viewModelData != null ? viewModelData.getAccountNumber() : null);
            }
        }
        // Attaches listeners under the same 0x42 mask that built them, so views and adapters
        // change together.
        if ((dirtyFlags & 0x42L) != 0) {

            this.arrowImage.setOnClickListener(viewModelOnMessageClickAndroidViewViewOnClickListener);
            this.containerLayout.setOnClickListener(viewModelOnCompletedClickAndroidViewViewOnClickListener);
            this.titleText.setOnClickListener(viewModelOnSettingClickAndroidViewViewOnClickListener);
            this.rowLayout1.setOnClickListener(viewModelOnCancelledClickAndroidViewViewOnClickListener);
            this.rowLayout2.setOnClickListener(viewModelOnPendingPaymentClickAndroidViewViewOnClickListener);
            this.rowLayout3.setOnClickListener(viewModelOnAllOrdersClickAndroidViewViewOnClickListener);
            this.rowLayout4.setOnClickListener(viewModelOnCreditCenterClickAndroidViewViewOnClickListener);
            this.rowLayout5.setOnClickListener(viewModelOnAddressClickAndroidViewViewOnClickListener);
            this.rowLayout6.setOnClickListener(viewModelOnModifyPwdClickAndroidViewViewOnClickListener);
            this.rowLayout7.setOnClickListener(viewModelOnNoopClickAndroidViewViewOnClickListener);
            this.rowLayout8.setOnClickListener(viewModelOnHelpClickAndroidViewViewOnClickListener);
            // valueText3 gets the bills click but no text, while valueText1, 2, 4 and 5 get text
            // and no listener.
            this.valueText3.setOnClickListener(viewModelOnBillsClickAndroidViewViewOnClickListener);
            this.footerLayout.setOnClickListener(viewModelOnReceivingClickAndroidViewViewOnClickListener);
        }
        // When userInfo is null the locals stay null, so each matched text view gets a null value.
        if ((dirtyFlags & 0x47L) != 0) {

            TextViewBindingAdapter.setText(this.valueText1, viewModelDataAccountName);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            TextViewBindingAdapter.setText(this.valueText2, viewModelDataAccountNumber);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            TextViewBindingAdapter.setText(this.valueText4, viewModelDataBankName);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            TextViewBindingAdapter.setText(this.valueText5, viewModelDataBankBranch);
        }
    }

    /**
     * Variants with a parent inflate user_frag through DataBindingUtil; those without inflate
     * detached and pass through bind.
     */
    public static UserFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserFragBinding) DataBindingUtil.<UserFragBinding>inflate(inflater, R.layout.user_frag, root, attachToRoot, bindingComponent);
    }

    public static UserFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_frag, null, false), bindingComponent);
    }

    public static UserFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root must carry the layout's tag string; any other view throws before the constructor
     * casts its children.
     */
    public static UserFragBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/user_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserFragBinding(bindingComponent, view);
    }

    /**
     * Attached to rowLayout6; forwards its clicks to onModifyPwdClick.
     */
    public static class ModifyPwdClickListener implements android.view.View.OnClickListener {
        private MinePresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onModifyPwdClick(view);
        }

        /**
         * Returns null for a null presenter so no listener is set; otherwise this reused instance.
         */
        public ModifyPwdClickListener setValue(MinePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to rowLayout2; forwards its clicks to onPendingPaymentClick.
     */
    public static class PendingPaymentClickListener implements android.view.View.OnClickListener {
        private MinePresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onPendingPaymentClick(view);
        }

        public PendingPaymentClickListener setValue(MinePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to rowLayout4; forwards its clicks to onCreditCenterClick.
     */
    public static class CreditCenterClickListener implements android.view.View.OnClickListener {
        private MinePresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onCreditCenterClick(view);
        }

        public CreditCenterClickListener setValue(MinePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to rowLayout5; forwards its clicks to onAddressClick.
     */
    public static class AddressClickListener implements android.view.View.OnClickListener {
        private MinePresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onAddressClick(view);
        }

        public AddressClickListener setValue(MinePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to rowLayout7; forwards its clicks to onNoopClick.
     */
    public static class NoopClickListener implements android.view.View.OnClickListener {
        private MinePresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onNoopClick(view);
        }

        public NoopClickListener setValue(MinePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to rowLayout1; forwards its clicks to onCancelledClick.
     */
    public static class CancelledClickListener implements android.view.View.OnClickListener {
        private MinePresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onCancelledClick(view);
        }

        public CancelledClickListener setValue(MinePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to rowLayout8; forwards its clicks to onHelpClick.
     */
    public static class HelpClickListener implements android.view.View.OnClickListener {
        private MinePresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onHelpClick(view);
        }

        public HelpClickListener setValue(MinePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to footerLayout; forwards its clicks to onReceivingClick.
     */
    public static class ReceivingClickListener implements android.view.View.OnClickListener {
        private MinePresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onReceivingClick(view);
        }

        public ReceivingClickListener setValue(MinePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to valueText3; forwards its clicks to onBillsClick.
     */
    public static class BillsClickListener implements android.view.View.OnClickListener {
        private MinePresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onBillsClick(view);
        }

        public BillsClickListener setValue(MinePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to rowLayout3; forwards its clicks to onAllOrdersClick.
     */
    public static class AllOrdersClickListener implements android.view.View.OnClickListener {
        private MinePresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onAllOrdersClick(view);
        }

        public AllOrdersClickListener setValue(MinePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to titleText; forwards its clicks to onSettingClick.
     */
    public static class SettingClickListener implements android.view.View.OnClickListener {
        private MinePresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onSettingClick(view);
        }

        public SettingClickListener setValue(MinePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to containerLayout; forwards its clicks to onCompletedClick.
     */
    public static class CompletedClickListener implements android.view.View.OnClickListener {
        private MinePresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onCompletedClick(view);
        }

        public CompletedClickListener setValue(MinePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Attached to arrowImage; forwards its clicks to onMessageClick.
     */
    public static class MessageClickListener implements android.view.View.OnClickListener {
        private MinePresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onMessageClick(view);
        }

        /**
         * Same null rule as the other adapters: a null presenter yields null, so arrowImage ends
         * up with no listener.
         */
        public MessageClickListener setValue(MinePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
