/*
 * Shows three properties of one AddressModel in a list row: city in tvCreditor, district in
 * tvAmount and postcode in tvDate. setItem puts the model in observed slot 0, and each property
 * change callback ORs one bit into mDirtyFlags. executeBindings then reads only the properties
 * whose own bit, the whole-item bit or the full-refresh bit is set, and writes them to their
 * views. With a null item, all three values stay null and are still written.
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

/**
 * Binds the bills_unbills_item layout to one AddressModel. Dirty bits: 0x1 item, 0x2 city, 0x4
 * district, 0x8 postcode, 0x10 full refresh.
 */
public class BillsUnbillsItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout root;
    private final android.widget.TextView tvCreditor;
    private final android.widget.TextView tvDate;
    public final android.widget.TextView tvAmount;
    // variables
    private AddressModel mItem;
    /**
     * The field starts with all bits set, so the binding counts as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public BillsUnbillsItemBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed local field, slot 0, for the item.
        super(bindingComponent, root, 1);
        // Four slots, all found by binding tag: the root at 0, tvCreditor at 1, tvAmount at 2 and
        // tvDate at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.tvCreditor = (android.widget.TextView) bindings[1];
        this.tvCreditor.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[3];
        this.tvDate.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[2];
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it alone rewrites all three
                // views.
                mDirtyFlags = 0x10L;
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
        switch (variableId) {
            // 55 is the item id. A value that is not an AddressModel throws ClassCastException at
            // the cast.
            case 55 :
                setItem((AddressModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(AddressModel Item) {
        // Registering first moves slot 0 from the previous model to this one, so property changes
        // on a model that an earlier bind showed no longer mark this row dirty.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in all three masks, so a new item rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public AddressModel getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((AddressModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(AddressModel Item, int fieldId) {
        // Property ids map to one bit each: 109 to city, 106 to district and 59 to postcode, while
        // 0 is a whole-object change. For example, id 106 sets 0x4, which only mask 0x15 tests, so
        // only tvAmount is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 109: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 106: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 59: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Taking and zeroing the bits under the lock keeps changes that arrive during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCity = null;
        java.lang.String itemDistrict = null;
        java.lang.String itemPostcode = null;
        // The item is read once into a local so one pass uses a single model.
        AddressModel item = mItem;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {
            // With a null item each getter is skipped and the view is handed null.
            if ((dirtyFlags & 0x15L) != 0 && item != null) {
                    // read item.district
                    itemDistrict = item.getDistrict();
            }
            if ((dirtyFlags & 0x19L) != 0 && item != null) {
                    // read item.postcode
                    itemPostcode = item.getPostcode();
            }
            if ((dirtyFlags & 0x13L) != 0 && item != null) {
                    // read item.city
                    itemCity = item.getCity();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // District goes to tvAmount, not to a view named after it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, itemDistrict);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditor, itemCity);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, itemPostcode);
        }
    }

    public static BillsUnbillsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BillsUnbillsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates bills_unbills_item and builds this binding, attaching to root
        // only when attachToRoot is true.
        return DataBindingUtil.<BillsUnbillsItemBinding>inflate(inflater, R.layout.bills_unbills_item, root, attachToRoot, bindingComponent);
    }
    public static BillsUnbillsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static BillsUnbillsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.bills_unbills_item, null, false), bindingComponent);
    }
    public static BillsUnbillsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BillsUnbillsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is null or belongs to another layout, before any view is
        // mapped.
        if (!"layout/bills_unbills_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BillsUnbillsItemBinding(bindingComponent, view);
    }
}
