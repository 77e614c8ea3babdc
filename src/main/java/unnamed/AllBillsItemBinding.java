/*
 * Binds one bill row layout to an OrderDetailModel2 item and keeps six TextViews in step with it.
 * setItem observes the item, and each item property change reported through onItemChanged sets its
 * own bit in mDirtyFlags. executeBindings snapshots and clears those bits, recomputes only the
 * texts whose mask includes a set bit, formatting most of them through OrderTextFormatter, and
 * writes them to their views. The status view shows one of two string and colour resources, chosen
 * by whether the item's period count is 1.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytarix.money.R;

public class AllBillsItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 item replaced or field id 0, 2 product name, 4 price, 8 period count, 16 period
     * text, 32 date text, 64 paid count, 128 invalidateAll; each per-view mask is its own bit plus
     * 1 and 128.
     */
    private long mDirtyFlags = -1L;
    private OrderDetailModel2 mItem;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;

    public AllBillsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag((Object) null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag((Object) null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag((Object) null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag((Object) null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag((Object) null);
        mboundView5 = (TextView) bindings[5];
        mboundView5.setTag((Object) null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 alone matches every mask in executeBindings, so a full invalidation refreshes
            // all six text views.
            this.mDirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 55:
                this.setItem((OrderDetailModel2) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(OrderDetailModel2 Item) {
        // Registers the new item in slot 0 before storing it, so its property changes reach
        // onItemChanged; bit 1 then refreshes every view.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    public OrderDetailModel2 getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onItemChanged((OrderDetailModel2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemChanged(OrderDetailModel2 Item, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 1, which every mask below includes, so it refreshes all views
            // like a new item would.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            // Each other recognised field id sets the single bit whose mask drives one view;
            // unknown ids return false and cause no rebind.
            case 24:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }

                return true;
            case 28:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            case 64:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }

                return true;
            case 65:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            case 66:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }

                return true;
            case 93:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        boolean periodCountEq1 = false;
        long dirtyFlags = 0L;
        String itemProductName = null;
        String itemPriceText = null;
        int itemStatusText = 0;
        int itemStatusColor = 0;
        String itemPeriodText = null;
        String itemSummaryText = null;
        String itemPaidCountText = null;
        synchronized (this) {
            // Taken and reset under the lock so changes made while views are updated land in the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OrderDetailModel2 Item = this.mItem;
        // Example: a change with field id 65 leaves dirtyFlags 4; only 4 & 133 is nonzero, so just
        // the price text is recomputed and set on the second text view.
        if ((dirtyFlags & 255L) != 0L) {
            if ((dirtyFlags & 145L) != 0L) {
                // A null item passes null to the formatter, so what appears then depends on
                // OrderTextFormatter.
                itemPeriodText = OrderTextFormatter.formatCreateTime(Item != null ? Item.getPeriodText() : null);
            }

            if ((dirtyFlags & 133L) != 0L) {
                itemPriceText = OrderTextFormatter.formatOrderNo(Item != null ? Item.getPrice() : null);
            }

            if ((dirtyFlags & 193L) != 0L) {
                // A null item counts as 0 paid periods here.
                itemPaidCountText = OrderTextFormatter.formatItemCount(Item != null ? Item.getPaidCount() : 0);
            }

            if ((dirtyFlags & 161L) != 0L) {
                itemSummaryText = OrderTextFormatter.formatGoodsInfo(Item != null ? Item.getDateText() : null);
            }

            if ((dirtyFlags & 137L) != 0L) {
                // A null item counts as period count 0, which is not 1, so it gets allready_repay
                // in text_green; exactly 1 gives user_repaying in text_orange.
                periodCountEq1 = (Item != null ? Item.getPeriodCount() : 0) == 1;
                if ((dirtyFlags & 137L) != 0L) {
                    if (periodCountEq1) {
                        dirtyFlags |= 512L | 2048L;
                    } else {
                        dirtyFlags |= 256L | 1024L;
                    }
                }

                itemStatusText = periodCountEq1 ? R.string.user_repaying : R.string.allready_repay;
                itemStatusColor = periodCountEq1 ? R.color.text_orange : R.color.text_green;
            }

            // Product name is read without a formatter and stays null for a null item, so setText
            // receives null.
            if ((dirtyFlags & 131L) != 0L && Item != null) {
                itemProductName = Item.getProductName();
            }
        }

        if ((dirtyFlags & 131L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemProductName);
        }

        if ((dirtyFlags & 133L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, itemPriceText);
        }

        if ((dirtyFlags & 137L) != 0L) {
            // Both adapters receive resource ids, not resolved text or colour values.
            BindingAdapters.setStatusText(this.mboundView3, itemStatusText);
            BindingAdapters.setStatusColor(this.mboundView3, itemStatusColor);
        }

        if ((dirtyFlags & 145L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, itemPeriodText);
        }

        if ((dirtyFlags & 161L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView5, itemSummaryText);
        }

        if ((dirtyFlags & 193L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, itemPaidCountText);
        }

    }

    public static AllBillsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout parameters while attachToRoot decides whether the row is added to
     * it; DataBindingUtil builds the binding.
     */
    public static AllBillsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (AllBillsItemBinding) DataBindingUtil.inflate(inflater, R.layout.all_bills_item, root, attachToRoot, bindingComponent);
    }

    public static AllBillsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AllBillsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.all_bills_item, (ViewGroup) null, false), bindingComponent);
    }

    public static AllBillsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AllBillsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from all_bills_item by checking the root tag before
        // building the binding.
        if (!"layout/all_bills_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new AllBillsItemBinding(bindingComponent, view);
        }
    }
}
