/*
 * Keeps the credit_zmxy_act views in step with a CreditZmxyViewModel and the ZhimaAuthModel in its
 * model field. descriptionText shows statusTip, while confirmButton shows statusText, is enabled
 * by applied and forwards clicks to onConfirmClick. setViewModel, invalidateAll and property
 * changes from the observed model set bits in mDirtyFlags and request a rebind. executeBindings
 * takes the bits under the lock and updates only the views whose masks they hit. Binding runs one
 * way only; nothing reads the views back.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytarix.money.R;

/**
 * Binds credit_zmxy_act to a CreditZmxyViewModel. Bits: 0x1 whole model, 0x2 viewModel replaced,
 * 0x4 statusTip, 0x8 applied, 0x10 statusText, 0x20 full rebind. 0x3f covers all of them.
 */
public class CreditZmxyActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id lookups, all three views are found through binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.TextView descriptionText;
    @NonNull
    private final com.valnoza.view.view.NoDoubleClickButton confirmButton;
    @NonNull
    public final com.valnoza.view.appbar.ToolBar toolBar;
    // variables
    private CreditZmxyViewModel mViewModel;
    // listeners
    private ZmxyClickListener mViewModelOnConfirmClickAndroidViewViewOnClickListener;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    /**
     * One observed slot holds the model; mapBindings fills three view slots, with the toolbar at
     * 0.
     */
    public CreditZmxyActBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.descriptionText = (android.widget.TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.confirmButton = (com.valnoza.view.view.NoDoubleClickButton) bindings[2];
        this.confirmButton.setTag(null);
        this.toolBar = (com.valnoza.view.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask below, so a full rebind refreshes both texts, the
                // enabled state and the click stub.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (112 == variableId) {
            setViewModel((CreditZmxyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CreditZmxyViewModel ViewModel) {
        // mViewModel is written outside the lock. Bit 0x2 is in every mask, so a new view model
        // refreshes everything and re-registers slot 0 to its model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public CreditZmxyViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return model((ZhimaAuthModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its bit: 108 is statusTip, 37 is applied, 9 is statusText, and 0
     * is the whole model. Unknown ids return false and trigger nothing.
     */
    private boolean model(ZhimaAuthModel model, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 108: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 9: {
                synchronized(this) {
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
        synchronized(this) {
            // The bits are swapped out under the lock, so a change raised during this pass waits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelStatusTip = null;
        // Stays false when there is no model, so the button is then disabled, not left in its
        // earlier state.
        boolean modelApplied = false;
        ZhimaAuthModel model = null;
        // localize variables for thread safety
        // viewModel
        CreditZmxyViewModel viewModel = mViewModel;
        ZmxyClickListener viewModelOnConfirmClickAndroidViewViewOnClickListener = null;
        java.lang.String modelStatusText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.model
                    model = viewModel.model;
                }
            // The model is re-registered in slot 0 on every pass. A null model leaves the slot
            // observing nothing.
            updateRegistration(0, model);



                if (model != null) {
                    // Example: a statusTip change sets 0x4. Only 0x3f and 0x27 match it, so only
                    // descriptionText is updated.
                    if ((dirtyFlags & 0x27L) != 0) {
                        // read model.statusTip
                        modelStatusTip = model.getStatusTip();
                    }
                    if ((dirtyFlags & 0x33L) != 0) {
                        // read model.statusText
                        modelStatusText = model.getStatusText();
                    }
                }


            // applied is read under its own mask, 0x2b, which matches the setEnabled call below.
            if (((dirtyFlags & 0x2bL) != 0)) {
                        if (model != null) {
                            // read model.applied
                            modelApplied = model.isApplied();
                        }
            }


            // The click stub is rebuilt only on a new view model or a full rebind, because model
            // property changes cannot alter it.
            if (((dirtyFlags & 0x22L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel::onConfirmClick
                        viewModelOnConfirmClickAndroidViewViewOnClickListener = ((mViewModelOnConfirmClickAndroidViewViewOnClickListener == null) ? (mViewModelOnConfirmClickAndroidViewViewOnClickListener = new ZmxyClickListener()) : mViewModelOnConfirmClickAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelStatusTip);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.confirmButton.setOnClickListener(viewModelOnConfirmClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            this.confirmButton.setEnabled(modelApplied);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, modelStatusText);
        }
    }
    // Listener Stub Implementations
    public static class ZmxyClickListener implements android.view.View.OnClickListener{
        private CreditZmxyViewModel value;
        /**
         * Returns null for a null view model, so the button then gets no click listener.
         */
        public ZmxyClickListener setValue(CreditZmxyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }
    @NonNull
    public static CreditZmxyActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditZmxyActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CreditZmxyActBinding) DataBindingUtil.<CreditZmxyActBinding>inflate(inflater, R.layout.credit_zmxy_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CreditZmxyActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditZmxyActBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.credit_zmxy_act, null, false), bindingComponent);
    }

    @NonNull
    public static CreditZmxyActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditZmxyActBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root view with any other tag is rejected with a RuntimeException naming the tag found.
        if (!"layout/credit_zmxy_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditZmxyActBinding(bindingComponent, view);
    }
}
