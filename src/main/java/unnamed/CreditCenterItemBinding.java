/*
 * Binds one credit-center list row to a CreditItemModel. The model is registered as the only
 * observed object, in slot 0. Setting a model or receiving a change notification from it marks bit
 * 0x1 and schedules a rebind. executeBindings then reads five getters and writes them into an icon
 * and four text views in one pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

public class CreditCenterItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * No views are found by ID alone; all six views are tagged and fill slots 0 to 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    private CreditItemModel itemModel;

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView amountText;
    private final android.widget.TextView noteText;
    private final android.widget.TextView titleText;
    public CreditCenterItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, used for the item model itself.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[3];
        this.amountText.setTag(null);
        this.noteText = (android.widget.TextView) bindings[4];
        this.noteText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind; until it runs, the row shows whatever the layout defines.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run before the constructor body whatever their position in
                // the class, so this 0x2 replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 55 is the only one accepted; any other id returns false.
        switch(variableId) {
                case 55 :
                    setItemModel((CreditItemModel) variable);
                    return true;
        }
        return false;
    }

    public void setItemModel(CreditItemModel itemModel) {
        // Registering before storing moves the slot-0 observer from the previous model to this
        // one. A null model clears the registration, so the old model stops triggering rebinds.
        updateRegistration(0, itemModel);
        this.itemModel = itemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public CreditItemModel getItemModel() {
        return itemModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item model; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return markModelDirty((CreditItemModel) object, fieldId);
        }
        return false;
    }
    private boolean markModelDirty(CreditItemModel object, int fieldId) {
        // Only field id 0 marks the row dirty; a notification with another field id returns false
        // and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a notification during this bind
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelText = null;
        java.lang.String itemModelStatusText = null;
        android.text.Spannable itemModelRequiredLabel = null;
        int itemModelColorRes = 0;
        java.lang.String itemModelHint = null;
        CreditItemModel itemModel = this.itemModel;

        // 0x3 covers the model bit 0x1 and the full-rebind bit 0x2, so every getter is read again
        // on either bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves every text null and the color resource 0, and these values
                // are written to the views below, blanking the row.
                if (itemModel != null) {
                    // read itemModel.text
                    itemModelText = itemModel.getText();
                    // read itemModel.statusText
                    itemModelStatusText = itemModel.getStatusText();
                    // read itemModel.requiredLabel
                    itemModelRequiredLabel = itemModel.getRequiredLabel();
                    // read itemModel.colorRes
                    itemModelColorRes = itemModel.getColorRes();
                    // read itemModel.hint
                    itemModelHint = itemModel.getHint();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is set from getColorRes, the subtitle from getText, the amount from the
            // Spannable requiredLabel, the note from getHint and the title from getStatusText.
            ViewBindingAdapters.setImageResource(this.iconView, itemModelColorRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemModelText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemModelRequiredLabel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteText, itemModelHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemModelStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static CreditCenterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditCenterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<CreditCenterItemBinding>inflate(inflater, R.layout.credit_center_item, root, attachToRoot, component);
    }
    public static CreditCenterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditCenterItemBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent, so the row is not attached and parent layout params are not
        // applied.
        return bind(inflater.inflate(R.layout.credit_center_item, null, false), component);
    }
    public static CreditCenterItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditCenterItemBinding bind(View view, DataBindingComponent component) {
        // Throws unless the root view carries this layout's marker tag.
        if (!"layout/credit_center_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditCenterItemBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
