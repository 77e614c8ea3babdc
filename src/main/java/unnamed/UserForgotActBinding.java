/*
 * Binds a ForgotPasswordPresenter to a password-reset screen with four ClearEditText fields, a
 * send-code TimeButton and a submit button. setViewModel marks the binding dirty and schedules
 * executeBindings. That pass reads the presenter's form, observes it through slot 0 and pushes the
 * phone, code, password and confirm-password values into the fields. Form change notices come back
 * through onFieldChange as dirty bits, and user edits flow the other way through four inverse
 * listeners into the form's setters. The two buttons are enabled from the form's validity checks,
 * and their clicks are forwarded to sendCode and resetPassword on the presenter.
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

import com.cytarix.money.R;
import com.valnoza.view.appbar.ToolBar;
import com.valnoza.view.editText.ClearEditText;
import com.valnoza.view.view.NoDoubleClickButton;
import com.valnoza.view.view.TimeButton;

public class UserForgotActBinding extends ViewDataBinding {

    /**
     * Both tables are null: there are no included layouts and no views found only by id, so
     * mapBindings locates all seven views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The only bindable variable. It may be null, and every read in executeBindings and in the
     * inverse listeners checks for that first.
     */
    private ForgotPasswordPresenter viewModel;

    /**
     * Both click adapters are created on the first bind that has a presenter and then reused; a
     * later rebind only swaps the presenter they call.
     */
    private SendCodeClickListener sendCodeListener;
    private ConfirmClickListener confirmListener;

    /**
     * Two-way path for the phone field: once executeBindings installs the text watcher, each edit
     * of firstEditText calls onChange, which copies the text into form.setPhone. If the presenter
     * or its form is null, the edit is not stored anywhere but the view.
     */
    private InverseBindingListener firstEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelPhoneEnvDimenTextstring = TextViewBindingAdapter.getTextString(UserForgotActBinding.this.firstEditText);
            // viewModel != null
            boolean viewModelPhoneJavaLangObjectNull = (getViewModel()) != (null);
            ResetPasswordFormModel viewModelForm = null;
            boolean viewModelFormJavaLangObjectNull = false;
            if (viewModelPhoneJavaLangObjectNull) {


                viewModelForm = getViewModel().form;
                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelForm.setPhone(((String) (viewModelPhoneEnvDimenTextstring)));
                }
            }
        }
    };
    /**
     * Same path for secondEditText, whose text goes into form.setCode; nothing is written while
     * the presenter or its form is null.
     */
    private InverseBindingListener secondEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelCodeEnvDimenTextstring = TextViewBindingAdapter.getTextString(UserForgotActBinding.this.secondEditText);
            // viewModel != null
            boolean viewModelPhoneJavaLangObjectNull = (getViewModel()) != (null);
            ResetPasswordFormModel viewModelForm = null;
            boolean viewModelFormJavaLangObjectNull = false;
            if (viewModelPhoneJavaLangObjectNull) {


                viewModelForm = getViewModel().form;
                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelForm.setCode(((String) (viewModelCodeEnvDimenTextstring)));
                }
            }
        }
    };

    /**
     * Same path for thirdEditText, whose text goes into form.setPassword.
     */
    private InverseBindingListener thirdEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelPasswordEnvDimenTextstring = TextViewBindingAdapter.getTextString(UserForgotActBinding.this.thirdEditText);
            // viewModel != null
            boolean viewModelPhoneJavaLangObjectNull = (getViewModel()) != (null);
            ResetPasswordFormModel viewModelForm = null;
            boolean viewModelFormJavaLangObjectNull = false;
            if (viewModelPhoneJavaLangObjectNull) {


                viewModelForm = getViewModel().form;
                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelForm.setPassword(((String) (viewModelPasswordEnvDimenTextstring)));
                }
            }
        }
    };

    /**
     * Same path for fourthEditText, whose text goes into form.setConfirmPassword.
     */
    private InverseBindingListener fourthEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String viewModelConfirmPasswordEnvDimenTextstring = TextViewBindingAdapter.getTextString(UserForgotActBinding.this.fourthEditText);
            // viewModel != null
            boolean viewModelPhoneJavaLangObjectNull = (getViewModel()) != (null);
            ResetPasswordFormModel viewModelForm = null;
            boolean viewModelFormJavaLangObjectNull = false;
            if (viewModelPhoneJavaLangObjectNull) {


                viewModelForm = getViewModel().form;
                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {


                    viewModelForm.setConfirmPassword(((String) (viewModelConfirmPasswordEnvDimenTextstring)));
                }
            }
        }
    };
    // views
    private final ClearEditText firstEditText;
    private final ClearEditText secondEditText;
    private final ClearEditText thirdEditText;
    private final ClearEditText fourthEditText;
    private final NoDoubleClickButton submitButton;
    /**
     * sendCodeButton and toolBar are public and can be reached by the host; the other views are
     * driven only through executeBindings.
     */
    public final TimeButton sendCodeButton;
    public final ToolBar toolBar;
    /**
     * Dirty bitmap: 0x1 marks a whole-form notice, 0x2 a new presenter, 0x4 to 0x80 single form
     * properties mapped in onChangeViewModelField, and 0x100 a full invalidation. It starts as all
     * ones, and the constructor narrows it to 0x100 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The third argument reserves one observable slot; it is slot 0, which executeBindings fills
     * with the form.
     */
    public UserForgotActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The array holds the seven tagged views in tag order, so each cast and index below must
        // match the user_forgot_act layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.firstEditText = ((ClearEditText) bindings[1]);
        this.firstEditText.setTag(null);
        this.secondEditText = ((ClearEditText) bindings[3]);
        this.secondEditText.setTag(null);
        this.thirdEditText = ((ClearEditText) bindings[4]);
        this.thirdEditText.setTag(null);
        this.fourthEditText = ((ClearEditText) bindings[5]);
        this.fourthEditText.setTag(null);
        this.submitButton = ((NoDoubleClickButton) bindings[6]);
        this.submitButton.setTag(null);
        this.sendCodeButton = ((TimeButton) bindings[2]);
        this.sendCodeButton.setTag(null);
        this.toolBar = ((ToolBar) bindings[0]);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; only this 0x100 state installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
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
                setViewModel((ForgotPasswordPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2 and notifies observers of id 112. requestRebind only schedules executeBindings,
     * so several calls before the next frame lead to a single pass.
     */
    public void setViewModel(ForgotPasswordPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public ForgotPasswordPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelField((ResetPasswordFormModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps the form's property ids to dirty bits. Id 0 signals that every property changed and
     * sets 0x1, which every mask contains. Unknown ids return false and schedule nothing.
     */
    private boolean onChangeViewModelField(ResetPasswordFormModel ViewModelField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 73: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 18: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 17: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 81: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 23: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 37: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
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
        java.lang.String viewModelFormPhone = null;
        ResetPasswordFormModel viewModelForm = null;
        boolean viewModelFormValid = false;
        java.lang.String viewModelFormCode = null;
        java.lang.String viewModelFormConfirmPassword = null;
        ForgotPasswordPresenter viewModel = this.viewModel;
        java.lang.String viewModelFormPassword = null;
        boolean viewModelFormPhoneValid = false;
        ConfirmClickListener viewModelResetPasswordListener = null;
        SendCodeClickListener viewModelSendCodeListener = null;

        // 0x1ff covers all nine bits, so any change re-reads the form and renews its registration.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if (viewModel != null) {
                // read viewModel.form
                viewModelForm = viewModel.form;
            }
            // Observes the current form in slot 0 and drops the observer on any earlier form; with
            // no presenter the form is null and the slot is just cleared.
            updateRegistration(0, viewModelForm);

            // Each getter runs only when its mask matches. For example, 0x107 = 0x100|0x4|0x2|0x1,
            // so the phone is re-read on full invalidation, a new presenter, a whole-form notice
            // or property 73 (bit 0x4), but not on property 17 (bit 0x10).
            if ((dirtyFlags & 0x107L) != 0 && viewModelForm != null) {
                viewModelFormPhone = viewModelForm.getPhone();
            }
            // 0x183 adds bit 0x80 (property 37) to the common bits, so form validity is recomputed
            // on that property.
            if ((dirtyFlags & 0x183L) != 0 && viewModelForm != null) {
                viewModelFormValid = viewModelForm.isFormValid();
            }
            if ((dirtyFlags & 0x113L) != 0 && viewModelForm != null) {
                viewModelFormCode = viewModelForm.getCode();
            }
            if ((dirtyFlags & 0x143L) != 0 && viewModelForm != null) {
                viewModelFormConfirmPassword = viewModelForm.getConfirmPassword();
            }
            if ((dirtyFlags & 0x123L) != 0 && viewModelForm != null) {
                viewModelFormPassword = viewModelForm.getPassword();
            }
            if ((dirtyFlags & 0x10bL) != 0 && viewModelForm != null) {
                viewModelFormPhoneValid = viewModelForm.isPhoneValid();
            }
            // Listeners depend only on the presenter (0x2) and full invalidation. With a null
            // presenter both locals stay null, so the button listeners are cleared below.
            if ((dirtyFlags & 0x102L) != 0 && viewModel != null) {
                // read viewModel::sendCode(android.view.View)
                if (sendCodeListener == null) {
                    sendCodeListener = new SendCodeClickListener();
                }
                viewModelSendCodeListener = sendCodeListener.setValue(viewModel);
                // read viewModel::resetPassword(android.view.View)
                if (confirmListener == null) {
                    confirmListener = new ConfirmClickListener();
                }
                viewModelResetPasswordListener = confirmListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x107L) != 0) {
            TextViewBindingAdapter.setText(firstEditText, viewModelFormPhone);
        }
        // Runs only under 0x100, at construction or after invalidateAll. A new presenter does not
        // need new watchers, because they call getViewModel at edit time.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(firstEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstEditTextListener);
            TextViewBindingAdapter.setTextWatcher(secondEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondEditTextListener);
            TextViewBindingAdapter.setTextWatcher(thirdEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, thirdEditTextListener);
            TextViewBindingAdapter.setTextWatcher(fourthEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, fourthEditTextListener);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            TextViewBindingAdapter.setText(secondEditText, viewModelFormCode);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            TextViewBindingAdapter.setText(thirdEditText, viewModelFormPassword);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            TextViewBindingAdapter.setText(fourthEditText, viewModelFormConfirmPassword);
        }
        // With no form, viewModelFormValid stays false and submit is disabled; sendCodeButton is
        // disabled the same way through isPhoneValid.
        if ((dirtyFlags & 0x183L) != 0) {
            submitButton.setEnabled(viewModelFormValid);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            submitButton.setOnClickListener(viewModelResetPasswordListener);
            sendCodeButton.setOnClickListener(viewModelSendCodeListener);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            sendCodeButton.setEnabled(viewModelFormPhoneValid);
        }
    }

    /**
     * The inflate variants with a parent go through DataBindingUtil with layout user_forgot_act.
     * The variants without a parent inflate a detached view and pass it to bind.
     */
    public static UserForgotActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserForgotActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (UserForgotActBinding) DataBindingUtil.<UserForgotActBinding>inflate(inflater, R.layout.user_forgot_act, root, attachToRoot, bindingComponent);
    }

    public static UserForgotActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserForgotActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_forgot_act, null, false), bindingComponent);
    }

    public static UserForgotActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserForgotActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag string; any other view throws before the
        // constructor casts its children.
        if (!"layout/user_forgot_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserForgotActBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks on submitButton to resetPassword on the held presenter.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener {
        private ForgotPasswordPresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.resetPassword(view);
        }

        /**
         * Returns null for a null presenter so that no listener is installed; otherwise it returns
         * this same reused instance.
         */
        public ConfirmClickListener setValue(ForgotPasswordPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks on sendCodeButton to sendCode on the held presenter.
     */
    public static class SendCodeClickListener implements android.view.View.OnClickListener {
        private ForgotPasswordPresenter value;

        @Override
        public void onClick(android.view.View view) {
            this.value.sendCode(view);
        }

        /**
         * Same rule as ConfirmClickListener.setValue: a null presenter yields null, otherwise this
         * instance.
         */
        public SendCodeClickListener setValue(ForgotPasswordPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
