/*
 * Keeps the tip text and auth button of credit_phone_act in step with
 * CreditPhonePresenter.viewModel. Property notifications on that state object and presenter swaps
 * set bits in mDirtyFlags, and executeBindings clears them, re-registers on the current state and
 * redraws. The click listener is replaced only on a presenter swap or a full rebind, while the
 * texts and the enabled flag are rewritten on every pass. The views are mapped and their tags
 * cleared before invalidateAll schedules the first pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.valnoza.view.appbar.ToolBar;
import com.valnoza.view.view.NoDoubleClickButton;

/**
 * Binds credit_phone_act to a CreditPhonePresenter: the tip, the button text and its enabled
 * state follow presenter.viewModel, and the button opens the operator auth. Bits: 0x1
 * viewModel's state, 0x2 presenter replaced, 0x4 full rebind.
 */
public class CreditPhoneActBinding extends ViewDataBinding {

    private final TextView tipsText;
    private final NoDoubleClickButton authButton;
    public final ToolBar toolBar;

    private CreditPhonePresenter mViewModel;
    private long mDirtyFlags = -1L;

    /**
     * Reads mViewModel at click time, so a tap after the presenter is cleared does nothing.
     */
    private final View.OnClickListener authClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mViewModel != null) {
                mViewModel.openPhoneAuth(view);
            }
        }
    };

    public CreditPhoneActBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        this.tipsText = (TextView) bindings[1];
        this.tipsText.setTag(null);
        this.authButton = (NoDoubleClickButton) bindings[2];
        this.authButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4, which passes the 0x6 test on the first pass and so installs the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 112 is the only variable id accepted; any other id returns false.
        if (112 == variableId) {
            setViewModel((CreditPhonePresenter) variable);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 makes the next pass rebind the click listener, or clear it for a null presenter.
     */
    public void setViewModel(CreditPhonePresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    /**
     * Any other slot, or any other property of the state, returns false and schedules no pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is presenter.viewModel: its own change (0), the button text (100), the tips
        // (107) and the allowed flag (37) all redraw.
        if (localFieldId == 0 && (fieldId == 0 || fieldId == 100 || fieldId == 107 || fieldId == 37)) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditPhonePresenter presenter = mViewModel;
        PhoneCreditViewModel state = presenter == null ? null : presenter.viewModel;
        // Moving the slot-0 registration on every pass keeps notifications coming from whatever
        // state object the presenter holds now; null stops them.
        updateRegistration(0, state);
        if ((dirtyFlags & 0x6L) != 0) {
            this.authButton.setOnClickListener(presenter == null ? null : authClick);
        }
        // A null state still writes. With no presenter, state is null, so both texts are cleared
        // and the button is disabled.
        TextViewBindingAdapter.setText(this.tipsText, state == null ? null : state.getCreditTips());
        TextViewBindingAdapter.setText(this.authButton, state == null ? null : state.getCreditButtonText());
        this.authButton.setEnabled(state != null && state.isCreditAllowed());
    }

    public static CreditPhoneActBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/credit_phone_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditPhoneActBinding(bindingComponent, view);
    }
}
