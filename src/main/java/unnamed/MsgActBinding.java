/*
 * Connects the message-list layout to a MessageListViewModel. A click on the icon calls the
 * model's onBack, and the current value of the model's observable listHandler is passed, together
 * with the refresh layout, to BindingAdapters.bindLoadStatus. Setting the model, or a change in
 * listHandler's value, sets a dirtyFlags bit and requests a rebind. executeBindings then re-reads
 * and reapplies what those bits cover.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.R;

public class MsgActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The recycler view is found by its swipe_target id and placed in slot 3.
        sViewsWithIds.put(R.id.swipe_target, 3);
    }

    private final LinearLayout layoutRoot;
    private final android.widget.ImageView imageIcon;
    /**
     * Public so code outside the binding can reach the refresh layout; the binding itself only
     * passes it to bindLoadStatus.
     */
    public final SwipeToLoadLayout refreshLayout;

    public final android.support.v7.widget.RecyclerView recyclerView;

    private MessageListViewModel viewModel;
    private MsgClickListenerA clickListenerA;
    /**
     * Pending-work bits: 0x1 listHandler value changed, 0x2 new model, 0x4 full invalidation.
     */
    private long dirtyFlags = -1;

    public MsgActBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observable slot, 0, which holds viewModel.listHandler.
        super(bindingComponent, root, 1);
        // Fills a 4-element array: slots 0 to 2 come from binding tags and slot 3 comes from the
        // id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageIcon = (android.widget.ImageView) bindings[1];
        this.imageIcon.setTag(null);
        this.refreshLayout = (SwipeToLoadLayout) bindings[2];
        this.refreshLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks tested by executeBindings, so a full pass sets the listener and
            // the load status.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
                setViewModel((MessageListViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(MessageListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 rebuilds the back listener and re-reads listHandler.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public MessageListViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((android.databinding.ObservableField<SwipeEventHandler>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(android.databinding.ObservableField<SwipeEventHandler> ViewModelData, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (fieldId 0, as ObservableField reports on set) marks 0x1.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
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
            // The bits are taken and cleared under the lock, so a change made during this pass
            // schedules another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SwipeEventHandler viewModelData = null;
        android.databinding.ObservableField<SwipeEventHandler> viewModelDataField = null;
        MsgClickListenerA viewModelClickA = null;
        MessageListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: a listHandler change alone (0x1) skips this block and only re-reads and
                // reapplies the handler.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read new MsgClickListenerA(viewModel)
                        viewModelClickA = (clickListenerA == null) ? (clickListenerA = new MsgClickListenerA()) : clickListenerA;
                        clickListenerA.setViewModel(viewModel);
                    }
                }
                // listHandler is re-read and re-registered on every pass, so slot 0 follows the
                // current model's field, or is unregistered when there is no model.
                if (viewModel != null) {
                    // read viewModel.listHandler
                    viewModelDataField = viewModel.listHandler;
                }
                updateRegistration(0, viewModelDataField);


                if (viewModelDataField != null) {
                    // read viewModel.listHandler.get()
                    viewModelData = viewModelDataField.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no model, the local stays null and the icon's click handling is cleared.
            this.imageIcon.setOnClickListener(viewModelClickA);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // bindLoadStatus gets null when the model, field or value is missing.
            BindingAdapters.bindLoadStatus(this.refreshLayout, viewModelData);
        }
    }
    // Listener Stub Implementations
    public static class MsgClickListenerA implements android.view.View.OnClickListener{
        private MessageListViewModel viewModel;
        public MsgClickListenerA setViewModel(MessageListViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences the model set by executeBindings, which happens before this listener is
            // attached.
            viewModel.onBack(arg0);
        }
    }

    public static MsgActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MsgActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MsgActBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.msg_act, root, attachToRoot, bindingComponent);
    }
    public static MsgActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MsgActBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent container and then binds the detached view through the tag check
        // below.
        return bind(inflater.inflate(R.layout.msg_act, null, false), bindingComponent);
    }
    public static MsgActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MsgActBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose root tag names another layout is rejected before the constructor casts its
        // children.
        if (!"layout/msg_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgActBinding(bindingComponent, view);
    }
}
