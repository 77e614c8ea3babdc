/*
 * Binding for the web page layout, which has no bound data: it only exposes the toolbar, progress
 * bar and WebView. Variable id 112 is accepted but not stored, no object is observed, and
 * executeBindings just clears the dirty mask.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.cytarix.money.R;
import com.valnoza.view.appbar.ToolBar;

public class WebViewActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    static {
        // The progress bar and WebView are found by view id rather than binding tag; this map
        // tells mapBindings to place them at indexes 1 and 2, while the toolbar at index 0 comes
        // from its tag.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progressBar, 1);
        viewIdMap.put(R.id.webView, 2);
    }

    public final ProgressBar progressBar;
    public final ToolBar toolBar;
    public final WebView webView;
    private long dirtyFlags = -1L;

    public WebViewActBinding(DataBindingComponent bindingComponent, View root) {
        // Passes zero observed-object slots, since nothing in this layout is bound.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap);

        this.progressBar = ((ProgressBar) (bindings[1]));
        this.toolBar = ((ToolBar) (bindings[0]));
        // Only the toolbar's binding tag is cleared; the two id-mapped views keep their tags.
        this.toolBar.setTag(null);
        this.webView = ((WebView) (bindings[2]));
        setRootTag(root);
        invalidateAll();
    }

    public static WebViewActBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewActBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.web_view_act, null, false), bindingComponent);
    }

    public static WebViewActBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewActBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return ((WebViewActBinding) (DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.web_view_act, root, attachToRoot, bindingComponent)));
    }

    public static WebViewActBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebViewActBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException is thrown.
        if (!"layout/web_view_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewActBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x2 is the only bit this binding uses; it just keeps hasPendingBindings true
                    // until the next executeBindings.
                    dirtyFlags = 0x2L;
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
        // Id 112 returns true, so setting that variable reports success, but the value is
        // discarded.
        switch (variableId) {
            case 112: {
                // not used
                return true;
            }
        }
        return false;
    }

    /**
     * Does nothing, and getViewModel always returns null, so no presenter can be read back.
     */
    public void setViewModel(WebViewPresenter ViewModel) {
        // not used, ignore
    }

    public WebViewPresenter getViewModel() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the mask; no view is updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
