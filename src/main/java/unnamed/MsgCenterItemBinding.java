/*
 * Binds one message-center list row: it holds the row's root layout and image view, keeps the
 * current MessageRec and a dirty bitmask, and pushes the message's image string into the image
 * view through BindingAdapters.loadImage. Setting the message or invalidating sets a bit and
 * requests a rebind. executeBindings later reads and clears the bits and updates the view. The
 * static inflate and bind overloads all end in the constructor, either through DataBindingUtil or
 * directly after the root view's tag is checked.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytarix.money.R;
import com.cytarix.money.module.home.model.MessageRec;

public class MsgCenterItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ImageView image;
    private MessageRec message;
    private final LinearLayout rootLayout;
    /**
     * Bit 1 marks a new message and bit 2 a full invalidation; each write after construction
     * happens inside synchronized(this).
     */
    private long dirtyFlags;

    static {
        // Both are null because this layout has no included layouts and no views looked up by
        // resource id.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MsgCenterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Fills an array of 2 views, with index 0 as the root layout and index 1 as the image;
        // their binding tags are cleared once they are found.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.setRootTag(root);
        // Replaces the -1 start value with bit 2, so the first pass calls loadImage even before a
        // message is set, passing a null image string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 55 is accepted, as the message; any other id returns false to tell
            // the caller this layout has no such variable.
            case 55:
                this.setMessage((MessageRec) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the message, sets bit 1, notifies property 55 and schedules a rebind; a null message
     * is allowed and leads the next pass to pass a null image string.
     */
    public void setMessage(MessageRec Message) {
        this.message = Message;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    public MessageRec getMessage() {
        return this.message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        MessageRec Message;
        String MessageImg;
        // The flags are copied and cleared under the lock, so a setMessage arriving mid-pass sets
        // fresh bits for a later rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageImg = null;
        Message = this.message;
        // Mask 3 covers bit 1 and bit 2; e.g. after setMessage the flags are 1, and 1 & 3 = 1, so
        // the image string is read and loaded.
        if ((dirtyFlags & 3L) != 0L) {
            if (Message != null) {
                MessageImg = Message.getImg();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.loadImage(this.image, MessageImg, (Drawable) null, (Drawable) null, 0);
        }
    }

    /**
     * Overloads without a component use DataBindingUtil's default; the ones without a parent
     * inflate a detached view and go through bind.
     */
    public static MsgCenterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return MsgCenterItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MsgCenterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MsgCenterItemBinding) DataBindingUtil.inflate(inflater, R.layout.msg_center_item, root, attachToRoot, bindingComponent);
    }

    public static MsgCenterItemBinding inflate(LayoutInflater inflater) {
        return MsgCenterItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MsgCenterItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.msg_center_item, null, false), bindingComponent);
    }

    public static MsgCenterItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MsgCenterItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry the tag of this layout; a view from any other layout fails with
        // a RuntimeException naming the tag found.
        if (!"layout/msg_center_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgCenterItemBinding(bindingComponent, view);
    }
}
