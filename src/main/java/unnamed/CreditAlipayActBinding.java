/*
 * Binds the credit_alipay_act layout to a CreditAuthPresenter. The presenter's creditState object
 * supplies a tip text, a button label and the button's enabled state, and the button's clicks go
 * to the presenter's onAlipayAuthClick. creditState is watched as one observable object, so
 * onFieldChange maps each changed property id to its own dirty bit. executeBindings then reads and
 * applies only the properties whose bits are set. Setters and change callbacks only mark bits and
 * request a rebind, and executeBindings takes and clears those bits under the lock.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

public class CreditAlipayActBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is found by id alone; all three are found by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private CreditAuthPresenter mPresenter;
    /**
     * Cached across rebinds and pointed again at the current presenter whenever the presenter
     * changes.
     */
    private AlipayClickListener mPresenterOnAlipayAuthClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 all of creditState changed, 0x2 presenter replaced, 0x4 aliTip, 0x8 buttonEnabled,
     * 0x10 statusText, 0x20 full rebind.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.TextView mboundView1;
    private final com.valnoza.view.view.NoDoubleClickButton mboundView2;
    public final com.valnoza.view.appbar.ToolBar toolBar;

    public CreditAlipayActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the presenter's creditState object.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.valnoza.view.view.NoDoubleClickButton) bindings[2];
        this.mboundView2.setTag(null);
        // The toolbar is the root, in slot 0.
        this.toolBar = (com.valnoza.view.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is part of every mask in executeBindings, so it alone forces a full bind.
                mDirtyFlags = 0x20L;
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
        switch(variableId) {
            // Only variable id 112 is handled; any other id returns false.
            case 112 :
                setPresenter((unnamed.CreditAuthPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(unnamed.CreditAuthPresenter Presenter) {
        // A null presenter is accepted: executeBindings then sets null texts, disables the button
        // and clears its click listener.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public unnamed.CreditAuthPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is creditState, registered as a whole observable object, so fieldId names
                // the property that changed.
                return onChangePresenterCreditState((unnamed.CreditStatusModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterCreditState(unnamed.CreditStatusModel PresenterCreditState, int fieldId) {
        switch (fieldId) {
            // Field id 0 means every property changed; it sets 0x1, which every property mask
            // contains.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // buttonEnabled
            case 37: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // statusText
            case 100: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // aliTip
            case 107: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing under the lock keeps a change made during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        boolean presenterCreditStateIsButtonEnabled = false;
        java.lang.String presenterCreditStateStatusText = null;
        java.lang.String presenterCreditStateAliTip = null;
        unnamed.CreditAlipayActBinding.AlipayClickListener presenterOnAlipayAuthClickAndroidViewViewOnClickListener = null;
        unnamed.CreditAuthPresenter presenter = mPresenter;
        unnamed.CreditStatusModel presenterCreditState = null;

        if (((0x3fL & dirtyFlags) != 0)) {

            if (presenter != null) {
                // read presenter.creditState
                presenterCreditState = presenter.creditState;
            }
            // Reads and registers creditState again whenever any bit is set, so a replaced
            // presenter's old state stops causing rebinds.
            updateRegistration(0, presenterCreditState);


            // For example, a buttonEnabled change gives 0x8: 0x2b matches, but 0x33, 0x27 and 0x22
            // do not, so only setEnabled runs below.
            if (((0x2bL & dirtyFlags) != 0)) {
                if (presenterCreditState != null) {
                    // read presenter.creditState.buttonEnabled
                    presenterCreditStateIsButtonEnabled = presenterCreditState.isButtonEnabled();
                }
            }
            if (((0x33L & dirtyFlags) != 0)) {
                if (presenterCreditState != null) {
                    // read presenter.creditState.statusText
                    presenterCreditStateStatusText = presenterCreditState.getStatusText();
                }
            }
            if (((0x27L & dirtyFlags) != 0)) {
                if (presenterCreditState != null) {
                    // read presenter.creditState.aliTip
                    presenterCreditStateAliTip = presenterCreditState.getAliTip();
                }
            }
            // Only a new presenter or a full rebind points the listener at a presenter again; with
            // no presenter the local stays null.
            if (((0x22L & dirtyFlags) != 0)) {

                    if (presenter != null) {
                        // read presenter::onAlipayAuthClick
                        presenterOnAlipayAuthClickAndroidViewViewOnClickListener = (mPresenterOnAlipayAuthClickAndroidViewViewOnClickListener == null) ? (mPresenterOnAlipayAuthClickAndroidViewViewOnClickListener = new AlipayClickListener()) : mPresenterOnAlipayAuthClickAndroidViewViewOnClickListener;
                        // The return value of setValue is not needed here, because presenter was
                        // checked to be non-null above.
                        presenterOnAlipayAuthClickAndroidViewViewOnClickListener.setValue(presenter);
                    }
            }
        }
        if ((0x27L & dirtyFlags) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterCreditStateAliTip);
        }
        if ((0x2bL & dirtyFlags) != 0) {

            // Without a creditState the default false leaves the button disabled.
            this.mboundView2.setEnabled(presenterCreditStateIsButtonEnabled);
        }
        if ((0x22L & dirtyFlags) != 0) {

            // A null listener here clears any click handler left from a previous presenter.
            this.mboundView2.setOnClickListener(presenterOnAlipayAuthClickAndroidViewViewOnClickListener);
        }
        if ((0x33L & dirtyFlags) != 0) {

            // The button's label is statusText, while the tip text view above shows aliTip.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterCreditStateStatusText);
        }
    }

    public static CreditAlipayActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CreditAlipayActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CreditAlipayActBinding)DataBindingUtil.inflate(inflater, R.layout.credit_alipay_act, root, attachToRoot, bindingComponent);
    }
    public static CreditAlipayActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CreditAlipayActBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and binds the result.
        return bind(inflater.inflate(R.layout.credit_alipay_act, null, false), bindingComponent);
    }
    public static CreditAlipayActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CreditAlipayActBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws.
        if (!"layout/credit_alipay_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditAlipayActBinding(bindingComponent, view);
    }

    /**
     * Holds the current presenter and passes the clicked view to onAlipayAuthClick; setValue
     * returns null for a null presenter.
     */
    public static class AlipayClickListener implements android.view.View.OnClickListener{
        private unnamed.CreditAuthPresenter value;
        public AlipayClickListener setValue(unnamed.CreditAuthPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAlipayAuthClick(arg0); 
        }
    }
}
