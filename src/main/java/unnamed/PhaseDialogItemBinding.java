/*
 * Shows one phase's four text lines in a list row and keeps them in step with the item model.
 * setItem and onFieldChange raise dirty bits under the object lock and ask for a rebind.
 * executeBindings later clears the bits and copies the item's texts into the four views. The
 * constructor marks everything dirty so that the first pass fills the views, and bind accepts only
 * a view tagged as this layout's root.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

/**
 * Binds the phase_dialog_item layout to one TextBlockModel (variable 55): title, subtitle (monthly
 * payment), content (principal) and footer (fee) in binding_1..4. Dirty bits: 0x1 item, 0x2 full
 * refresh.
 */
public class PhaseDialogItemBinding extends ViewDataBinding {

    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView contentText;
    private final TextView footerText;
    private TextBlockModel mItem;
    /**
     * Starts at all ones, so hasPendingBindings reports true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public PhaseDialogItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, which setItem fills through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Five slots: the root at 0 and the four text views at 1 to 4. Their binding tags are
        // cleared once read.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        ((View) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.subtitleText = (TextView) bindings[2];
        this.contentText = (TextView) bindings[3];
        this.footerText = (TextView) bindings[4];
        for (int i = 1; i < 5; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (variableId != 55) {
            return false;
        }
        setItem((TextBlockModel) variable);
        return true;
    }

    public void setItem(TextBlockModel item) {
        // Moves the observer from any previous item to this one, so later changes inside the item
        // arrive through onFieldChange.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public TextBlockModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the item redraws all four texts.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Bits are cleared before mItem is read, so a change arriving mid-pass schedules
            // another pass rather than being lost.
            mDirtyFlags = 0;
        }
        TextBlockModel item = mItem;
        // A null item blanks all four texts.
        TextViewBindingAdapter.setText(titleText, item != null ? item.getTitle() : null);
        TextViewBindingAdapter.setText(subtitleText, item != null ? item.getSubtitle() : null);
        TextViewBindingAdapter.setText(contentText, item != null ? item.getContent() : null);
        TextViewBindingAdapter.setText(footerText, item != null ? item.getFooter() : null);
    }

    public static PhaseDialogItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated as the root of phase_dialog_item carries this tag.
        if (!"layout/phase_dialog_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PhaseDialogItemBinding(bindingComponent, view);
    }
}
