/*
 * Binds a tabbed goods screen to an ActivityCloseHandler, and the only bound behaviour is the back
 * button's click, which calls the handler's onCloseClick. setViewModel sets a dirty bit and
 * requests a rebind. executeBindings then installs or clears that listener. The tab bar and pager
 * are found by id and left to screen code through public fields. Nothing is observed, so the
 * listener changes only when the handler is set or everything is invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cytarix.money.R;

public class GoodsActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Cached listener, re-pointed at each new handler instead of being recreated.
     */
    private GoodsClickListener closeClickListener;
    /**
     * Bits: 1 handler set, 2 full invalidation. The value starts as all ones until the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private ActivityCloseHandler viewModel;
    private final ImageView backButton;
    private final LinearLayout mboundView0;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    static {
        // The tab bar and pager have no binding expressions, so they are located by id at indices
        // 2 and 3.
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public static GoodsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodsActBinding) DataBindingUtil.inflate(inflater, R.layout.goods_act, root, attachToRoot, bindingComponent);
    }


    public GoodsActBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: this layout watches no fields, which is why onFieldChange always
        // declines.
        super(bindingComponent, root, 0);
        // Four views, indices 0 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        backButton = (ImageView) bindings[1];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        tabLayout = (TabLayout) bindings[2];
        viewPager = (ViewPager) bindings[3];
        backButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static GoodsActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.goods_act, null, false), bindingComponent);
    }

    public static GoodsActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsActBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/goods_act_0".equals(view.getTag())) {
            return new GoodsActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 falls within mask 3 in executeBindings, so the back-button listener is reset.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only id 112 is accepted as the handler; other ids return false.
            case 112:
                setViewModel((ActivityCloseHandler) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(ActivityCloseHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // A new handler, even null, falls within mask 3 and resets the back-button listener on
            // the next pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public ActivityCloseHandler getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots were reserved, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GoodsClickListener closeClick = null;
        ActivityCloseHandler viewModel = this.viewModel;
        // With a null handler closeClick stays null, and the back button's listener is removed
        // below.
        if ((3L & dirtyFlags) != 0 && viewModel != null) {
            if (this.closeClickListener == null) {
                closeClickListener = new GoodsClickListener();
                this.closeClickListener = closeClickListener;
                closeClick = closeClickListener;
            } else {
                closeClick = this.closeClickListener;
            }
            closeClick = closeClick.setViewModel(viewModel);
        }
        if ((3L & dirtyFlags) != 0) {
            backButton.setOnClickListener(closeClick);
        }
    }

    public static class GoodsClickListener implements View.OnClickListener {
        private ActivityCloseHandler value;

        /**
         * Returns null for a null handler so the caller can clear the listener with the result.
         */
        public GoodsClickListener setViewModel(ActivityCloseHandler value) {
            this.value = value;
            if (this.value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here because the listener is only set on the button after a
            // non-null handler.
            this.value.onCloseClick(arg0);
        }
    }
}
