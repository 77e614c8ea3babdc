/*
 * Binds the credit_bank_act layout to a CreditBankBindPresenter held in mModel, and keeps its
 * bankForm and ten views in step in both directions. Changes reach the binding through setModel or
 * through property notices from bankForm in onFieldChange. Each of these sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose masks they hit. Edits in four text fields go back into bankForm setters through the
 * InverseBindingListener fields. Clicks on three views reach the presenter through small listener
 * classes that hold the current model.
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
import android.widget.TextView;

import com.cytarix.money.R;
import com.valnoza.view.appbar.ToolBar;
import com.valnoza.view.editText.ClearEditText;
import com.valnoza.view.view.NoDoubleClickButton;
import com.valnoza.view.view.TimeButton;

/**
 * Bits in mDirtyFlags, as executeBindings uses them: 0x1 a new bankForm object, 0x2 a new model,
 * 0x4 submitting, 0x8 name, 0x10 bankName, 0x20 cardNo, 0x40 phone, 0x80 branch, 0x100 checked,
 * and 0x200 a full rebind. Each view update tests the union of the bits it depends on.
 */
public class CreditBankActBinding extends ViewDataBinding {
    /**
     * Both are null because the layout has no included layouts and no views bound by id only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * May be null. In that case the text fields get null, the submitting-dependent texts fall back
     * to their plain strings, the submit button is disabled and the click listeners are cleared.
     */
    private CreditBankBindPresenter mModel;
    /**
     * Each listener object is created on first need and then re-pointed at each new model by
     * setValue, so the views keep the same listener instances across model changes.
     */
    private OnSendSmsClickListenerImpl mModelOnSendSmsClickListener;
    private OnSubmitClickListenerImpl mModelOnSubmitClickListener;
    private OnBankSelectClickListenerImpl mModelOnBankSelectClickListener;
    /**
     * Runs when the text of view 2 changes. It reads the current text and stores it through
     * bankForm.setName, and does nothing while the model or its form is null. It is attached in
     * executeBindings only on a full rebind.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.bankForm.name
            //         is model.bankForm.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // model
            CreditBankBindPresenter model = mModel;
            // model.bankForm != null
            boolean modelBankFormJavaLangObjectNull = false;
            // model.bankForm
            BankCardFormModel modelBankForm = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            // Both null checks guard the write. Text typed while either is null is dropped, and
            // the next bind after setModel overwrites the view with the form's value.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelBankForm = model.bankForm;

                modelBankFormJavaLangObjectNull = (modelBankForm) != (null);
                if (modelBankFormJavaLangObjectNull) {
                    modelBankForm.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as for view 2, but copies the text of view 5 into bankForm.cardNo.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.bankForm.cardNo
            //         is model.bankForm.setCardNo((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // model
            CreditBankBindPresenter model = mModel;
            // model.bankForm != null
            boolean modelBankFormJavaLangObjectNull = false;
            // model.bankForm
            BankCardFormModel modelBankForm = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelBankForm = model.bankForm;

                modelBankFormJavaLangObjectNull = (modelBankForm) != (null);
                if (modelBankFormJavaLangObjectNull) {
                    modelBankForm.setCardNo(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as for view 2, but copies the text of view 6 into bankForm.phone.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.bankForm.phone
            //         is model.bankForm.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // model
            CreditBankBindPresenter model = mModel;
            // model.bankForm != null
            boolean modelBankFormJavaLangObjectNull = false;
            // model.bankForm
            BankCardFormModel modelBankForm = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelBankForm = model.bankForm;

                modelBankFormJavaLangObjectNull = (modelBankForm) != (null);
                if (modelBankFormJavaLangObjectNull) {
                    modelBankForm.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as for view 2, but copies the text of view 7 into bankForm.branch.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.bankForm.branch
            //         is model.bankForm.setBranch((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // model
            CreditBankBindPresenter model = mModel;
            // model.bankForm != null
            boolean modelBankFormJavaLangObjectNull = false;
            // model.bankForm
            BankCardFormModel modelBankForm = null;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelBankForm = model.bankForm;

                modelBankFormJavaLangObjectNull = (modelBankForm) != (null);
                if (modelBankFormJavaLangObjectNull) {
                    modelBankForm.setBranch(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-change bits, read and written only under synchronized(this). The field starts at -1,
     * but the constructor's invalidateAll replaces that with 0x200.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final ClearEditText mboundView5;
    private final ClearEditText mboundView6;
    private final ClearEditText mboundView7;
    private final NoDoubleClickButton mboundView9;
    public final TimeButton codeButton;
    public final ToolBar toolBar;

    /**
     * Expects root to be the inflated credit_bank_act tree with ten tagged views at indices 0 to
     * 9. Index 0 is the toolbar and index 8 the code button. The 1 passed to super reserves one
     * observable slot, which is used for bankForm. Tags are cleared after lookup, and
     * invalidateAll schedules the first full bind.
     */
    public CreditBankActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ClearEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ClearEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ClearEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (NoDoubleClickButton) bindings[9];
        this.mboundView9.setTag(null);
        this.codeButton = (TimeButton) bindings[8];
        this.codeButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the bits rather than ORing them. 0x200 alone is enough, because every mask in
     * executeBindings includes it, so every view is rebuilt, including the text watchers that only
     * 0x200 attaches.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit has not yet been taken by executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 112, the id that setModel notifies, and the cast fails for an object that is
     * not a CreditBankBindPresenter. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 112:
                setModel((CreditBankBindPresenter) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which every mask in executeBindings except 0x200 includes. A new model
     * therefore re-reads the form and rebinds every view and listener, but does not reattach the
     * text watchers.
     */
    public void setModel(CreditBankBindPresenter Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public CreditBankBindPresenter getModel() {
        return mModel;
    }

    /**
     * Called by the base class when an object in an observable slot reports a change. Only slot 0,
     * bankForm, exists here. A true result means the change was tracked and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelBankForm((BankCardFormModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each bankForm property id to its dirty bit, and fieldId 0 (a notice for the whole
     * object) sets 0x1. Example: id 73 sets 0x40, which only masks 0x243 and 0x3ff test, so only
     * view 6 gets new phone text. Unknown ids return false and ask for no rebind.
     */
    private boolean onChangeModelBankForm(BankCardFormModel ModelBankForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 60) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock. Notices that arrive while this pass runs
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBankFormCardNo = null;
        boolean modelBankFormChecked = false;
        java.lang.String modelBankFormBankName = null;
        java.lang.String mboundView1TipsText = null;
        java.lang.String mboundView4CardLabel = null;
        java.lang.String toolBarTitle = null;
        java.lang.String mboundView9SubmitText = null;
        java.lang.String modelBankFormPhone = null;
        java.lang.String modelBankFormCode = null;
        java.lang.String modelBankFormName = null;
        OnSendSmsClickListenerImpl modelOnSendSmsClick = null;
        OnSubmitClickListenerImpl modelOnSubmitClick = null;
        OnBankSelectClickListenerImpl modelOnBankSelectClick = null;
        // model
        CreditBankBindPresenter model = mModel;
        // model.bankForm
        BankCardFormModel modelBankForm = null;

        if ((dirtyFlags & 0x3ffL) != 0) {
            if (model != null) {
                // read model.bankForm
                modelBankForm = model.bankForm;
            }
            // Points slot 0 at the form the model holds now, so later notices from that object
            // reach onFieldChange. With a null model or form, nothing is left to notify.
            updateRegistration(0, modelBankForm);

            // Each read below runs only if its own property bit, 0x1, 0x2 or 0x200 is set. Here
            // 0x283 is 0x200 | 0x80 | 0x2 | 0x1, and 0x80 comes from fieldId 17. The branch value
            // is kept in modelBankFormCode.
            if ((dirtyFlags & 0x283L) != 0 && modelBankForm != null) {
                // read model.bankForm.branch
                modelBankFormCode = modelBankForm.getBranch();
            }
            if ((dirtyFlags & 0x243L) != 0 && modelBankForm != null) {
                // read model.bankForm.phone
                modelBankFormPhone = modelBankForm.getPhone();
            }
            if ((dirtyFlags & 0x223L) != 0 && modelBankForm != null) {
                // read model.bankForm.cardNo
                modelBankFormCardNo = modelBankForm.getCardNo();
            }
            if ((dirtyFlags & 0x303L) != 0 && modelBankForm != null) {
                // read model.bankForm.checked
                modelBankFormChecked = modelBankForm.isChecked();
            }
            if ((dirtyFlags & 0x213L) != 0 && modelBankForm != null) {
                // read model.bankForm.bankName
                modelBankFormBankName = modelBankForm.getBankName();
            }
            // Submitting drives four texts at once. When it is true, the tips, card label, button
            // text and toolbar title take their again variants. When it is false or there is no
            // form, they take the plain variants. Bit 0x4 comes from fieldId 4.
            if ((dirtyFlags & 0x207L) != 0) {
                boolean modelBankFormSubmitting = false;
                if (modelBankForm != null) {
                    // read model.bankForm.submitting
                    modelBankFormSubmitting = modelBankForm.isSubmitting();
                }
                if ((dirtyFlags & 0x207L) != 0) {
                    if (modelBankFormSubmitting) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                mboundView9SubmitText = ((modelBankFormSubmitting) ? (mboundView9.getResources().getString(R.string.bank_bind_again)) : (mboundView9.getResources().getString(R.string.save)));
                toolBarTitle = ((modelBankFormSubmitting) ? (toolBar.getResources().getString(R.string.credit_bank_again_title)) : (toolBar.getResources().getString(R.string.credit_bank_title)));
                mboundView4CardLabel = ((modelBankFormSubmitting) ? (mboundView4.getResources().getString(R.string.bank_bank_card)) : (mboundView4.getResources().getString(R.string.bank_card_no)));
                mboundView1TipsText = ((modelBankFormSubmitting) ? (mboundView1.getResources().getString(R.string.credit_bank_tips1)) : (mboundView1.getResources().getString(R.string.credit_bank_tips)));
            }
            if ((dirtyFlags & 0x20bL) != 0 && modelBankForm != null) {
                // read model.bankForm.name
                modelBankFormName = modelBankForm.getName();
            }
            // The listeners depend only on the model, so 0x202 leaves out the form bit 0x1. With a
            // null model this block is skipped, and the locals stay null, so the views below have
            // their click listeners cleared.
            if ((dirtyFlags & 0x202L) != 0 && model != null) {
                // read model::onSendSmsClick
                modelOnSendSmsClick = (((mModelOnSendSmsClickListener == null) ? (mModelOnSendSmsClickListener = new OnSendSmsClickListenerImpl()) : mModelOnSendSmsClickListener).setValue(model));
                // read model::onSubmitClick
                modelOnSubmitClick = (((mModelOnSubmitClickListener == null) ? (mModelOnSubmitClickListener = new OnSubmitClickListenerImpl()) : mModelOnSubmitClickListener).setValue(model));
                // read model::onSelectBankClick
                modelOnBankSelectClick = (((mModelOnBankSelectClickListener == null) ? (mModelOnBankSelectClickListener = new OnBankSelectClickListenerImpl()) : mModelOnBankSelectClickListener).setValue(model));
            }
        }

        // These four views are written together because they all depend on the one submitting
        // value. The toolbar title goes through BindingAdapters.setTitle instead of
        // TextViewBindingAdapter.
        if ((dirtyFlags & 0x207L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1TipsText);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4CardLabel);
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9SubmitText);
            BindingAdapters.setTitle(this.toolBar, toolBarTitle);
        }
        if ((dirtyFlags & 0x20bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelBankFormName);
        }
        // The text watchers are attached only on a full rebind, so they are installed once after
        // construction or invalidateAll and stay through model changes. The inverse listeners read
        // mModel on each change, so they follow a new model without being reattached.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // View 3 shows bankName and sends its clicks to onSelectBankClick. View 9 goes to
        // onSubmitClick and the code button to onSendSmsClick.
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView3.setOnClickListener(modelOnBankSelectClick);
            this.mboundView9.setOnClickListener(modelOnSubmitClick);
            this.codeButton.setOnClickListener(modelOnSendSmsClick);
        }
        if ((dirtyFlags & 0x213L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelBankFormBankName);
        }
        if ((dirtyFlags & 0x223L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelBankFormCardNo);
        }
        if ((dirtyFlags & 0x243L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, modelBankFormPhone);
        }
        if ((dirtyFlags & 0x283L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, modelBankFormCode);
        }
        // The submit button is enabled only while bankForm.checked is true, and with no form it is
        // disabled.
        if ((dirtyFlags & 0x303L) != 0) {
            this.mboundView9.setEnabled(modelBankFormChecked);
        }
    }

    /**
     * Inflates credit_bank_act under root with the default binding component.
     */
    public static CreditBankActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CreditBankActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CreditBankActBinding) DataBindingUtil.<CreditBankActBinding>inflate(inflater, R.layout.credit_bank_act, root, attachToRoot, bindingComponent);
    }

    public static CreditBankActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then goes through bind, so the tag check there applies.
     */
    public static CreditBankActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.credit_bank_act, null, false), bindingComponent);
    }

    public static CreditBankActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Rejects any view whose tag is not the one the layout root carries, throwing RuntimeException
     * with the found tag in the message.
     */
    public static CreditBankActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/credit_bank_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditBankActBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the presenter held in value. setValue returns null for a null presenter,
     * so setting its result as a click listener clears the view's listener.
     */
    public static class OnBankSelectClickListenerImpl implements View.OnClickListener {
        private CreditBankBindPresenter value;

        public OnBankSelectClickListenerImpl setValue(CreditBankBindPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSelectBankClick(arg0);
        }
    }

    /**
     * Same pattern as the bank select listener, forwarding to onSubmitClick.
     */
    public static class OnSubmitClickListenerImpl implements View.OnClickListener {
        private CreditBankBindPresenter value;

        public OnSubmitClickListenerImpl setValue(CreditBankBindPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }

    /**
     * Same pattern as the bank select listener, forwarding to onSendSmsClick.
     */
    public static class OnSendSmsClickListenerImpl implements View.OnClickListener {
        private CreditBankBindPresenter value;

        public OnSendSmsClickListenerImpl setValue(CreditBankBindPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onSendSmsClick(arg0);
        }
    }
}
