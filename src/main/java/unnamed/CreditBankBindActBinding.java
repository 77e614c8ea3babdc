/*
 * Binds the credit_bank_bind_act layout to a CreditBankPresenter for display. Four text views show
 * the bank name, formatted card number, formatted phone and remark from model.bankForm, and a
 * button's enabled state and click follow the presenter. setModel and notices from the two
 * observable slots set bits in mDirtyFlags. executeBindings takes and clears those bits, reads
 * only what the set bits need, and writes only the matching views. The single click listener
 * object is reused and re-pointed at each new model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytarix.money.R;
import com.valnoza.view.appbar.ToolBar;
import com.valnoza.view.view.NoDoubleClickButton;

/**
 * Binds credit_bank_bind_act to a CreditBankPresenter one way: form values are shown but never
 * written back. Bits: 0x1 new bankForm object, 0x2 isChangeable value, 0x4 new model, 0x8, 0x10, 0x20
 * and 0x40 one form property each, 0x80 full rebind.
 */
public class CreditBankBindActBinding extends ViewDataBinding {

    /**
     * Both are null because the layout has no included layouts and no views bound by id only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * May be null. The text views then get null or whatever the formatters return for null, the
     * button is disabled and its click listener is cleared.
     */
    private CreditBankPresenter mModel;
    /**
     * Created on first need and reused afterwards; setValue re-points it at the current model.
     */
    private OnBankSelectClickListenerImpl mModelElsMboundView5ModelOnBankSelectClickAndroidViewViewOnClickListener;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x80, and is read and written
     * only under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final NoDoubleClickButton mboundView5;
    public final ToolBar toolBar;

    /**
     * Looks up six tagged views, with index 0 the toolbar and 1 to 5 the bound views. It clears
     * their tags and schedules the first full bind.
     */
    public CreditBankBindActBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for model.bankForm and 1 for model.isChangeable.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (NoDoubleClickButton) bindings[5];
        this.mboundView5.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x80 is in every mask of executeBindings, so this bit alone rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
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

    /**
     * Takes only id 112, the id that setModel notifies, and the cast fails for any other presenter
     * type. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 112:
                setModel((CreditBankPresenter) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in every mask of executeBindings. A new model therefore re-reads the form,
     * re-registers both slots, rewrites every view and re-points the click listener.
     */
    public void setModel(CreditBankPresenter Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public CreditBankPresenter getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelBankForm((BankCardFormModel) object, fieldId);
            // Slot 1 is the isChangeable field. Any change on it sets only 0x2, which refreshes only
            // the button's enabled state.
            case 1:
                return onChangeModelCanChangeIsChangeableGet((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is a notice for the whole object and sets 0x1, which every form view's mask
     * includes. Example: id 89 sets 0x40, so among the view masks only 0xc5 passes, and only view
     * 4 gets the remark again. Unknown ids return false.
     */
    private boolean onChangeModelBankForm(BankCardFormModel ModelBankForm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 73) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 89) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 is tracked, which is the id an ObservableField reports when its value is set.
     */
    private boolean onChangeModelCanChangeIsChangeableGet(ObservableField<Boolean> ModelCanChangeIsChangeableGet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so notices that arrive during this pass
        // set bits for another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BankCardFormModel modelBankForm = null;

        java.lang.String modelBankFormPhone = null;
        java.lang.String modelBankFormCardNo = null;
        java.lang.String modelBankFormBankName = null;
        CreditBankPresenter model = mModel;
        OnBankSelectClickListenerImpl mModelOnBankSelectClickAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.Boolean> modelCanChangeIsChangeableGet = null;
        java.lang.Boolean modelCanChangeIsChangeableGet1 = null;
        java.lang.String modelBankFormRemark = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xfd is every bit except 0x2, so a change in isChangeable alone skips re-reading the
            // form.
            if ((dirtyFlags & 0xfdL) != 0) {
                if (model != null) {
                    // read model.bankForm
                    modelBankForm = model.bankForm;
                }
                // Points slot 0 at the form the model holds now, so its property notices reach
                // onFieldChange with local id 0.
                updateRegistration(0, modelBankForm);

                // Phone and card number go through MoneyFormatter even when the form is null, and
                // the formatter then receives null. Bank name and remark are shown without
                // formatting.
                if ((dirtyFlags & 0xa5L) != 0) {
                    // read MoneyFormatter.formatPhone(model.bankForm.phone)
                    modelBankFormPhone = MoneyFormatter.formatPhone((modelBankForm != null) ? (modelBankForm.getPhone()) : (null));
                }
                if ((dirtyFlags & 0x95L) != 0) {
                    // read MoneyFormatter.formatCardNo(model.bankForm.cardNo)
                    modelBankFormCardNo = MoneyFormatter.formatCardNo((modelBankForm != null) ? (modelBankForm.getCardNo()) : (null));
                }
                if ((dirtyFlags & 0x8dL) != 0 && modelBankForm != null) {
                    // read model.bankForm.bankName
                    modelBankFormBankName = modelBankForm.getBankName();
                }
                if ((dirtyFlags & 0xc5L) != 0 && modelBankForm != null) {
                    // read model.bankForm.remark
                    modelBankFormRemark = modelBankForm.getRemark();
                }
            }

            // The listener depends only on the model, so 0x84 leaves out every form bit. With a
            // null model the local stays null, and the button's listener is cleared below.
            if ((dirtyFlags & 0x84L) != 0 && model != null) {
                // read model::onBankSelectClick
                mModelOnBankSelectClickAndroidViewViewOnClickListener = (((mModelElsMboundView5ModelOnBankSelectClickAndroidViewViewOnClickListener == null) ? (mModelElsMboundView5ModelOnBankSelectClickAndroidViewViewOnClickListener = new OnBankSelectClickListenerImpl()) : mModelElsMboundView5ModelOnBankSelectClickAndroidViewViewOnClickListener).setValue(model));
            }
            // 0x86 = 0x80 | 0x4 | 0x2: a full rebind, a new model, or an isChangeable notification.
            // Re-registering slot 1 tracks whichever field object model.isChangeable holds now.
            if ((dirtyFlags & 0x86L) != 0) {
                if (model != null) {
                    // read model.isChangeable
                    modelCanChangeIsChangeableGet = model.isChangeable;
                }
                updateRegistration(1, modelCanChangeIsChangeableGet);

                // Reads the field's current value. A null field leaves the value null.
                if (modelCanChangeIsChangeableGet != null) {
                    // read model.isChangeable.get()
                    modelCanChangeIsChangeableGet1 = modelCanChangeIsChangeableGet.get();
                }
            }
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, modelBankFormBankName);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, modelBankFormCardNo);
        }
        if ((dirtyFlags & 0xa5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, modelBankFormPhone);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, modelBankFormRemark);
        }
        // The button is enabled only for a non-null true, so a null field or a null value disables
        // it without unboxing null.
        if ((dirtyFlags & 0x86L) != 0) {
            this.mboundView5.setEnabled(modelCanChangeIsChangeableGet1 != null && modelCanChangeIsChangeableGet1);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView5.setOnClickListener(mModelOnBankSelectClickAndroidViewViewOnClickListener);
        }
    }

    public static CreditBankBindActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CreditBankBindActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CreditBankBindActBinding) DataBindingUtil.<CreditBankBindActBinding>inflate(inflater, R.layout.credit_bank_bind_act, root, attachToRoot, bindingComponent);
    }

    public static CreditBankBindActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then passes through the tag check in bind.
     */
    public static CreditBankBindActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.credit_bank_bind_act, null, false), bindingComponent);
    }

    public static CreditBankBindActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException with the found tag when the view is not the root of
     * credit_bank_bind_act.
     */
    public static CreditBankBindActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/credit_bank_bind_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditBankBindActBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to onBankSelectClick of the stored presenter. setValue returns null for a
     * null presenter, so a null model clears the view's listener.
     */
    public static class OnBankSelectClickListenerImpl implements View.OnClickListener {
        private CreditBankPresenter value;

        public OnBankSelectClickListenerImpl setValue(CreditBankPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onBankSelectClick(arg0);
        }
    }
}
