/*
 * Binds the bills_detail_item layout, mapping only its root LinearLayout and tracking dirty bits
 * for one observed item slot. An item variable with id 55 is accepted, and a whole-object change
 * on a BankCardModel in slot 0 would set bit 0x1. executeBindings only takes and clears the bits
 * and writes nothing to the view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

public class BillsDetailItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout root;
    /**
     * The field starts with all bits set, so the binding counts as pending until invalidateAll
     * narrows it.
     */
    private long mDirtyFlags = -1L;

    public BillsDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed local field, slot 0, for the item.
        super(bindingComponent, root, 1);
        // A one-slot array, since only the root view is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit.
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
        boolean variableSet = true;
        // 55 is the item variable id; other ids return false.
        switch (variableId) {
            case 55 :
                // the item variable is accepted but not bound to anything
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(BankCardModel Item) {
    }
    public BankCardModel getItem() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BankCardModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BankCardModel Item, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change id; every other property id is ignored.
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
        // Bits are taken and cleared under the lock, so hasPendingBindings reports false after
        // this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static BillsDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BillsDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BillsDetailItemBinding>inflate(inflater, R.layout.bills_detail_item, root, attachToRoot, bindingComponent);
    }
    public static BillsDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BillsDetailItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.bills_detail_item, null, false), bindingComponent);
    }
    public static BillsDetailItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BillsDetailItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is null or belongs to another layout.
        if (!"layout/bills_detail_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BillsDetailItemBinding(bindingComponent, view);
    }
}
