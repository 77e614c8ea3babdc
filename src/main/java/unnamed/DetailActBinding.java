/*
 * Gives typed access to the views of detail_act, which has no binding expressions. The root
 * RelativeLayout is found by its binding tag, and the title bar, back button and BridgeWebView by
 * their ids. No object is observed and no variable is stored, so executeBindings only clears the
 * pending bits.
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

public class DetailActBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 1 to 3, while slot 0 is the root, found through its tag.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }

    // views
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout titleBar;
    @NonNull
    public final com.github.lzyzsd.jsbridge.BridgeWebView webView;
    // Dirty Flag
    private  long mDirtyFlags = -1L;

    public DetailActBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.backButton = (android.widget.ImageView) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root came from a binding tag, so only its tag is cleared; the id-found views
        // keep theirs.
        this.rootLayout.setTag(null);
        this.titleBar = (android.widget.RelativeLayout) bindings[1];
        this.webView = (com.github.lzyzsd.jsbridge.BridgeWebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this binding ever sets, and nothing reads it beyond
                // hasPendingBindings.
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
        // Id 112 is reported as set even though the value is thrown away, so callers see success.
        if (112 == variableId) {
            // accepted, but nothing in this layout is bound to it
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Ignores its argument. getViewModel below returns null even after a call here.
     */
    public void setViewModel(@Nullable DialogCloseHandler ViewModel) {
    }
    public DialogCloseHandler getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits makes hasPendingBindings false; no view is touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static DetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DetailActBinding) DataBindingUtil.<DetailActBinding>inflate(inflater, R.layout.detail_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DetailActBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailActBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.detail_act, null, false), bindingComponent);
    }

    @NonNull
    public static DetailActBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailActBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other root tag throws a RuntimeException naming the tag found.
        if (!"layout/detail_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailActBinding(bindingComponent, view);
    }
}
