/*
 * setViewModel and moreInfo changes set dirty bits and request a rebind. executeBindings takes and
 * clears the bits under a lock, registers moreInfo in observer slot 0 so that its notifications
 * return through onFieldChange, and pushes its values into the views. A full rebind also attaches
 * the four watchers. Each edit then goes through a FieldWatcher back into moreInfo, and a change
 * it notifies starts another pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.valnoza.view.appbar.ToolBar;
import com.valnoza.view.editText.ClearEditText;
import com.valnoza.view.view.NoDoubleClickButton;

/**
 * Binds credit_more_act to a CreditMoreViewModel. The four fields edit moreInfo two-way (email =
 * firstName, qq = lastName, taobao = street, wechat = zipCode); a field the server already holds
 * (its *Enabled flag) is locked, and save is enabled while moreInfo is dirty. Bits: 0x1 moreInfo
 * changed, 0x2 view model replaced, 0x4 full rebind.
 */
public class CreditMoreActBinding extends ViewDataBinding {

    private final ClearEditText emailEdit;
    private final ClearEditText qqEdit;
    private final ClearEditText taobaoEdit;
    private final ClearEditText wechatEdit;
    private final NoDoubleClickButton saveButton;
    public final ToolBar toolBar;

    /**
     * null until setViewModel; executeBindings and the watchers treat null as nothing to bind.
     */
    private CreditMoreViewModel mViewModel;
    /**
     * -1 starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    private final View.OnClickListener saveClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (mViewModel != null) {
                mViewModel.submitCreditMore(view);
            }
        }
    };

    private final InverseBindingListener emailWatcher = new FieldWatcher(0);
    private final InverseBindingListener qqWatcher = new FieldWatcher(1);
    private final InverseBindingListener taobaoWatcher = new FieldWatcher(2);
    private final InverseBindingListener wechatWatcher = new FieldWatcher(3);

    public CreditMoreActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields, here slot 0 for moreInfo.
        super(bindingComponent, root, 1);
        // Six tagged views: index 0 is the toolbar, 1 to 4 the fields, 5 the save button.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, null);
        this.emailEdit = (ClearEditText) bindings[1];
        // Clears the binding tag the layout put on each view.
        this.emailEdit.setTag(null);
        this.qqEdit = (ClearEditText) bindings[2];
        this.qqEdit.setTag(null);
        this.taobaoEdit = (ClearEditText) bindings[3];
        this.taobaoEdit.setTag(null);
        this.wechatEdit = (ClearEditText) bindings[4];
        this.wechatEdit.setTag(null);
        this.saveButton = (NoDoubleClickButton) bindings[5];
        this.saveButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: a full rebind covers every other bit, so pending bits are
            // dropped.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any change until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 112 is the only variable id handled, and it maps to setViewModel; other ids return
        // false.
        if (112 == variableId) {
            setViewModel((CreditMoreViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CreditMoreViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 makes the next pass rewire the save listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is moreInfo; every property it notifies is bound here.
        if (localFieldId == 0) {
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
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FormChangeModel moreInfo = mViewModel == null ? null : mViewModel.getMoreInfo();
        // Each pass re-registers slot 0 with the current moreInfo and replaces the previous
        // object; null unregisters it.
        updateRegistration(0, moreInfo);
        // Rewired only on 0x2 or 0x4; a moreInfo change alone (0x1) leaves the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.saveButton.setOnClickListener(mViewModel == null ? null : saveClick);
        }
        // With no moreInfo, the fields keep their last text and enabled state.
        if (moreInfo != null) {
            // setText skips text equal to what the view shows, so a value the watcher just wrote
            // back doesn't reset the field.
            TextViewBindingAdapter.setText(this.emailEdit, moreInfo.getFirstName());
            TextViewBindingAdapter.setText(this.qqEdit, moreInfo.getLastName());
            TextViewBindingAdapter.setText(this.taobaoEdit, moreInfo.getStreet());
            TextViewBindingAdapter.setText(this.wechatEdit, moreInfo.getZipCode());
            // The flag is inverted: isFirstNameEnabled true means the server holds it, so the
            // field is locked.
            this.emailEdit.setEnabled(!moreInfo.isFirstNameEnabled());
            this.qqEdit.setEnabled(!moreInfo.isLastNameEnabled());
            this.taobaoEdit.setEnabled(!moreInfo.isStreetEnabled());
            this.wechatEdit.setEnabled(!moreInfo.isZipCodeEnabled());
        }
        // Save stays disabled with no view model or no moreInfo.
        this.saveButton.setEnabled(moreInfo != null && moreInfo.isDirty());
        if ((dirtyFlags & 0x4L) != 0) {
            // Watchers are attached only on a full rebind; they read mViewModel when text changes,
            // so a later setViewModel doesn't need them reattached.
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.qqEdit, null, null, null, qqWatcher);
            TextViewBindingAdapter.setTextWatcher(this.taobaoEdit, null, null, null, taobaoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.wechatEdit, null, null, null, wechatWatcher);
        }
    }

    /**
     * Copies one field's text back into moreInfo; dropped while there is no view model.
     */
    private class FieldWatcher implements InverseBindingListener {
        /**
         * 0 is email, 1 qq, 2 taobao; the default branch takes 3 and any other value as wechat.
         */
        private final int field;

        FieldWatcher(int field) {
            this.field = field;
        }

        @Override
        public void onChange() {
            FormChangeModel moreInfo = mViewModel == null ? null : mViewModel.getMoreInfo();
            if (moreInfo == null) {
                return;
            }
            switch (field) {
                case 0:
                    // If the setter notifies a change, onFieldChange marks 0x1, and the rebind
                    // then finds the text equal and leaves the field alone.
                    moreInfo.setFirstName(TextViewBindingAdapter.getTextString(emailEdit));
                    break;
                case 1:
                    moreInfo.setLastName(TextViewBindingAdapter.getTextString(qqEdit));
                    break;
                case 2:
                    moreInfo.setStreet(TextViewBindingAdapter.getTextString(taobaoEdit));
                    break;
                default:
                    moreInfo.setZipCode(TextViewBindingAdapter.getTextString(wechatEdit));
                    break;
            }
        }
    }

    public static CreditMoreActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from credit_more_act carries this tag; any other view throws.
        if (!"layout/credit_more_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditMoreActBinding(bindingComponent, view);
    }
}
