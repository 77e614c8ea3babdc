/*
 * Binds the registration layout to a RegisterPresenter and the RegisterDetailsModel in its public
 * form field, in both directions. executeBindings fills three text fields from the form, enables
 * the send-code and submit buttons from the form's validity flags, picks the agreement icon, and
 * attaches four click handlers that forward to the presenter. Three inverse listeners write edits
 * back: phoneEditText into the form's password, verifyCodeEditText into its invite code and
 * passwordEditText into its code, mirroring the properties executeBindings writes into those same
 * fields. Dirty bits are 0x2 for the presenter, 0x1 and 0x4 to 0x80 for form notifications and
 * 0x100 for a full rebind, all taken and cleared under the object lock.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytarix.money.R;
import com.valnoza.view.appbar.ToolBar;
import com.valnoza.view.editText.ClearEditText;
import com.valnoza.view.view.NoDoubleClickButton;
import com.valnoza.view.view.TimeButton;

public class UserRegisterActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    public final ImageView addressIcon;
    public final ClearEditText phoneEditText;
    public final ClearEditText verifyCodeEditText;
    private final TextView agreementText;
    private final NoDoubleClickButton submitButton;
    public final ClearEditText passwordEditText;
    private AgreementClickListener agreementClickListener;
    private SendCodeClickListener sendCodeClickListener;
    private AddressIconClickListener addressIconClickListener;
    private SubmitClickListener submitClickListener;
    private RegisterPresenter viewModel;
    /**
     * Copies the phone field's text into the form's password property at change time; with a null
     * presenter or form nothing is stored. executeBindings fills this field from that same
     * property, so the round trip stays on one property.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.password
            //         is viewModel.form.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEditText);
            // localize variables for thread safety
            // viewModel
            RegisterPresenter viewModel = UserRegisterActBinding.this.viewModel;
            // viewModel.form
            RegisterDetailsModel viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads the public field directly at each change, so edits follow a form replaced
                // after the last rebind.
                viewModelForm = viewModel.form;

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelForm.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the verification field's text into the form's invite code; the edit is dropped when
     * presenter or form is null.
     */
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.inviteCode
            //         is viewModel.form.setInviteCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(verifyCodeEditText);
            // localize variables for thread safety
            // viewModel.form
            RegisterDetailsModel viewModelForm = null;
            // viewModel
            RegisterPresenter viewModel = UserRegisterActBinding.this.viewModel;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.form;

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelForm.setInviteCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the password field's text into the form's code; the edit is dropped when presenter or
     * form is null.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.code
            //         is viewModel.form.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel
            RegisterPresenter viewModel = UserRegisterActBinding.this.viewModel;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel.form
            RegisterDetailsModel viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.form;

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelForm.setCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits: 0x1 for form field id 0, 0x2 for the presenter, then 0x4, 0x8, 0x10, 0x20, 0x40 and
     * 0x80 for form field ids 17, 18, 81, 23, 80 and 37, and 0x100 for a full rebind. The initial
     * -1 is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    public final TimeButton sendCodeButton;
    public final ToolBar toolBar;

    /**
     * Maps eight tagged views, indexes 0 to 7, and clears their tags. super gets one
     * observed-object slot, which is used for the form.
     */
    public UserRegisterActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        // Index order must match the layout's tags, e.g. index 2 is the TimeButton and index 7 the
        // submit button; a mismatch fails at the casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);

        this.addressIcon = ((ImageView) (bindings[5]));
        this.addressIcon.setTag(null);
        this.agreementText = ((TextView) (bindings[6]));
        this.agreementText.setTag(null);
        this.phoneEditText = ((ClearEditText) (bindings[1]));
        this.phoneEditText.setTag(null);
        this.passwordEditText = ((ClearEditText) (bindings[3]));
        this.passwordEditText.setTag(null);
        this.sendCodeButton = ((TimeButton) (bindings[2]));
        this.sendCodeButton.setTag(null);
        this.submitButton = ((NoDoubleClickButton) (bindings[7]));
        this.submitButton.setTag(null);
        this.toolBar = ((ToolBar) (bindings[0]));
        this.toolBar.setTag(null);
        this.verifyCodeEditText = ((ClearEditText) (bindings[4]));
        this.verifyCodeEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static UserRegisterActBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserRegisterActBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes through bind's tag check.
        return bind(inflater.inflate(R.layout.user_register_act, null, false), bindingComponent);
    }

    public static UserRegisterActBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserRegisterActBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return ((UserRegisterActBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_register_act, root, attachToRoot, bindingComponent)));
    }

    public static UserRegisterActBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserRegisterActBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws a RuntimeException
        // naming the tag found.
        if (!"layout/user_register_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserRegisterActBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Overwrites rather than ORs, which loses no pending update in effect because
                    // every test in executeBindings includes 0x100.
                    dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 112, cast to RegisterPresenter; other ids return false and
        // change nothing.
        if (112 == variableId) {
            setViewModel((RegisterPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter, marks 0x2 and requests a rebind. Because 0x2 is in every mask except
     * the 0x100-only one, values, icon, enabled states and listeners all refresh, while the
     * watchers stay as installed.
     */
    public void setViewModel(RegisterPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public RegisterPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the form, is observed; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onStateFieldChanged(((RegisterDetailsModel) object), fieldId);
        }
        return false;
    }

    /**
     * Converts a form notification into one bit and returns true so a rebind is scheduled; unknown
     * ids return false. Example: id 80 sets 0x40, which among the per-view masks only 0x143
     * contains, so just the agreement icon is recomputed.
     */
    private boolean onStateFieldChanged(RegisterDetailsModel ViewModelForm, int index) {
        switch (index) {
            case 0: {
                synchronized (this) {
                            dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 17: {
                synchronized (this) {
                            dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 18: {
                synchronized (this) {
                            dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 81: {
                synchronized (this) {
                            dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 23: {
                synchronized (this) {
                            dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 80: {
                synchronized (this) {
                            dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 37: {
                synchronized (this) {
                            dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so bits set by a change during this pass
        // survive to the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelFormCode = null;
        java.lang.String viewModelFormPassword = null;
        boolean viewModelFormCodeValid = false;
        AddressIconClickListener viewModelToggleAgreement = null;
        boolean viewModelFormPhoneValid = false;
        RegisterPresenter viewModel = this.viewModel;
        java.lang.String viewModelFormInviteCode = null;
        SubmitClickListener viewModelRegister = null;
        int viewModelFormAgreedIcon = 0;
        SendCodeClickListener viewModelSendRegisterCode = null;
        AgreementClickListener viewModelOpenAgreement = null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // Listeners are built once each and re-pointed at the current presenter. Without a
            // presenter they stay null, and the handlers are cleared below.
            if (((dirtyFlags & 0x102L) != 0) && viewModel != null) {
                // read viewModel::openAgreement
                viewModelOpenAgreement = (((agreementClickListener == null) ? (agreementClickListener = new AgreementClickListener()) : agreementClickListener).setViewModel(viewModel));
                // read viewModel::sendRegisterCode
                viewModelSendRegisterCode = (((sendCodeClickListener == null) ? (sendCodeClickListener = new SendCodeClickListener()) : sendCodeClickListener).setViewModel(viewModel));
                // read viewModel::toggleAgreement
                viewModelToggleAgreement = (((addressIconClickListener == null) ? (addressIconClickListener = new AddressIconClickListener()) : addressIconClickListener).setViewModel(viewModel));
                // read viewModel::register
                viewModelRegister = (((submitClickListener == null) ? (submitClickListener = new SubmitClickListener()) : submitClickListener).setViewModel(viewModel));
            }

            // read viewModel.form
            RegisterDetailsModel viewModelForm = null;
            if (viewModel != null) {
                viewModelForm = viewModel.form;
            }
            // Observes whichever form the presenter now holds; a null form leaves slot 0 empty.
            updateRegistration(0, viewModelForm);

            // Each read runs on bit 0x100, 0x2, 0x1 or the property's own bit; e.g. 0x113 adds
            // 0x10 for field id 81, the code. A null form leaves the value null.
            if (((dirtyFlags & 0x113L) != 0) && viewModelForm != null) {
                // read viewModel.form.code
                viewModelFormCode = viewModelForm.getCode();
            }
            if (((dirtyFlags & 0x107L) != 0) && viewModelForm != null) {
                // read viewModel.form.password
                viewModelFormPassword = viewModelForm.getPassword();
            }
            if (((dirtyFlags & 0x183L) != 0) && viewModelForm != null) {
                // read viewModel.form.codeValid
                viewModelFormCodeValid = viewModelForm.isCodeValid();
            }
            if (((dirtyFlags & 0x10bL) != 0) && viewModelForm != null) {
                // read viewModel.form.phoneValid
                viewModelFormPhoneValid = viewModelForm.isPhoneValid();
            }
            // Runs even without a form, in which case agreed is false and the unselected icon is
            // chosen.
            if ((dirtyFlags & 0x143L) != 0) {
                // read viewModel.form.agreed
                boolean viewModelFormAgreed = false;
                if (viewModelForm != null) {
                    viewModelFormAgreed = viewModelForm.isAgreed();
                }
                if ((dirtyFlags & 0x143L) != 0) {
                    if (viewModelFormAgreed) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.form.agreed ? @mipmap/icon_address_default_selected : @mipmap/icon_address_default_nomal
                    viewModelFormAgreedIcon = ((viewModelFormAgreed) ? (R.mipmap.icon_address_default_selected) : (R.mipmap.icon_address_default_nomal));
            }
            if (((dirtyFlags & 0x123L) != 0) && viewModelForm != null) {
                // read viewModel.form.inviteCode
                viewModelFormInviteCode = viewModelForm.getInviteCode();
            }
        }

        // Wires the four handlers: addressIcon toggles agreement, agreementText opens it,
        // submitButton registers and sendCodeButton sends the code.
        if ((dirtyFlags & 0x102L) != 0) {
            this.addressIcon.setOnClickListener(viewModelToggleAgreement);
            this.agreementText.setOnClickListener(viewModelOpenAgreement);
            this.submitButton.setOnClickListener(viewModelRegister);
            this.sendCodeButton.setOnClickListener(viewModelSendRegisterCode);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            // Passes the chosen mipmap resource id, not a drawable, to
            // BindingAdapters.setImageIcon.
            BindingAdapters.setImageIcon(this.addressIcon, viewModelFormAgreedIcon);
        }
        // phoneEditText shows the form's password, the same property its watcher writes. The
        // adapter leaves the text alone when it already matches, so the round trip does not loop.
        if ((dirtyFlags & 0x107L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelFormPassword);
        }
        // Watchers are attached only on a full rebind. They look up the presenter at change time,
        // so presenter changes need no reattach.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.verifyCodeEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            // verifyCodeEditText shows the invite code, refreshed on field id 23 (bit 0x20).
            TextViewBindingAdapter.setText(this.verifyCodeEditText, viewModelFormInviteCode);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // Submit is enabled from codeValid, field id 37, and is disabled without a form.
            this.submitButton.setEnabled(viewModelFormCodeValid);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            // passwordEditText shows the form's code, refreshed on field id 81 (bit 0x10).
            TextViewBindingAdapter.setText(this.passwordEditText, viewModelFormCode);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            // The send-code button follows phoneValid, field id 18, and is disabled without a
            // form.
            this.sendCodeButton.setEnabled(viewModelFormPhoneValid);
        }
    }
    // Listener Stub Implementations
    public static class AgreementClickListener implements android.view.View.OnClickListener{
        private RegisterPresenter viewModel;
        /**
         * Returns null for a null presenter so no handler is attached, else this instance. onClick
         * forwards to openAgreement, and the binding attaches it only after a non-null presenter
         * was set.
         */
        public AgreementClickListener setViewModel(RegisterPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.openAgreement(arg0);
        }
    }
    public static class SendCodeClickListener implements android.view.View.OnClickListener{
        private RegisterPresenter viewModel;
        /**
         * Same pattern for sendCodeButton: the click goes to sendRegisterCode, and a null
         * presenter yields no handler.
         */
        public SendCodeClickListener setViewModel(RegisterPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.sendRegisterCode(arg0);
        }
    }
    public static class AddressIconClickListener implements android.view.View.OnClickListener{
        private RegisterPresenter viewModel;
        /**
         * Same pattern for addressIcon: the click goes to toggleAgreement, and a null presenter
         * yields no handler.
         */
        public AddressIconClickListener setViewModel(RegisterPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.toggleAgreement(arg0);
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private RegisterPresenter viewModel;
        /**
         * Same pattern for submitButton: the click goes to register, and a null presenter yields
         * no handler.
         */
        public SubmitClickListener setViewModel(RegisterPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.register(arg0);
        }
    }

}
