/*
 * Binds one credit-card row layout to a CreditCardModel item: four TextViews show its email,
 * address, a verified status and its company. setItem observes the item in slot 0, and
 * onItemChanged maps each reported property id to one bit in mDirtyFlags. executeBindings then
 * reads and clears the bits and refreshes only the views whose mask matches, with the status text
 * and colour chosen from isVerified.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytarix.money.R;

public class BillsBilledItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 item replaced or field id 0, 2 email, 4 address, 8 verified, 16 company, 32
     * invalidateAll; the initial -1 is replaced in the constructor.
     */
    private long mDirtyFlags = -1L;
    private CreditCardModel mItem;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView3;
    private final TextView mboundView4;
    /**
     * Public unlike the other bound views, but still written only by executeBindings, with the
     * item's address.
     */
    public final TextView mboundView2;

    public BillsBilledItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag((Object) null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag((Object) null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag((Object) null);
        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag((Object) null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is included in every mask below, so it refreshes all four views on the first or a
            // forced pass.
            this.mDirtyFlags = 32L;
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
                this.setItem((CreditCardModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(CreditCardModel Item) {
        // The item is registered before it is stored, so later property notifications from it
        // arrive through onFieldChange slot 0.
        this.updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    public CreditCardModel getItem() {
        return this.mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onItemChanged((CreditCardModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemChanged(CreditCardModel Item, int fieldId) {
        // Unknown field ids return false, which tells the caller no rebind is needed.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            // Each id sets one bit: 59 company, 106 address, 109 email, 120 verified, as the masks
            // in executeBindings confirm.
            case 59:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }

                return true;
            case 106:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }

                return true;
            case 109:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                return true;
            case 120:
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
        String itemEmail = null;
        long dirtyFlags = 0L;
        String itemCompany = null;
        String itemAddress = null;
        int itemStatusText = 0;
        boolean itemVerified = false;
        int itemStatusColor = 0;
        synchronized (this) {
            // Snapshot and reset under the lock so notifications arriving mid-pass set bits for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CreditCardModel Item = this.mItem;
        // Example: a change with field id 120 gives dirtyFlags 8; 8 & 41 is nonzero but 8 & 35, 8
        // & 37 and 8 & 49 are 0, so only the status view is rewritten.
        if ((dirtyFlags & 63L) != 0L) {
            if ((dirtyFlags & 37L) != 0L) {
                itemAddress = Item != null ? Item.getAddress() : null;
            }

            if ((dirtyFlags & 41L) != 0L) {
                // A null item counts as not verified, so it shows wait_pay in text_green; verified
                // shows yuqi_pay in text_red.
                itemVerified = Item != null && Item.isVerified();
                if ((dirtyFlags & 41L) != 0L) {
                    if (itemVerified) {
                        dirtyFlags |= 128L | 512L;
                    } else {
                        dirtyFlags |= 64L | 256L;
                    }
                }

                itemStatusText = itemVerified ? R.string.yuqi_pay : R.string.wait_pay;
                itemStatusColor = itemVerified ? R.color.text_red : R.color.text_green;
            }

            if ((dirtyFlags & 49L) != 0L) {
                // A null item yields null company and email, so those views receive null text.
                itemCompany = Item != null ? Item.getCompany() : null;
            }

            if ((dirtyFlags & 35L) != 0L) {
                itemEmail = Item != null ? Item.getEmail() : null;
            }
        }

        if ((dirtyFlags & 35L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, itemEmail);
        }

        if ((dirtyFlags & 41L) != 0L) {
            // Text and colour are set together under one mask, so the status label always gets
            // both from the same verified value.
            BindingAdapters.setStatusText(this.mboundView3, itemStatusText);
            BindingAdapters.setStatusColor(this.mboundView3, itemStatusColor);
        }

        if ((dirtyFlags & 49L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, itemCompany);
        }

        if ((dirtyFlags & 37L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, itemAddress);
        }

    }

    public static BillsBilledItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BillsBilledItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates bills_billsed_item through DataBindingUtil, which returns this binding for that
        // layout.
        return (BillsBilledItemBinding) DataBindingUtil.inflate(inflater, R.layout.bills_billsed_item, root, attachToRoot, bindingComponent);
    }

    public static BillsBilledItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BillsBilledItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation with no parent, so bind validates the tag before wrapping the root.
        return bind(inflater.inflate(R.layout.bills_billsed_item, (ViewGroup) null, false), bindingComponent);
    }

    public static BillsBilledItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BillsBilledItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for bills_billsed_item is accepted; anything else throws a
        // RuntimeException naming the tag found.
        if (!"layout/bills_billsed_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new BillsBilledItemBinding(bindingComponent, view);
        }
    }
}
