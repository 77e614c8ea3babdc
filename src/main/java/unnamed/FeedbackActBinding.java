/*
 * Binds the feedback_act layout to a FeedbackPresenter, used here only as the click target of
 * imageView through onFeedbackClick. setViewModel sets bit 0x1 and invalidateAll sets 0x2, each
 * followed by a rebind request. executeBindings swaps the bits out under the lock and, when either
 * bit is set, builds or reuses the click stub and attaches it. No object is observed, so only
 * those two calls lead to an update.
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

public class FeedbackActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id lookups, so the root and imageView come from binding tags in slots 0 and 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    // variables
    private FeedbackPresenter mViewModel;
    // listeners
    private FeedbackClickListener mViewModelOnFeedbackClickAndroidViewViewOnClickListener;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public FeedbackActBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots; the presenter is a plain variable, not watched for property
        // changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2, which the 0x3 mask below includes, so the click
                // listener is attached again.
                mDirtyFlags = 0x2L;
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
            setViewModel((FeedbackPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FeedbackPresenter ViewModel) {
        // mViewModel is written outside the lock, and only bit 0x1 is set under it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    public FeedbackPresenter getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FeedbackPresenter viewModel = mViewModel;
        FeedbackClickListener viewModelOnFeedbackClickAndroidViewViewOnClickListener = null;


        // The null check runs on every pass, but it is used only when 0x1 or 0x2 is pending.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Example: after setViewModel(null) only 0x1 is pending and the null check fails. The
        // listener stays null and imageView's click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            if(viewModelJavaLangObjectNull) {
                if (viewModel != null) {
                    // read viewModel::onFeedbackClick
                    viewModelOnFeedbackClickAndroidViewViewOnClickListener = ((mViewModelOnFeedbackClickAndroidViewViewOnClickListener == null) ? (mViewModelOnFeedbackClickAndroidViewViewOnClickListener = new FeedbackClickListener()) : mViewModelOnFeedbackClickAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(viewModelOnFeedbackClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class FeedbackClickListener implements android.view.View.OnClickListener{
        private FeedbackPresenter value;
        /**
         * Returns this for a presenter and null otherwise, and the cached stub is re-pointed
         * instead of a new one being made.
         */
        public FeedbackClickListener setValue(FeedbackPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onFeedbackClick on whichever presenter setValue stored
            // last.
            this.value.onFeedbackClick(arg0);
        }
    }
    @NonNull
    public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FeedbackActBinding) DataBindingUtil.<FeedbackActBinding>inflate(inflater, R.layout.feedback_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackActBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.feedback_act, null, false), bindingComponent);
    }

    @NonNull
    public static FeedbackActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackActBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the feedback_act tag; otherwise a RuntimeException naming the tag
        // found is thrown.
        if (!"layout/feedback_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FeedbackActBinding(bindingComponent, view);
    }
}
