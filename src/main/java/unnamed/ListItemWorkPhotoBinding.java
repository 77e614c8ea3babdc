/*
 * Pushes values from a ViewStateModel onto a list item's views: two visibility values, a progress
 * value and a title go to three image views and one text view. A model arrives through setModel,
 * or through setVariable with id 55, and setModel also observes it in slot 0, so the model's later
 * property changes reach onFieldChange. Each change sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and refreshes only the views whose
 * masks they hit. The static inflate and bind methods build an instance from the layout resource,
 * or from an already inflated root whose tag must match.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytarix.money.R;

public class ListItemWorkPhotoBinding extends ViewDataBinding {
    /**
     * Both are null, so mapBindings finds every view in this layout through its binding tag, with
     * no included layouts and no lookups by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView badgeImage;
    public final ImageView photoImage;
    public final ImageView overlayImage;
    private final RelativeLayout mboundView0;
    private final TextView mboundView2;
    /**
     * Null is allowed; executeBindings then falls back to 0 for each visibility and progress value
     * and to null for the title.
     */
    private ViewStateModel mModel;

    /**
     * Pending-change bits: 0x1 means the model was replaced or reported field 0, 0x2 field 111,
     * 0x4 field 53, 0x8 field 54, 0x10 field 110, and 0x20 a full refresh. The field starts with
     * every bit set until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ListItemWorkPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setModel uses as slot 0.
        super(bindingComponent, root, 1);
        // Collects the five tagged views into an array indexed by binding slot, 0 to 4. Each tag
        // is cleared right after, because it was needed only for this lookup.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.badgeImage = (ImageView) bindings[3];
        this.badgeImage.setTag(null);
        this.photoImage = (ImageView) bindings[1];
        this.photoImage.setTag(null);
        this.overlayImage = (ImageView) bindings[4];
        this.overlayImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the views show defaults even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x20 alone is inside every mask in executeBindings, so
            // any more specific bits would add nothing.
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
    public boolean setVariable(int variableId, Object variable) {
        // Id 55 is the only variable; any other id returns false and leaves the model untouched.
        boolean variableSet = true;
        switch (variableId) {
            case 55:
                setModel((ViewStateModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(ViewStateModel Model) {
        // Moves observation slot 0 from the previous model to this one, so only the current
        // model's property changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public ViewStateModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is ever registered, so any other slot id returns false and no rebind
                // happens.
                return onModelFieldChanged((ViewStateModel) object, fieldId);
        }
        return false;
    }

    private boolean onModelFieldChanged(ViewStateModel Model, int fieldId) {
        // Maps each property id the model reports to its own dirty bit. Id 0 means all properties
        // and reuses the model bit 0x1, which every mask below includes. Unknown ids return false
        // and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 53: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 111: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 54: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 110: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTitle = null;
        int modelLeftVisibility = 0;
        int modelProgress = 0;
        int modelRightVisibility = 0;
        ViewStateModel model = mModel;

        // 0x3f is the union of all six bits. Each inner mask combines the model bit 0x1, the
        // refresh bit 0x20 and one property bit. For example, 0x29 = 0x20 | 0x8 | 0x1, so a report
        // of field 54 rereads only leftVisibility.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                // read model != null ? model.leftVisibility : 0

                modelLeftVisibility = ((model) != (null)) ? (model.getLeftVisibility()) : (0);
            }
            // 0x23 = 0x20 | 0x2 | 0x1, so a report of field 111 drives only the title read.
            if ((dirtyFlags & 0x23L) != 0) {
                // read model.title
                modelTitle = ((model != null) ? model.getTitle() : null);
            }
            // 0x31 includes the bit 0x10 of field 110, which drives progress.
            if ((dirtyFlags & 0x31L) != 0) {
                // read model != null ? model.progress : 0

                modelProgress = ((model) != (null)) ? (model.getProgress()) : (0);
            }
            // 0x25 includes the bit 0x4 of field 53, which drives rightVisibility.
            if ((dirtyFlags & 0x25L) != 0) {
                // read model != null ? model.rightVisibility : 0

                modelRightVisibility = ((model) != (null)) ? (model.getRightVisibility()) : (0);
            }
        }
        // The write masks repeat the read masks. A view is touched only when its value was just
        // reread; an unread local still holds its 0 default and must not be applied.
        if ((dirtyFlags & 0x29L) != 0) {

            this.badgeImage.setVisibility(modelLeftVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The title string is handed to loadImage as the image source for photoImage, with
            // null, null and 0 as the remaining arguments.
            BindingAdapters.loadImage(this.photoImage, modelTitle, null, null, 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The progress value is applied here as the overlay's visibility code.
            this.overlayImage.setVisibility(modelProgress);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.mboundView2.setVisibility(modelRightVisibility);
        }
    }

    public static ListItemWorkPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemWorkPhotoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemWorkPhotoBinding) DataBindingUtil.<ListItemWorkPhotoBinding>inflate(inflater, com.cytarix.money.R.layout.list_item_work_photo, root, attachToRoot, bindingComponent);
    }

    public static ListItemWorkPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemWorkPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cytarix.money.R.layout.list_item_work_photo, null, false), bindingComponent);
    }

    public static ListItemWorkPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemWorkPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's marker, so a view from another layout
        // cannot be cast into these fields.
        if (!"layout/list_item_work_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemWorkPhotoBinding(bindingComponent, view);
    }

}
