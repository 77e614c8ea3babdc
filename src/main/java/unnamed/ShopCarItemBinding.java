/*
 * Binds one list-row layout to an OrderDetailModel. setItem stores the item and observes it in
 * slot 0, so the item's own change notifications set bits in mDirtyFlags. executeBindings reads
 * only the properties whose bits are set and writes them to an image and five text views. Two
 * views, checkIcon and tagText, are found by id and exposed as public fields with no bound value.
 * Static inflate and bind methods create the binding after checking the root's layout tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cytarix.money.R;

/**
 * Bits in mDirtyFlags: 0x1 is the item as a whole, 0x2/0x4/0x8/0x10/0x20 are item notifications
 * with field ids 51/109/78/95/96, and 0x40 is a full invalidation.
 */
public class ShopCarItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two id-only views to array slots 7 and 8, after the seven bound views in slots 0 to
     * 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
                sViewsWithIds.put(R.id.iv_check, 7);
                sViewsWithIds.put(R.id.tv_tag, 8);
    }
    // views
    public final android.widget.ImageView checkIcon;
    public final android.widget.ImageView iconImage;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView priceText;
    private final android.widget.TextView discountText;
    private final android.widget.TextView totalText;
    private final android.widget.TextView countText;
    public final android.widget.TextView tagText;
    // variables
    private  OrderDetailModel item;
    // bit set of the bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;

    public ShopCarItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, used for the item.
        super(bindingComponent, root, 1);
        // Nine views are mapped, indices 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // checkIcon and tagText keep their tags; only the bound views have theirs cleared.
        this.checkIcon = (android.widget.ImageView) bindings[7];
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        this.discountText = (android.widget.TextView) bindings[4];
        this.discountText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[5];
        this.totalText.setTag(null);
        this.countText = (android.widget.TextView) bindings[6];
        this.countText.setTag(null);
        this.tagText = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings, so this alone refreshes every view.
                mDirtyFlags = 0x40L;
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
        // Only variable id 55 is accepted; other ids return false, and a wrong type fails at the
        // cast.
        if (55 == variableId) {
            setItem((OrderDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(OrderDetailModel item) {
        // Registered before the field is stored, so the old item stops notifying this binding and
        // the new one starts; null just ends observation.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            // 0x1 is in every mask, so a new item refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public OrderDetailModel getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((OrderDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(OrderDetailModel Item, int fieldId) {
        // Field id 0 marks the whole item, and each other id drives one piece of output. 51 is the
        // image, 109 the title, 78 the price, 95 the two amount texts and 96 the count.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 51: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 109: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 78: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 95: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 96: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Other field ids are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during this pass schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringValueOfItemPrice = null;
        String stringValueOfItemCount = null;
        OrderDetailModel item = this.item;
        String itemTitle = null;
        double itemPrice = 0.0;
        double itemCount = 0.0;
        String itemAmountText = null;
        String itemImageUrl = null;

        // 0x7f covers every bit, so this only skips the reads when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // The price is formatted even for a null item: itemPrice stays 0.0 and the text
            // becomes "0.0", while a price of 12.5 gives "12.5".
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.getPrice()
                    itemPrice = item.getPrice();
                }
                // read String.valueOf(item.getPrice())
                stringValueOfItemPrice = String.valueOf(itemPrice);
            }
            // Without an item the title, image and amount strings stay null and those views are
            // cleared below.
            if ((dirtyFlags & 0x43L) != 0 && item != null) {
                // read item.getImageUrl()
                itemImageUrl = item.getImageUrl();
            }
            // Count is held as a double, so a count of 3 shows as "3.0" and a null item shows
            // "0.0".
            if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read item.getCount()
                    itemCount = item.getCount();
                }
                // read String.valueOf(item.getCount())
                stringValueOfItemCount = String.valueOf(itemCount);
            }
            if ((dirtyFlags & 0x45L) != 0 && item != null) {
                // read item.getTitle()
                itemTitle = item.getTitle();
            }
            if ((dirtyFlags & 0x51L) != 0 && item != null) {
                // read item.getAmountText()
                itemAmountText = item.getAmountText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // The item's image URL goes to loadImage with no placeholder drawables.
            BindingAdapters.loadImage(this.iconImage, itemImageUrl, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, 0);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringValueOfItemPrice);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Both amount views show the same getAmountText value, so field id 95 refreshes them
            // together.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, itemAmountText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, itemAmountText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringValueOfItemCount);
        }
    }
    public static ShopCarItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopCarItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ShopCarItemBinding)android.databinding.DataBindingUtil.<ShopCarItemBinding>inflate(inflater, com.cytarix.money.R.layout.shop_car_item, root, attachToRoot, bindingComponent);
    }
    public static ShopCarItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopCarItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then checks and binds the view through bind.
        return bind(inflater.inflate(com.cytarix.money.R.layout.shop_car_item, null, false), bindingComponent);
    }
    public static ShopCarItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopCarItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException is thrown before any
        // binding exists.
        if (!"layout/shop_car_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopCarItemBinding(bindingComponent, view);
    }
}
