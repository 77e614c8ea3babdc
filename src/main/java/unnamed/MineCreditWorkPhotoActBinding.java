/*
 * Connects the work-photo layout to a CreditWorkPhotoViewModel. It shows the model's icon in an
 * image view, shows or hides the submit row from one Boolean flag, and enables the submit button
 * from another. Clicks on the submit row and on the button go to the model. Setting the model, or
 * a change in any of its three observable fields, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and re-reads and reapplies only the values they
 * cover. The static inflate and bind methods build an instance from a layout or an already
 * inflated view.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.cytarix.money.R;

public class MineCreditWorkPhotoActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the recycler view's id to slot 4 of the bindings array, so mapBindings finds that view
     * by id rather than by a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    private final android.widget.LinearLayout layoutTop;
    private final android.widget.LinearLayout layoutSubmit;
    private final android.widget.ImageView photoImage;
    private final com.valnoza.view.view.NoDoubleClickButton submitButton;

    /**
     * Public so code outside the binding can reach the list; executeBindings never writes to it.
     */
    public final android.support.v7.widget.RecyclerView recyclerView;

    private CreditWorkPhotoViewModel viewModel;
    /**
     * Each click listener is created on first need and then reused; a rebind only points it at the
     * current model.
     */
    private WorkPhotoClickListenerA photoListenerA;
    private WorkPhotoClickListenerB photoListenerB;
    /**
     * Pending-work bits: 0x1 flagOne changed, 0x2 flagTwo changed, 0x4 icon changed, 0x8 a new
     * model was set, 0x10 full invalidation. The initial -1 is nonzero, and the constructor
     * replaces it with 0x10 through invalidateAll.
     */
    private long dirtyFlags = -1;

    public MineCreditWorkPhotoActBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of observable slots (0, 1 and 2), which updateRegistration uses for
        // flagOne, flagTwo and icon.
        super(bindingComponent, root, 3);
        // Walks the view tree once and fills a 5-element array: slots 0 to 3 come from binding
        // tags and slot 4 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutSubmit = (android.widget.LinearLayout) bindings[1];
        this.layoutSubmit.setTag(null);
        this.photoImage = (android.widget.ImageView) bindings[2];
        this.photoImage.setTag(null);
        this.submitButton = (com.valnoza.view.view.NoDoubleClickButton) bindings[3];
        this.submitButton.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        // Schedules a first full pass, so every bound view gets a value even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because 0x10 is part of every mask tested in
            // executeBindings.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // binding id of the viewModel variable
            case 112 :
                setViewModel((CreditWorkPhotoViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(CreditWorkPhotoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every mask, so a new model rebuilds both listeners and re-reads all three
            // fields.
            dirtyFlags |= 0x8L;
        }
        // Tells observers of this binding object that the viewModel variable changed;
        // requestRebind then schedules the pass that applies it.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public CreditWorkPhotoViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings.
        // Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlagOne((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFlagTwo((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIcon((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlagOne(android.databinding.ObservableField<java.lang.Boolean> ViewModelFlagOne, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what an ObservableField reports when its value is set, so only a
            // whole-value change marks 0x1. Any other id is ignored.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelFlagTwo(android.databinding.ObservableField<java.lang.Boolean> ViewModelFlagTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIcon(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.Boolean viewModelFlagTwoGet = null;
        java.lang.Boolean viewModelFlagOneGet = null;
        CreditWorkPhotoViewModel viewModel = this.viewModel;
        WorkPhotoClickListenerB viewModelClickB = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelFlagOne = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIconField = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelFlagTwo = null;
        WorkPhotoClickListenerA viewModelClickA = null;

        // 0x1f covers every bit. When no bit is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: after invalidateAll (0x10) or setViewModel (0x8), every block below runs.
            // If only flagTwo changed (0x2), only the 0x1a block reads a value, and only the
            // submit button's enabled state is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.flagOne
                    viewModelFlagOne = viewModel.flagOne;
                }
                // Re-registering slot 0 moves the change listener to the current flagOne field.
                // With no model, null is passed and nothing stays observed in that slot.
                updateRegistration(0, viewModelFlagOne);

                if (viewModelFlagOne != null) {
                    // read viewModel.flagOne.get()
                    viewModelFlagOneGet = viewModelFlagOne.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null model, the listener locals stay null, so the setOnClickListener
                // calls below clear click handling on both views.
                if (viewModel != null) {
                    // read new WorkPhotoClickListenerB(viewModel)
                    viewModelClickB = (photoListenerB == null) ? (photoListenerB = new WorkPhotoClickListenerB()) : photoListenerB;
                    photoListenerB.setViewModel(viewModel);
                    // read new WorkPhotoClickListenerA(viewModel)
                    viewModelClickA = (photoListenerA == null) ? (photoListenerA = new WorkPhotoClickListenerA()) : photoListenerA;
                    photoListenerA.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.flagTwo
                    viewModelFlagTwo = viewModel.flagTwo;
                }
                updateRegistration(1, viewModelFlagTwo);

                if (viewModelFlagTwo != null) {
                    // read viewModel.flagTwo.get()
                    viewModelFlagTwoGet = viewModelFlagTwo.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIconField = viewModel.icon;
                }
                updateRegistration(2, viewModelIconField);

                if (viewModelIconField != null) {
                    // read viewModel.icon.get()
                    viewModelIcon = viewModelIconField.get();
                }
            }
        }
        // Views are written under the same masks that guarded the reads above, so each setter gets
        // a freshly read value.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutSubmit.setOnClickListener(viewModelClickB);
            this.submitButton.setOnClickListener(viewModelClickA);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The Boolean is passed as read, so it is null when the model, field or value is
            // missing.
            BindingAdapters.bindVisible(this.layoutSubmit, viewModelFlagOneGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.photoImage, viewModelIcon);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null flag, whether from a missing model, field or value, leaves the button
            // disabled.
            this.submitButton.setEnabled(viewModelFlagTwoGet != null && viewModelFlagTwoGet);
        }
    }
    // Listener Stub Implementations
    public static class WorkPhotoClickListenerA implements android.view.View.OnClickListener{
        private CreditWorkPhotoViewModel viewModel;
        public WorkPhotoClickListenerA setViewModel(CreditWorkPhotoViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null model. executeBindings ignores the result and calls this
            // only with a non-null model.
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences the model given to setViewModel, which executeBindings sets before
            // attaching the listener.
            viewModel.onSubmit(arg0);
        }
    }
    public static class WorkPhotoClickListenerB implements android.view.View.OnClickListener{
        private CreditWorkPhotoViewModel viewModel;
        public WorkPhotoClickListenerB setViewModel(CreditWorkPhotoViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewModel.onPickPhoto(arg0);
        }
    }

    public static MineCreditWorkPhotoActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineCreditWorkPhotoActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root if asked, and returns the
        // binding it builds for it. The cast assumes that binding is this class.
        return (MineCreditWorkPhotoActBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.mine_credit_work_photo_act, root, attachToRoot, bindingComponent);
    }
    public static MineCreditWorkPhotoActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineCreditWorkPhotoActBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent container and then binds the detached view through the tag check
        // below.
        return bind(inflater.inflate(R.layout.mine_credit_work_photo_act, null, false), bindingComponent);
    }
    public static MineCreditWorkPhotoActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineCreditWorkPhotoActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from. A view from any other layout is
        // rejected before the constructor casts its children.
        if (!"layout/mine_credit_work_photo_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineCreditWorkPhotoActBinding(bindingComponent, view);
    }
}
