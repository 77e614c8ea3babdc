/*
 * Binds a credit-center screen to a CreditCenterViewModel. The binding watches six observable
 * fields of the model in registration slots 0 to 5 and also reacts to a new model or a full
 * rebind. Each field change reaches onFieldChange, which sets one dirty bit and schedules a
 * rebind. executeBindings then refreshes only the view groups whose mask overlaps the snapshot of
 * dirty bits. It re-reads each field, re-registers it, and pushes the value through
 * ViewBindingAdapters or a view setter. Click listeners are reusable stubs that forward to three
 * view-model methods, and the static factories inflate or check the credit_center_act layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;
import com.valnoza.view.PlaceholderLayout;

public class CreditCenterActBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three views found by ID take slots 8 to 10; the tagged views take slots 0 to 7.
        sViewsWithIds.put(R.id.tips1, 8);
        sViewsWithIds.put(R.id.tips2, 9);
        sViewsWithIds.put(R.id.swipe_target, 10);
    }
    // views
    public final android.widget.ImageView ivSelected;
    public final android.widget.ImageView ivLogo;
    private final com.valnoza.view.PlaceholderLayout placeholder;
    private final android.widget.RelativeLayout rowLayout;
    private final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeLayout;
    private final android.widget.TextView tvAction;
    private final com.valnoza.view.view.NoDoubleClickButton submitButton;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tipsOne;
    public final android.widget.TextView tipsTwo;
    public final com.valnoza.view.appbar.ToolBar toolBar;
    // variables
    private CenterFirstClick firstClick;
    private CenterSecondClick secondClick;
    private CenterThirdClick thirdClick;
    private CreditCenterViewModel viewModel;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public CreditCenterActBinding(DataBindingComponent bindingComponent, View root) {
        // Six observer slots, numbered 0 to 5 to match the cases in onFieldChange and the first
        // argument of each updateRegistration call.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivSelected = (android.widget.ImageView) bindings[4];
        this.ivSelected.setTag(null);
        this.ivLogo = (android.widget.ImageView) bindings[7];
        this.ivLogo.setTag(null);
        this.placeholder = (com.valnoza.view.PlaceholderLayout) bindings[1];
        this.placeholder.setTag(null);
        this.rowLayout = (android.widget.RelativeLayout) bindings[2];
        this.rowLayout.setTag(null);
        this.swipeLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[3];
        this.swipeLayout.setTag(null);
        this.tvAction = (android.widget.TextView) bindings[5];
        this.tvAction.setTag(null);
        this.submitButton = (com.valnoza.view.view.NoDoubleClickButton) bindings[6];
        this.submitButton.setTag(null);
        // ID-mapped views keep their tags; only the tagged views have theirs cleared.
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[10];
        this.tipsOne = (android.widget.TextView) bindings[8];
        this.tipsTwo = (android.widget.TextView) bindings[9];
        this.toolBar = (com.valnoza.view.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask tested in executeBindings includes it,
                // so the next bind refreshes every bound view.
                mDirtyFlags = 0x80L;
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
        switch(variableId) {
                case 112 :
                    setViewModel((CreditCenterViewModel) variable);
                    return true;
        }
        return false;
    }

    public void setViewModel(CreditCenterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Every group mask in executeBindings includes 0x40, so a new model makes the next
            // bind re-read every field, move every observer registration to the new model's fields
            // and rebuild the listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public CreditCenterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by registration slot: slot 0 submitEnabled, 1 loading, 2 expanded, 3
        // tipText, 4 listHandler, 5 loadState. An unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return markEnabledDirty((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return markAvailableDirty((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return markSelectedDirty((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return markTextDirty((ObservableField<String>) object, fieldId);
            case 4 :
                return markStatusDirty((ObservableField<SwipeEventHandler>) object, fieldId);
            case 5 :
                return markCountDirty((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on field id 0 from the observed submitEnabled field. Any other id returns false,
     * which tells the base class no rebind is needed.
     */
    private boolean markEnabledDirty(ObservableField<Boolean> viewModelEnabled, int fieldId) {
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
    /**
     * Same pattern for the loading field in slot 1, setting bit 0x2.
     */
    private boolean markAvailableDirty(ObservableField<Boolean> viewModelAvailable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the expanded field in slot 2, setting bit 0x4.
     */
    private boolean markSelectedDirty(ObservableField<Boolean> viewModelSelected, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the tipText field in slot 3, setting bit 0x8.
     */
    private boolean markTextDirty(ObservableField<String> viewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Watches listHandler in slot 4 and marks flag 0x10.
     */
    private boolean markStatusDirty(ObservableField<SwipeEventHandler> viewModelRefreshCallback, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Watches loadState in slot 5 and marks flag 0x20.
     */
    private boolean markCountDirty(ObservableInt viewModelItemCount, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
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
            // Snapshot and clear under the lock, so a change that arrives during this bind sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedGetValue1On = 0;
        Boolean viewModelEnabledGet = null;
        java.lang.Boolean viewModelSelectedGet = null;
        java.lang.String viewModelTextGet = null;
        java.lang.Boolean viewModelAvailableGet = null;
        PlaceholderLayout.StatusListener viewModelPlaceholderListener = null;
        CenterFirstClick viewModelOpenServiceWebViewAndroidViewViewAndroidViewViewOnClickListener = null;
        int viewModelItemCountGet = 0;
        SwipeEventHandler viewModelRefreshCallbackGet = null;
        CenterSecondClick viewModelEvaluateCreditAndroidViewViewAndroidViewViewOnClickListener = null;
        CreditCenterViewModel viewModel = this.viewModel;
        CenterThirdClick viewModelToggleExpandedAndroidViewViewAndroidViewViewOnClickListener = null;
        android.databinding.ObservableInt viewModelItemCount = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSelected = null;
        android.databinding.ObservableField<SwipeEventHandler> viewModelRefreshCallback = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelAvailable = null;
        android.databinding.ObservableField<java.lang.String> viewModelText = null;

        // 0xff tests bits 0 to 7; each inner block then tests its own field bit together with
        // 0xc0, the new-model and full-rebind bits.
        if ((dirtyFlags & 0xffL) != 0) {
            // Listeners depend only on the model reference, so a change to an observable field
            // does not rebuild them.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel::openServiceWebView
                    viewModelOpenServiceWebViewAndroidViewViewAndroidViewViewOnClickListener = (((firstClick == null) ? (firstClick = new CenterFirstClick()) : firstClick).setViewModel(viewModel));
                    // read viewModel::evaluateCredit
                    viewModelEvaluateCreditAndroidViewViewAndroidViewViewOnClickListener = (((secondClick == null) ? (secondClick = new CenterSecondClick()) : secondClick).setViewModel(viewModel));
                    // read viewModel::toggleExpanded
                    viewModelToggleExpandedAndroidViewViewAndroidViewViewOnClickListener = (((thirdClick == null) ? (thirdClick = new CenterThirdClick()) : thirdClick).setViewModel(viewModel));
                }
            }
            // placeholder is a plain field and is never observed. It is re-read only
            // together with loadState (0x20), on a new view model or on a full rebind.
            if ((dirtyFlags & 0xe0L) != 0) {
                // A null model leaves the placeholder listener null and the count at 0, and the
                // null registration below detaches slot 5.
                if (viewModel != null) {
                    viewModelPlaceholderListener = viewModel.placeholder;
                    // read viewModel.loadState
                    viewModelItemCount = viewModel.loadState;
                }
                // Passing null drops the previous registration in slot 5, so a null view model
                // also stops notifications from the old loadState.
                updateRegistration(5, viewModelItemCount);

                // A null loadState leaves the count at 0.
                if (viewModelItemCount != null) {
                    // read viewModel.loadState.get()
                    viewModelItemCountGet = viewModelItemCount.get();
                }
            }
            // A change to submitEnabled alone sets 0x1. Here 0x1 & 0xc1 is nonzero while 0x1 &
            // 0xc2 is 0, so only this block runs, and at the end only submitButton.setEnabled is
            // called.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.submitEnabled
                    viewModelEnabled = viewModel.submitEnabled;
                }
                // Re-registering on each pass moves the slot-0 observer to the current model's
                // field; a null field removes it.
                updateRegistration(0, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.submitEnabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelAvailable = viewModel.loading;
                }
                // Slot 1 follows the model's current loading field, or is cleared when it is null.
                updateRegistration(1, viewModelAvailable);

                if (viewModelAvailable != null) {
                    // read viewModel.loading.get()
                    viewModelAvailableGet = viewModelAvailable.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelSelected = viewModel.expanded;
                }
                // Slot 2 follows the model's current expanded field, or is cleared when it is
                // null.
                updateRegistration(2, viewModelSelected);

                if (viewModelSelected != null) {
                    // read viewModel.expanded.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }

                if ((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelSelectedGet != null && viewModelSelectedGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // Picks the icon: true gives the selected mipmap and false the nomal one. A null
                // value leaves 0, which is then passed to setImageResource.
                if(viewModelSelectedGet != null) {
                    viewModelSelectedGetValue1On = viewModelSelectedGet ? R.mipmap.icon_address_default_selected : R.mipmap.icon_address_default_nomal;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tipText
                    viewModelText = viewModel.tipText;
                }
                // Slot 3 follows the model's current tipText field, or is cleared when it is null.
                updateRegistration(3, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.tipText.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listHandler
                    viewModelRefreshCallback = viewModel.listHandler;
                }
                // The listHandler field is watched in slot 4, which marks flag 0x10.
                updateRegistration(4, viewModelRefreshCallback);

                // A null listHandler field leaves the handler null, and null is then passed to
                // setSwipeHandler.
                if (viewModelRefreshCallback != null) {
                    // read viewModel.listHandler.get()
                    viewModelRefreshCallbackGet = viewModelRefreshCallback.get();
                }
            }
        }
        // ivSelected calls toggleExpanded, tvAction calls openServiceWebView and submitButton
        // calls evaluateCredit. With a null model all three receive null and lose their listeners.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.ivSelected.setOnClickListener(viewModelToggleExpandedAndroidViewViewAndroidViewViewOnClickListener);
            this.tvAction.setOnClickListener(viewModelOpenServiceWebViewAndroidViewViewAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelEvaluateCreditAndroidViewViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAdapters.setImageResource(this.ivSelected, viewModelSelectedGetValue1On);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The tipText string is passed as the second argument of loadImage, with two null
            // drawables and 0 for the remaining arguments.
            ViewBindingAdapters.loadImage(this.ivLogo, viewModelTextGet, (Drawable) null, (Drawable) null, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The count is 0 when either the model or its loadState is null. The listener is the
            // value read in the same pass, or null.
            ViewBindingAdapters.setPlaceholderStatus(this.placeholder, viewModelItemCountGet, viewModelPlaceholderListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // A null loading value counts as false.
            ViewBindingAdapters.setVisible(this.rowLayout, viewModelAvailableGet != null && viewModelAvailableGet.booleanValue());
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The handler reaches the swipe layout only when bit 0x10, 0x40 or 0x80 is set, so it
            // updates when listHandler changes, not on other field changes.
            ViewBindingAdapters.setSwipeHandler(this.swipeLayout, viewModelRefreshCallbackGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A null submitEnabled value disables the button; it is enabled only for a non-null
            // true.
            this.submitButton.setEnabled(viewModelEnabledGet != null && viewModelEnabledGet);
        }
    }
    // Listener Stub Implementations
    public static class CenterFirstClick implements android.view.View.OnClickListener{
        private CreditCenterViewModel value;
        /**
         * Returning null for a null model lets the caller clear the view's listener instead of
         * installing a stub with nothing to call.
         */
        public CenterFirstClick setViewModel(CreditCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model held from the last bind that rebuilt
            // listeners.
            this.value.openServiceWebView(view); 
        }
    }
    public static class CenterSecondClick implements android.view.View.OnClickListener{
        private CreditCenterViewModel value;
        public CenterSecondClick setViewModel(CreditCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to evaluateCredit on the held model.
            this.value.evaluateCredit(view); 
        }
    }
    public static class CenterThirdClick implements android.view.View.OnClickListener{
        private CreditCenterViewModel value;
        public CenterThirdClick setViewModel(CreditCenterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to toggleExpanded on the held model.
            this.value.toggleExpanded(view); 
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static CreditCenterActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditCenterActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return android.databinding.DataBindingUtil.<CreditCenterActBinding>inflate(inflater, R.layout.credit_center_act, root, attachToRoot, component);
    }
    public static CreditCenterActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditCenterActBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent, so the root is not attached and parent layout params are not
        // applied.
        return bind(inflater.inflate(R.layout.credit_center_act, null, false), component);
    }
    public static CreditCenterActBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditCenterActBinding bind(View view, DataBindingComponent component) {
        // Throws unless the root view carries this layout's marker tag, so a mismatched view fails
        // here rather than at a bad cast during mapping.
        if (!"layout/credit_center_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditCenterActBinding(component, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.submitEnabled
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.expanded
        flag 3 (0x8L): viewModel.tipText
        flag 4 (0x10L): viewModel.listHandler
        flag 5 (0x20L): viewModel.loadState
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.expanded.get() is false
        flag 9 (0x200L): viewModel.expanded.get() is true
    flag mapping end*/
}
