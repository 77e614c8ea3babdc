/*
 * Connects the password-reset layout to a ForgotPwdModel in both directions. The model's form
 * supplies phone, code, password and confirm-password text, plus two validity flags that enable
 * the send-code and submit buttons. Edits in the four inputs are written back into that form.
 * Clicks on the icon, the time button and the submit button go to the model's back, send-code and
 * submit handlers. Each property change the form reports sets its own dirtyFlags bit, and
 * executeBindings re-reads and rewrites only what those bits cover.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cytarix.money.R;
import com.valnoza.view.editText.ClearEditText;
import com.valnoza.view.view.NoDoubleClickButton;
import com.valnoza.view.view.TimeButton;

public class ModifyDetailActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is located by id; all eight are found by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final LinearLayout layoutRoot;
    private final android.widget.ImageView imageIcon;
    private final ClearEditText inputOne;
    private final ClearEditText inputTwo;
    private final ClearEditText inputThree;
    private final ClearEditText inputFour;
    private final NoDoubleClickButton submitButton;

    /**
     * Public, unlike the other views, so code outside the binding can reach the time button.
     */
    public final TimeButton timeButton;

    private ForgotPwdModel viewModel;
    private ModifyDetailClickListenerA clickListenerA;
    private ModifyDetailClickListenerB clickListenerB;
    private ModifyDetailClickListenerC clickListenerC;
    /**
     * Pending-work bits: 0x1 the form reported a change to all properties, 0x2 new model, 0x4
     * phone, 0x8 phoneValid, 0x10 code, 0x20 password, 0x40 confirmPassword, 0x80 codeValid, 0x100
     * full invalidation.
     */
    private long dirtyFlags = -1;

    public ModifyDetailActBinding(DataBindingComponent bindingComponent, View root) {
        // There is a single observable slot, 0, which holds viewModel.form.
        super(bindingComponent, root, 1);
        // The time button takes tag index 3, between the first and second inputs, so the array
        // order differs from the order of the fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageIcon = (android.widget.ImageView) bindings[1];
        this.imageIcon.setTag(null);
        this.inputOne = (ClearEditText) bindings[2];
        this.inputOne.setTag(null);
        this.inputTwo = (ClearEditText) bindings[4];
        this.inputTwo.setTag(null);
        this.inputThree = (ClearEditText) bindings[5];
        this.inputThree.setTag(null);
        this.inputFour = (ClearEditText) bindings[6];
        this.inputFour.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[7];
        this.submitButton.setTag(null);
        this.timeButton = (TimeButton) bindings[3];
        this.timeButton.setTag(null);
        setRootTag(root);
        // The first full pass is also what installs the four text watchers, since only the 0x100
        // bit does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask of executeBindings and is the only bit that installs text
            // watchers.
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
        switch (variableId) {
            // binding id of the viewModel variable
            case 112 :
                setViewModel((ForgotPwdModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ForgotPwdModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is in every form-value mask and in the listener mask, so a new model rebuilds
            // the listeners and re-reads all six form values.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public ForgotPwdModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result makes the base class schedule a rebind for the bits set below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((ResetPasswordFormModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(ResetPasswordFormModel ViewModelContent, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is an all-properties change. Because 0x1 is in each form-value mask, all
            // six values are re-read.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // phone
            case 73: {
                synchronized(this) {
                    // Each named property marks only its own bit, so a phone change (0x4) rewrites
                    // only the first input.
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // phoneValid
            case 18: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // code
            case 17: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // password
            case 81: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // confirmPassword
            case 23: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            // codeValid
            case 37: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        // Any other property id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so changes made during this pass
            // schedule a new one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelContentGetPhone = null;
        java.lang.String viewModelContentGetConfirmPassword = null;
        java.lang.String viewModelContentGetCode = null;
        boolean viewModelContentIsCodeValid = false;
        java.lang.String viewModelContentGetPassword = null;
        boolean viewModelContentIsPhoneValid = false;
        ForgotPwdModel viewModel = this.viewModel;
        ModifyDetailClickListenerC viewModelClickC = null;
        ModifyDetailClickListenerA viewModelClickA = null;
        ResetPasswordFormModel viewModelContent = null;
        ModifyDetailClickListenerB viewModelClickB = null;

        // 0x1ff covers all nine bits.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // 0x102 means listeners are rebuilt only for a new model or a full invalidation,
                // never for a form property change.
                if ((dirtyFlags & 0x102L) != 0) {
                    if (viewModel != null) {
                        // read new ModifyDetailClickListenerC(viewModel)
                        viewModelClickC = (clickListenerC == null) ? (clickListenerC = new ModifyDetailClickListenerC()) : clickListenerC;
                        clickListenerC.setViewModel(viewModel);
                        // read new ModifyDetailClickListenerB(viewModel)
                        viewModelClickB = (clickListenerB == null) ? (clickListenerB = new ModifyDetailClickListenerB()) : clickListenerB;
                        clickListenerB.setViewModel(viewModel);
                        // read new ModifyDetailClickListenerA(viewModel)
                        viewModelClickA = (clickListenerA == null) ? (clickListenerA = new ModifyDetailClickListenerA()) : clickListenerA;
                        clickListenerA.setViewModel(viewModel);
                    }
                }
                // Unlike the listeners, the form is re-read and re-registered on every pass, so
                // slot 0 follows the current model's form.
                if (viewModel != null) {
                    // read viewModel.form
                    viewModelContent = viewModel.form;
                }
                // With a null model, this unregisters slot 0, and the value locals keep their
                // defaults: null text and false flags.
                updateRegistration(0, viewModelContent);


                if (viewModelContent != null) {
                    // Each getter runs only if its own bit, the form bit 0x1, the model bit 0x2 or
                    // the full bit 0x100 is set. For example, a codeValid change (0x80) matches
                    // only 0x183, so only isCodeValid is called.
                    if ((dirtyFlags & 0x107L) != 0) {
                        // read viewModel.form.getPhone()
                        viewModelContentGetPhone = viewModelContent.getPhone();
                    }
                    if ((dirtyFlags & 0x183L) != 0) {
                        // read viewModel.form.isCodeValid()
                        viewModelContentIsCodeValid = viewModelContent.isCodeValid();
                    }
                    if ((dirtyFlags & 0x113L) != 0) {
                        // read viewModel.form.getCode()
                        viewModelContentGetCode = viewModelContent.getCode();
                    }
                    if ((dirtyFlags & 0x143L) != 0) {
                        // read viewModel.form.getConfirmPassword()
                        viewModelContentGetConfirmPassword = viewModelContent.getConfirmPassword();
                    }
                    if ((dirtyFlags & 0x123L) != 0) {
                        // read viewModel.form.getPassword()
                        viewModelContentGetPassword = viewModelContent.getPassword();
                    }
                    if ((dirtyFlags & 0x10bL) != 0) {
                        // read viewModel.form.isPhoneValid()
                        viewModelContentIsPhoneValid = viewModelContent.isPhoneValid();
                    }
                }
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The icon goes back, the submit button submits, and the time button sends the code.
            // With no model, all three clicks are cleared.
            this.imageIcon.setOnClickListener(viewModelClickA);
            this.submitButton.setOnClickListener(viewModelClickC);
            this.timeButton.setOnClickListener(viewModelClickB);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            // The library's setText leaves the view alone when the text is unchanged, so text that
            // was just written back by a watcher is not set again.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputOne, viewModelContentGetPhone);
        }
        // Watchers are installed only on a full invalidation. A new model needs no reinstall,
        // because each inverse listener reads this.viewModel when it fires.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputOne, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputOneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputTwo, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTwoandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputThree, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputThreeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFour, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFourandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            // Same pattern for the code input; its bit is 0x10.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputTwo, viewModelContentGetCode);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputThree, viewModelContentGetPassword);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inputFour, viewModelContentGetConfirmPassword);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // Submit is enabled from codeValid alone. Without a model or form, the flag stays
            // false and the button is disabled.
            this.submitButton.setEnabled(viewModelContentIsCodeValid);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            // The send-code time button follows phoneValid, which is false when there is no model
            // or form.
            this.timeButton.setEnabled(viewModelContentIsPhoneValid);
        }
    }
    // Listener Stub Implementations
    public static class ModifyDetailClickListenerC implements android.view.View.OnClickListener{
        private ForgotPwdModel viewModel;
        public ModifyDetailClickListenerC setViewModel(ForgotPwdModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model. executeBindings ignores the result and calls this
            // only with a non-null model.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onSubmit(arg0);
        }
    }
    public static class ModifyDetailClickListenerB implements android.view.View.OnClickListener{
        private ForgotPwdModel viewModel;
        public ModifyDetailClickListenerB setViewModel(ForgotPwdModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences the model set by executeBindings, which happens before this listener is
            // attached to the time button.
            viewModel.onSendCode(arg0);
        }
    }
    public static class ModifyDetailClickListenerA implements android.view.View.OnClickListener{
        private ForgotPwdModel viewModel;
        public ModifyDetailClickListenerA setViewModel(ForgotPwdModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onBackClick(arg0);
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener inputOneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Instance initializers run before the constructor body, so this listener exists before
        // invalidateAll() schedules the pass that installs it. It copies the typed phone text into
        // viewModel.form, and the text is dropped when the model or content is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.form.phone
            //         is viewModel.form.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputOne);
            // viewModel.form
            ResetPasswordFormModel viewModelContent = null;
            // viewModel.form != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            ForgotPwdModel viewModel = ModifyDetailActBinding.this.viewModel;

            viewModelContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentJavaLangObjectNull) {

                viewModelContent = viewModel.form;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    // Only the model changes here. If the form then reports its phone property,
                    // the resulting pass sets the same text, which the adapter skips.
                    viewModelContent.setPhone(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Installed on the code input by the full-invalidation pass. It copies the typed text into
     * form.setCode after the same null checks as the phone listener.
     */
    private android.databinding.InverseBindingListener inputTwoandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.code
            //         is viewModel.form.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputTwo);
            // viewModel.form != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            ForgotPwdModel viewModel = ModifyDetailActBinding.this.viewModel;
            // viewModel.form
            ResetPasswordFormModel viewModelContent = null;

            viewModelContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentJavaLangObjectNull) {

                viewModelContent = viewModel.form;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    viewModelContent.setCode(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Installed on the password input and writes its text through form.setPassword, skipping the
     * write when the model or form is null.
     */
    private android.databinding.InverseBindingListener inputThreeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.password
            //         is viewModel.form.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputThree);
            // viewModel.form != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            ForgotPwdModel viewModel = ModifyDetailActBinding.this.viewModel;
            // viewModel.form
            ResetPasswordFormModel viewModelContent = null;

            viewModelContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentJavaLangObjectNull) {

                viewModelContent = viewModel.form;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    viewModelContent.setPassword(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Installed on the confirm-password input and writes its text through form.setConfirmPassword,
     * skipping the write when the model or form is null.
     */
    private android.databinding.InverseBindingListener inputFourandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.confirmPassword
            //         is viewModel.form.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(inputFour);
            // viewModel.form
            ResetPasswordFormModel viewModelContent = null;
            // viewModel.form != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            ForgotPwdModel viewModel = ModifyDetailActBinding.this.viewModel;

            viewModelContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentJavaLangObjectNull) {

                viewModelContent = viewModel.form;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {

                    viewModelContent.setConfirmPassword(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public static ModifyDetailActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyDetailActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this class for the modify_detail_act layout.
        return (ModifyDetailActBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.modify_detail_act, root, attachToRoot, bindingComponent);
    }
    public static ModifyDetailActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyDetailActBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent container and then binds the detached view through the tag check
        // below.
        return bind(inflater.inflate(R.layout.modify_detail_act, null, false), bindingComponent);
    }
    public static ModifyDetailActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ModifyDetailActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose root tag names another layout is rejected before the constructor casts its
        // children.
        if (!"layout/modify_detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ModifyDetailActBinding(bindingComponent, view);
    }
}
