/*
 * Binds the login screen layout to a LoginPresenter and its LoginFormModel, in both directions.
 * The constructor caches the tagged views. executeBindings then copies form values into text
 * fields, sets enabled states and the visibility of two layouts, and attaches click handlers that
 * forward to the presenter. Two inverse listeners write edited text back into the form. Pending
 * work is a bit mask: setViewModel sets 0x2, form property notifications set 0x1 to 0x80 through
 * onStateFieldChanged, and invalidateAll sets 0x100; executeBindings takes and clears that mask
 * under the object lock and refreshes only the views whose masks it hits.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytarix.money.R;
import com.valnoza.view.editText.ClearEditText;
import com.valnoza.view.view.NoDoubleClickButton;

public class UserLoginActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    public final LinearLayout rootLayout;
    private final ClearEditText accountEditText;
    private final NoDoubleClickButton loginButton;
    private final TextView titleText;
    private final ClearEditText passwordEditText;
    private final LinearLayout topLayout;
    private RegisterClickListener registerClickListener;
    private TextClickListener textClickListener;
    private SubmitClickListener submitClickListener;
    private ImageClickListener imageClickListener;
    private LoginPresenter viewModel;
    /**
     * Runs when the account field's text changes and stores that text as the form's phone.
     * Presenter and form are looked up at change time, so the text goes to whatever form is
     * current. If either is null the edit is dropped; for example, text typed before setViewModel
     * is not kept.
     */
    private InverseBindingListener accountTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.phone
            //         is viewModel.form.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(accountEditText);
            // localize variables for thread safety
            // viewModel
            LoginPresenter viewModel = UserLoginActBinding.this.viewModel;
            // viewModel.form
            LoginFormModel viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelForm.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the password field, but into the form's code property; with a null
     * presenter or form the edit is dropped.
     */
    private InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.form.code
            //         is viewModel.form.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel.form != null
            boolean viewModelFormJavaLangObjectNull = false;
            // viewModel
            LoginPresenter viewModel = UserLoginActBinding.this.viewModel;
            // viewModel.form
            LoginFormModel viewModelForm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelForm = viewModel.getForm();

                viewModelFormJavaLangObjectNull = (viewModelForm) != (null);
                if (viewModelFormJavaLangObjectNull) {




                    viewModelForm.setCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x100. Bits:
     * 0x1 for form field id 0, 0x2 for a new presenter, 0x4, 0x8, 0x10, 0x20, 0x40 and 0x80 for
     * form field ids 101, 73, 102, 76, 81 and 37 in that order, and 0x100 for a full rebind. Every
     * read and write is inside synchronized (this).
     */
    private long dirtyFlags = -1L;
    private final LinearLayout bottomLayout;
    private final TextView forgotPasswordText;
    private final ImageView imageView;
    private final NoDoubleClickButton registerButton;

    /**
     * Takes the ten tagged views from the inflated tree. The 1 passed to super reserves one
     * observed-object slot, slot 0, which executeBindings fills with the form.
     */
    public UserLoginActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        // Returns an array of 10 whose indexes match the layout's binding tags; the casts below
        // depend on that order, e.g. index 0 is the root LinearLayout and index 4 the login
        // button.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap);

        this.imageView = ((ImageView) (bindings[1]));
        this.imageView.setTag(null);
        this.accountEditText = ((ClearEditText) (bindings[3]));
        this.accountEditText.setTag(null);
        this.bottomLayout = ((LinearLayout) (bindings[5]));
        this.bottomLayout.setTag(null);
        this.forgotPasswordText = ((TextView) (bindings[9]));
        this.forgotPasswordText.setTag(null);
        this.loginButton = ((NoDoubleClickButton) (bindings[4]));
        this.loginButton.setTag(null);
        this.passwordEditText = ((ClearEditText) (bindings[7]));
        this.passwordEditText.setTag(null);
        this.registerButton = ((NoDoubleClickButton) (bindings[8]));
        this.registerButton.setTag(null);
        this.rootLayout = ((LinearLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.titleText = ((TextView) (bindings[6]));
        this.titleText.setTag(null);
        this.topLayout = ((LinearLayout) (bindings[2]));
        this.topLayout.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind, which is also the pass that installs the text watchers.
        invalidateAll();
    }

    public static UserLoginActBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserLoginActBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.user_login_act, null, false), bindingComponent);
    }

    public static UserLoginActBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserLoginActBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return ((UserLoginActBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_login_act, root, attachToRoot, bindingComponent)));
    }

    public static UserLoginActBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserLoginActBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; a view from any other layout, or one
        // without a tag, fails with a RuntimeException naming the tag it found.
        if (!"layout/user_login_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserLoginActBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs, which drops no pending update in effect because
                    // every mask tested in executeBindings includes 0x100.
                    dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change waits for executeBindings; the mask is read under the same
            // lock its writers use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 112 is known. Its value is cast to LoginPresenter, so another type
        // throws ClassCastException, and any other id returns false with nothing changed.
        if (112 == variableId) {
            setViewModel((LoginPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter, marks bit 0x2 and requests a rebind. Bit 0x2 is in every mask except
     * the 0x100-only one, so all values and listeners refresh, but the text watchers are not
     * reinstalled; they read the presenter at change time anyway.
     */
    public void setViewModel(LoginPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its property 112 changed.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public LoginPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the form registered in executeBindings; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onStateFieldChanged(((LoginFormModel) object), fieldId);
        }
        return false;
    }

    /**
     * Turns a form property notification into one dirty bit and returns true so the base class
     * schedules a rebind; an unknown field id returns false and nothing refreshes. Example: id 102
     * sets 0x10, which among the per-view masks only 0x113 contains, so just the login button's
     * enabled state is recomputed.
     */
    private boolean onStateFieldChanged(LoginFormModel ViewModelForm, int index) {
        switch (index) {
            case 0: {
                synchronized (this) {
                            dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 101: {
                synchronized (this) {
                            dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 73: {
                synchronized (this) {
                            dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 102: {
                synchronized (this) {
                            dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 76: {
                synchronized (this) {
                            dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 81: {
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
        // Copies and clears the mask in one locked step, so a change arriving while views are
        // updated sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelFormMaskedPhone = null;
        ImageClickListener viewModelLogin = null;
        java.lang.String viewModelFormCode = null;
        TextClickListener viewModelForgotPassword = null;
        java.lang.String viewModelFormPhone = null;
        LoginPresenter viewModel = this.viewModel;
        boolean viewModelFormPhoneValid = false;
        boolean viewModelFormCodeValid = false;
        RegisterClickListener viewModelGoMain = null;
        SubmitClickListener viewModelCheckPhoneRegistered = null;
        int bottomLayoutVisibility = 0;
        int topLayoutVisibility = 0;

        // 0x1ff is the union of all nine bits, so every read is skipped when nothing is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each listener is created once and then re-pointed at the current presenter. With no
            // presenter these locals stay null, and the setOnClickListener calls below then clear
            // the handlers.
            if (((dirtyFlags & 0x102L) != 0) && viewModel != null) {
                // read viewModel::login
                viewModelLogin = (((imageClickListener == null) ? (imageClickListener = new ImageClickListener()) : imageClickListener).setViewModel(viewModel));
                // read viewModel::forgotPassword
                viewModelForgotPassword = (((textClickListener == null) ? (textClickListener = new TextClickListener()) : textClickListener).setViewModel(viewModel));
                // read viewModel::checkPhoneRegistered
                viewModelCheckPhoneRegistered = (((submitClickListener == null) ? (submitClickListener = new SubmitClickListener()) : submitClickListener).setViewModel(viewModel));
                // read viewModel::goMain
                viewModelGoMain = (((registerClickListener == null) ? (registerClickListener = new RegisterClickListener()) : registerClickListener).setViewModel(viewModel));
            }

            // read viewModel.form
            LoginFormModel viewModelForm = null;
            if (viewModel != null) {
                viewModelForm = viewModel.getForm();
            }
            // Re-registers slot 0 on each pass: a replaced form stops being observed and the new
            // one is, and a null form leaves nothing observed.
            updateRegistration(0, viewModelForm);

            // Each read tests 0x103 plus its own field bit; e.g. 0x123 is 0x100 | 0x20 | 0x2 |
            // 0x1, so a field id 76 change, a new form or a new presenter reloads the masked
            // phone. With a null form the value stays null.
            if (((dirtyFlags & 0x123L) != 0) && viewModelForm != null) {
                // read viewModel.form.maskedPhone
                viewModelFormMaskedPhone = viewModelForm.getMaskedPhone();
            }
            if (((dirtyFlags & 0x143L) != 0) && viewModelForm != null) {
                // read viewModel.form.code
                viewModelFormCode = viewModelForm.getCode();
            }
            if (((dirtyFlags & 0x10bL) != 0) && viewModelForm != null) {
                // read viewModel.form.phone
                viewModelFormPhone = viewModelForm.getPhone();
            }
            if (((dirtyFlags & 0x113L) != 0) && viewModelForm != null) {
                // read viewModel.form.phoneValid
                viewModelFormPhoneValid = viewModelForm.isPhoneValid();
            }
            if (((dirtyFlags & 0x183L) != 0) && viewModelForm != null) {
                // read viewModel.form.codeValid
                viewModelFormCodeValid = viewModelForm.isCodeValid();
            }
            // Unlike the reads above, this block also runs with a null form; phoneStep then stays
            // false, so the bottom layout shows and the top one is hidden.
            if ((dirtyFlags & 0x107L) != 0) {
                // read viewModel.form.phoneStep
                boolean viewModelFormPhoneStep = false;
                if (viewModelForm != null) {
                    viewModelFormPhoneStep = viewModelForm.isPhoneStep();
                }
                if ((dirtyFlags & 0x107L) != 0) {
                    if (viewModelFormPhoneStep) {
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x800L;
                    }
                }
                // the phone step shows the top layout and hides the bottom one
                bottomLayoutVisibility = ((viewModelFormPhoneStep) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                topLayoutVisibility = ((viewModelFormPhoneStep) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs on a new presenter or a full rebind; null listeners from a missing presenter remove
        // the old handlers.
        if ((dirtyFlags & 0x102L) != 0) {
            this.imageView.setOnClickListener(viewModelLogin);
            this.loginButton.setOnClickListener(viewModelCheckPhoneRegistered);
            this.registerButton.setOnClickListener(viewModelGoMain);
            this.forgotPasswordText.setOnClickListener(viewModelForgotPassword);
        }
        if ((dirtyFlags & 0x107L) != 0) {
            this.topLayout.setVisibility(topLayoutVisibility);
            this.bottomLayout.setVisibility(bottomLayoutVisibility);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            // The adapter skips the write when the text already matches, so pushing back the phone
            // that the watcher just stored does not loop.
            TextViewBindingAdapter.setText(this.accountEditText, viewModelFormPhone);
        }
        // Watchers are attached only on a full rebind (bit 0x100), such as the first one after
        // construction. They hold no presenter reference, so later setViewModel calls need no
        // reattach.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.accountEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextWatcher);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            // The login button is usable only while the form reports a valid phone; a null form
            // leaves it disabled.
            this.loginButton.setEnabled(viewModelFormPhoneValid);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            // The title shows the form's masked phone, refreshed on field id 76 (bit 0x20).
            TextViewBindingAdapter.setText(this.titleText, viewModelFormMaskedPhone);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            // The password field shows the form's code, refreshed on field id 81 (bit 0x40).
            TextViewBindingAdapter.setText(this.passwordEditText, viewModelFormCode);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // The register button is enabled from codeValid, field id 37 (bit 0x80), and is
            // disabled when there is no form.
            this.registerButton.setEnabled(viewModelFormCodeValid);
        }
    }
    // Listener Stub Implementations
    public static class RegisterClickListener implements android.view.View.OnClickListener{
        private LoginPresenter viewModel;
        /**
         * Returns null for a null presenter so the view gets no handler, otherwise this same
         * instance. The binding attaches it to registerButton only after a non-null presenter was
         * set, and onClick forwards the clicked view to goMain.
         */
        public RegisterClickListener setViewModel(LoginPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.goMain(arg0);
        }
    }
    public static class TextClickListener implements android.view.View.OnClickListener{
        private LoginPresenter viewModel;
        /**
         * Same pattern for forgotPasswordText: null for a null presenter, else this instance,
         * whose onClick forwards to forgotPassword.
         */
        public TextClickListener setViewModel(LoginPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.forgotPassword(arg0);
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private LoginPresenter viewModel;
        /**
         * Same pattern for loginButton: the click goes to checkPhoneRegistered, and a null
         * presenter yields no handler.
         */
        public SubmitClickListener setViewModel(LoginPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.checkPhoneRegistered(arg0);
        }
    }
    public static class ImageClickListener implements android.view.View.OnClickListener{
        private LoginPresenter viewModel;
        /**
         * Same pattern for imageView: the click goes to the presenter's login, and a null
         * presenter yields no handler.
         */
        public ImageClickListener setViewModel(LoginPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            viewModel.login(arg0);
        }
    }

}
