/*
 * Shows one name/value pair from a NameValueModel, with the name in titleText and the value in
 * addressText. The binding observes no fields, so the views refresh only when setViewModel is
 * called or the binding is invalidated. On either change executeBindings writes both texts. The
 * image and the inner layout are exposed to callers but receive no bound values.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytarix.money.R;

public class ItemPoiLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();

        // rl_layout and iv_poi_item are looked up by id into slots 3 and 4, which is why those two
        // views are not tag-cleared in the constructor.
        VIEWS_WITH_IDS.put(R.id.rl_layout, 3);
        VIEWS_WITH_IDS.put(R.id.iv_poi_item, 4);
    }

    public final TextView addressText;
    public final ImageView imageView;
    public final TextView titleText;
    public final RelativeLayout rlLayout;
    private final LinearLayout layoutRoot;
    private NameValueModel viewModel;
    /**
     * Pending-change bits: 0x1 view model replaced, 0x2 full rebind; both are covered by the 0x3
     * mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemPoiLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are declared, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0);
        Object[] objects = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.addressText = (TextView) objects[1];
        this.addressText.setTag(null);
        this.imageView = (ImageView) objects[4];
        this.layoutRoot = (LinearLayout) objects[0];
        this.layoutRoot.setTag(null);
        this.rlLayout = (RelativeLayout) objects[3];
        this.titleText = (TextView) objects[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 55 is the only variable this layout accepts; any other id returns false.
            case 55:
                setViewModel((NameValueModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reads getName and getValue only during executeBindings, so later changes inside the same
     * model object show up only after another set or invalidation.
     */
    public void setViewModel(NameValueModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public NameValueModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every call returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setViewModel call made during binding
        // leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValue = null;
        java.lang.String viewModelName = null;
        NameValueModel viewModel = this.viewModel;

        // A null view model leaves both strings null. Both texts are still written below, which
        // clears the two labels.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.name
            viewModelName = viewModel.getName();
            // read viewModel.value
            viewModelValue = viewModel.getValue();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelValue);
            TextViewBindingAdapter.setText(this.titleText, viewModelName);
        }
    }

    public static ItemPoiLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPoiLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPoiLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.item_poi_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemPoiLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPoiLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_poi_layout, null, false), bindingComponent);
    }

    public static ItemPoiLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPoiLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag it
        // found.
        if (!"layout/item_poi_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPoiLayoutBinding(bindingComponent, view);
    }
}
