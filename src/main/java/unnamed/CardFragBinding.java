/*
 * Binds the card_frag layout to a CardViewModel. It holds the layout's views, watches three
 * observable fields of the model (expanded, loadStatus and visibility) and pushes their values to
 * the views. Setters, onFieldChange and invalidateAll only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set. The three nested listeners forward clicks on three text views to the
 * model and are reused across rebinds, and instances come from the static inflate and bind
 * methods.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

public class CardFragBinding extends ViewDataBinding {

    /**
     * Null because this layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; slots 8 to 11 follow the tagged slots 0 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_message, 8);
        sViewsWithIds.put(R.id.swipe_target, 9);
        sViewsWithIds.put(R.id.iv_check_edit, 10);
        sViewsWithIds.put(R.id.iv_check, 11);
    }

    /**
     * Pending work as bits: 0x1 expanded changed, 0x2 loadStatus changed, 0x4 visibility changed,
     * 0x8 model replaced, 0x10 full rebind. It starts with all bits set until the constructor's
     * invalidateAll narrows it to 0x10, which every mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.ImageView ivCheck;
    public final android.widget.ImageView ivCheckEdit;
    public final android.widget.ImageView ivMessage;
    /**
     * The mboundView fields are views with binding expressions but no id; each number is the
     * view's slot in the bindings array.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final com.valnoza.view.PlaceholderLayout mboundView2;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    public final com.aspsine.swipetoloadlayout.SwipeToLoadLayout swipeToLoad;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout layoutCheckBar;
    private CardViewModel mViewModel;
    private CardDeleteClickListener mDeleteClickListener;
    private CardEditClickListener mEditClickListener;
    private CardCheckClickListener mCheckClickListener;

    public CardFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 passed on is the number of observable slots, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Finds all 12 views in one pass over the tree: slots 0 to 7 by binding tag, and slots 8
        // to 11 by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivCheck = (android.widget.ImageView) bindings[11];
        this.ivCheckEdit = (android.widget.ImageView) bindings[10];
        this.ivMessage = (android.widget.ImageView) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views found by binding tag have that tag cleared after lookup; recyclerView and the
        // three icons, found by id, are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.valnoza.view.PlaceholderLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.swipeToLoad = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[3];
        this.swipeToLoad.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.layoutCheckBar = (android.widget.LinearLayout) bindings[6];
        this.layoutCheckBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, so the views stay unset until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, because 0x10 alone selects every branch in
                // executeBindings and other pending bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is waiting for executeBindings, which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only variable id 112 belongs to this layout; any other id returns false so the
            // caller knows it was not taken.
            case 112 :
                setViewModel((unnamed.CardViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(unnamed.CardViewModel ViewModel) {
        // A null model is accepted: executeBindings then falls back to default values and clears
        // the three click listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 112 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public unnamed.CardViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId is the slot given to
        // updateRegistration (0 expanded, 1 loadStatus, 2 visibility), and a true return makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadStatus((android.databinding.ObservableField<unnamed.SwipeEventHandler>) object, fieldId);
            case 2 :
                return onChangeViewModelVisibility((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(android.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // Observable fields report a change with field id 0, so any other id is ignored and
        // returns false.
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
    private boolean onChangeViewModelLoadStatus(android.databinding.ObservableField<unnamed.SwipeEventHandler> ViewModelLoadStatus, int fieldId) {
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
    private boolean onChangeViewModelVisibility(android.databinding.ObservableInt ViewModelVisibility, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while binding sets
        // new bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valnoza.view.PlaceholderLayout.Listener viewModelPlaceholderListener = null;
        CardDeleteClickListener viewModelOnCardDeleteClickAndroidViewViewOnClickListener = null;
        CardEditClickListener viewModelOnCardEditClickAndroidViewViewOnClickListener = null;
        int viewModelVisibility = 0;
        unnamed.CardViewModel viewModel = mViewModel;
        CardCheckClickListener viewModelOnCardCheckClickAndroidViewViewOnClickListener = null;
        android.databinding.ObservableInt viewModelVisibility1 = null;
        int viewModelCheckedViewVisibleViewGone = 0;
        unnamed.SwipeEventHandler viewModelLoadStatus = null;
        int viewModelCheckedStringOverStringEdit = 0;
        int viewModelCheckedViewGoneViewVisible = 0;

        // Each mask joins a field's own bit with 0x8 and 0x10. For example, if only visibility
        // changed, dirtyFlags is 0x4: 0x1c matches, but 0x18, 0x19 and 0x1a do not, so only the
        // placeholder is rebound.
        if (((0x1fL & dirtyFlags) != 0)) {
            if (((0x1cL & dirtyFlags) != 0)) {
                if (viewModel != null) {
                    // read viewModel.placeholderListener
                    viewModelPlaceholderListener = viewModel.placeholderListener;
                    // read viewModel.visibility
                    viewModelVisibility1 = viewModel.visibility;
                }
                // Moves slot 2's listener to the current visibility field, or drops it when that
                // is null, so a replaced model's old field no longer causes rebinds.
                updateRegistration(2, viewModelVisibility1);

                // With no model or no field, visibility stays 0.
                if (viewModelVisibility1 != null) {
                    // read viewModel.visibility.get()
                    viewModelVisibility = viewModelVisibility1.get();
                }
            }
            // Runs only when the model or a full rebind is pending and a model is present;
            // otherwise the listener locals stay null and the click listeners are cleared below.
            if (((0x18L & dirtyFlags) != 0) && viewModel != null) {
                // click listeners are cached and rebound to the current view model
                viewModelOnCardDeleteClickAndroidViewViewOnClickListener = (mDeleteClickListener == null ? (mDeleteClickListener = new CardDeleteClickListener()) : mDeleteClickListener).setValue(viewModel);
                viewModelOnCardEditClickAndroidViewViewOnClickListener = (mEditClickListener == null ? (mEditClickListener = new CardEditClickListener()) : mEditClickListener).setValue(viewModel);
                viewModelOnCardCheckClickAndroidViewViewOnClickListener = (mCheckClickListener == null ? (mCheckClickListener = new CardCheckClickListener()) : mCheckClickListener).setValue(viewModel);
            }
            if (((0x19L & dirtyFlags) != 0)) {
                android.databinding.ObservableField<java.lang.Boolean> viewModelChecked2 = null;
                java.lang.Boolean viewModelChecked = null;

                if (viewModel != null) {
                    // read viewModel.expanded
                    viewModelChecked2 = viewModel.expanded;
                }
                // Registers slot 0 on the current expanded field, so a later change to it arrives
                // in onChangeViewModelChecked and sets 0x1.
                updateRegistration(0, viewModelChecked2);

                if (viewModelChecked2 != null) {
                    // read viewModel.expanded.get()
                    viewModelChecked = viewModelChecked2.get();
                }

                if (((0x19L & dirtyFlags) != 0)) {
                    if (viewModelChecked != null && viewModelChecked) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                    else  {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    }
                }
                // With checked null, or with no model, the values are those for checked false:
                // layoutCheckBar is shown, mboundView4 is hidden and the text is R.string.edit.
                // With checked true, layoutCheckBar is hidden, mboundView4 is shown and the text
                // is R.string.over.
                if (viewModelChecked != null) {
                    viewModelCheckedViewGoneViewVisible = viewModelChecked ? android.view.View.GONE : android.view.View.VISIBLE;
                    viewModelCheckedViewVisibleViewGone = viewModelChecked ? android.view.View.VISIBLE : android.view.View.GONE;
                    viewModelCheckedStringOverStringEdit = viewModelChecked ? R.string.over : R.string.edit;
                } else {
                    viewModelCheckedViewGoneViewVisible = android.view.View.VISIBLE;
                    viewModelCheckedViewVisibleViewGone = android.view.View.GONE;
                    viewModelCheckedStringOverStringEdit = R.string.edit;
                }
            }
            if (((0x1aL & dirtyFlags) != 0)) {
                android.databinding.ObservableField<unnamed.SwipeEventHandler> viewModelLoadStatus2 = null;

                if (viewModel != null) {
                    // read viewModel.loadStatus
                    viewModelLoadStatus2 = viewModel.loadStatus;
                }
                // Registers slot 1 on the current loadStatus field, so its changes set 0x2.
                updateRegistration(1, viewModelLoadStatus2);

                if (viewModelLoadStatus2 != null) {
                    // read viewModel.loadStatus.get()
                    viewModelLoadStatus = viewModelLoadStatus2.get();
                }
            }
        }
        if ((0x18L & dirtyFlags) != 0) {
            // mboundView1 calls toggleExpanded, mboundView5 calls onDeleteClick and mboundView7
            // calls onCheckClick; all three get null when there is no model.
            this.mboundView1.setOnClickListener(viewModelOnCardEditClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnCardDeleteClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnCardCheckClickAndroidViewViewOnClickListener);
        }
        // mboundView4 and layoutCheckBar always take opposite visibilities.
        if ((0x19L & dirtyFlags) != 0) {
            // Sets the text to R.string.over when expanded is true and to R.string.edit otherwise.
            unnamed.BindingAdapters.setTextRes(this.mboundView1, viewModelCheckedStringOverStringEdit);
            this.mboundView4.setVisibility(viewModelCheckedViewVisibleViewGone);
            this.layoutCheckBar.setVisibility(viewModelCheckedViewGoneViewVisible);
        }
        if ((0x1cL & dirtyFlags) != 0) {
            // Gets visibility 0 and a null listener when there is no model.
            unnamed.BindingAdapters.setPlaceholder(this.mboundView2, viewModelVisibility, viewModelPlaceholderListener);
        }
        if ((0x1aL & dirtyFlags) != 0) {
            // Gets null when there is no model or loadStatus holds nothing.
            unnamed.BindingAdapters.setLoadStatus(this.swipeToLoad, viewModelLoadStatus);
        }
    }

    public static CardFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Every overload without a bindingComponent uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CardFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.card_frag and builds the binding, adding the view to
        // root only when attachToRoot is true.
        return (CardFragBinding)DataBindingUtil.inflate(inflater, R.layout.card_frag, root, attachToRoot, bindingComponent);
    }
    public static CardFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CardFragBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then checks the tag and
        // binds the result.
        return bind(inflater.inflate(R.layout.card_frag, null, false), bindingComponent);
    }
    public static CardFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CardFragBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout, or one with no tag,
        // throws instead of being bound.
        if (!"layout/card_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CardFragBinding(bindingComponent, view);
    }

    /**
     * Holds one model reference; setValue replaces it and returns null for a null model, so the
     * caller then sets no listener. onClick passes the clicked view to onCheckClick.
     */
    public static class CardCheckClickListener implements android.view.View.OnClickListener{
        private unnamed.CardViewModel value;
        public CardCheckClickListener setValue(unnamed.CardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckClick(arg0); 
        }
    }
    /**
     * Same pattern as CardCheckClickListener, forwarding clicks to onDeleteClick.
     */
    public static class CardDeleteClickListener implements android.view.View.OnClickListener{
        private unnamed.CardViewModel value;
        public CardDeleteClickListener setValue(unnamed.CardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeleteClick(arg0); 
        }
    }
    /**
     * Same pattern, but wired to the edit/over text and forwarding clicks to toggleExpanded.
     */
    public static class CardEditClickListener implements android.view.View.OnClickListener{
        private unnamed.CardViewModel value;
        public CardEditClickListener setValue(unnamed.CardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toggleExpanded(arg0); 
        }
    }
}
