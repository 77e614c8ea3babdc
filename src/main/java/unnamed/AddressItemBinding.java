/*
 * Binds one address row layout to a LoanDetailModel. The model's title, content and hint fill the
 * phone, address and name text views, and its selected flag picks the check icon and the
 * default-address text and color. Setters and model property changes only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes those bits, reads only the model values they
 * need, and updates only the matching views. The static inflate and bind methods create instances
 * for the address_seclter_item layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytarix.money.R;

public class AddressItemBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Views 6 and 7 are looked up by id through this map rather than by binding index; they are
   * exposed to callers, but no value is bound to them.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.tv_edit, 6);
      sViewsWithIds.put(R.id.tv_delete, 7);
  }
  // views
  @NonNull
  public final ImageView checkIcon;
  @NonNull
  public final TextView deleteText;
  @NonNull
  public final TextView editText;
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  public final TextView defaultText;
  @NonNull
  private final TextView addressText;
  @NonNull
  private final TextView nameText;
  @NonNull
  public final TextView phoneText;
  // variables
  private LoanDetailModel itemModel;
  /**
   * Pending-change bits are 0x1 for model replaced or all its properties changed, 0x2 title, 0x4
   * content, 0x8 hint, 0x10 selected and 0x20 full refresh. Every bit is set until the constructor
   * calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AddressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The last argument is the count of observable slots; slot 0 holds the item model.
    super(bindingComponent, root, 1);
    Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    this.checkIcon = (ImageView) bindings[4];
    this.checkIcon.setTag(null);
    this.deleteText = (TextView) bindings[7];
    this.editText = (TextView) bindings[6];
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.addressText = (TextView) bindings[2];
    this.addressText.setTag(null);
    this.nameText = (TextView) bindings[3];
    this.nameText.setTag(null);
    this.phoneText = (TextView) bindings[1];
    this.phoneText.setTag(null);
    this.defaultText = (TextView) bindings[5];
    this.defaultText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x20 is part of every mask checked in executeBindings, so the next pass refreshes every
        // bound view even when no model has been set.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 55 is taken; any other id returns false and leaves the binding untouched.
    if (55 == variableId) {
      setItemModel((LoanDetailModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItemModel(@Nullable LoanDetailModel itemModel) {
    // Moves the slot-0 property listener onto the new model so that its later changes arrive in
    // onFieldChange.
    updateRegistration(0, itemModel);
    this.itemModel = itemModel;
    synchronized(this) {
        // Bit 0x1 is in every mask, so replacing the model, even with null, rewrites every bound
        // view.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }
  @Nullable
  public LoanDetailModel getItemModel() {
    return itemModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the only observed object; any other slot reports no change.
            return updateItemFlag((LoanDetailModel) object, fieldId);
    }
    return false;
  }
  private boolean updateItemFlag(LoanDetailModel itemModel, int fieldId) {
    // Maps a model property id to its dirty bit and returns true so that a rebind follows; unknown
    // ids return false, and id 0 marks the whole model. For example, property 73 sets 0x4, which
    // only the content mask 0x25 contains, so only the address text is rewritten.
    switch (fieldId) {
        case 0 :
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        case 60 :
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        case 73 :
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        case 1 :
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        case 30 :
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing the bits under the lock means that changes landing while views are
        // being updated set fresh bits and get their own pass instead of being lost.
        dirtyFlags = this.mDirtyFlags;
        this.mDirtyFlags = 0;
    }
    boolean itemModelSelected = false;
    int itemModelSelectedTextColor = 0;
    int itemModelSelectedCheckIcon = 0;
    int itemModelSelectedDefaultText = 0;
    java.lang.String itemModelHint = null;
    java.lang.String itemModelContent = null;
    java.lang.String itemModelTitle = null;
    LoanDetailModel itemModel = this.itemModel;

    if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                // With a null model, selected stays false, so the row shows the unchecked icon,
                // the grey color and the to_default_address text.
                if (itemModel != null) {
                    // read itemModel.selected
                    itemModelSelected = itemModel.isSelected();
                }


                if ((dirtyFlags & 0x31L) != 0) {
                    if(itemModelSelected) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read itemModel.selected ? @color/text_red : @color/text_grey
                    itemModelSelectedTextColor = ((itemModelSelected) ? (R.color.text_red) : (R.color.text_grey));
                    // read itemModel.selected ? @mipmap/icon_check : @mipmap/icon_uncheck
                    itemModelSelectedCheckIcon = ((itemModelSelected) ? (R.mipmap.icon_check) : (R.mipmap.icon_uncheck));
                    // read itemModel.selected ? @string/default_address : @string/to_default_address
                    itemModelSelectedDefaultText = ((itemModelSelected) ? (R.string.default_address) : (R.string.to_default_address));
            }

            // Each text value is read only when its own bit, 0x1 or 0x20 is set; a null model
            // leaves the value null, and null is what gets passed to the view.
            if ((dirtyFlags & 0x29L) != 0) {
                if (itemModel != null) {
                    // read itemModel.hint
                    itemModelHint = itemModel.getHint();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (itemModel != null) {
                    // read itemModel.title
                    itemModelTitle = itemModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (itemModel != null) {
                    // read itemModel.content
                    itemModelContent = itemModel.getContent();
                }
            }
    }
    // All three selection-driven updates share mask 0x31, so the icon, the text and the color
    // always change together.
    if ((dirtyFlags & 0x31L) != 0) {
        BindingAdapters.setImageRes(this.checkIcon, itemModelSelectedCheckIcon);
        BindingAdapters.setTextRes(this.defaultText, itemModelSelectedDefaultText);
            BindingAdapters.setTextColorRes(this.defaultText, itemModelSelectedTextColor);
    }
    if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, itemModelContent);
    }
    if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemModelHint);
    }
    if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, itemModelTitle);
    }
  }
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (AddressItemBinding)DataBindingUtil.<AddressItemBinding>inflate(inflater, R.layout.address_seclter_item, root, attachToRoot, bindingComponent);
  }
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and then goes through bind, so the root's layout tag is checked
    // before the binding is built.
    return bind(inflater.inflate(R.layout.address_seclter_item, null, false), bindingComponent);
  }
  public static AddressItemBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static AddressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry this exact layout tag; any other view, including one with no tag, fails
    // with a RuntimeException that names the tag found.
    if (!"layout/address_seclter_item_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new AddressItemBinding(bindingComponent, view);
  }

}
