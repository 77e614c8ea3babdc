/*
 * Holds typed references to the order_detail_act views (a title bar with a back button and title
 * text, plus a BridgeWebView) without binding any data to them. With no variables and no
 * observables, setVariable and onFieldChange both return false and executeBindings only clears the
 * dirty flags. The static inflate and bind methods create it from the layout.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytarix.money.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/** Binding class for order_detail_act */
public class OrderDetailActBinding extends ViewDataBinding {

	/** Included layouts */
	private static final IncludedLayouts sIncludes = null;

	/** SparseIntArray containing the view IDs of all views needing ID binding */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// These ids place the views at indices 1 to 4 of the mapBindings result, which the
		// constructor reads; index 0 is the root.
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.btn_back, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.web_view, 4);
	}

	// views
	/** The {@code RelativeLayout} for order_detail_act */
	private final RelativeLayout rootLayout;

	// values
	/** The dirty-flag bit array for computed properties of order_detail_act */
	private long dirtyFlags = -1L;

	/** The {@code ImageView} for order_detail_act */
	public final ImageView backButton;

	/** The {@code RelativeLayout} for order_detail_act */
	public final RelativeLayout titleBar;

	/** The {@code TextView} for order_detail_act */
	public final TextView titleText;

	/** The {@code BridgeWebView} for order_detail_act */
	public final BridgeWebView webView;

	public OrderDetailActBinding(DataBindingComponent bindingComponent, View root) {
		// Zero observable slots, since nothing here is bound.
		super(bindingComponent, root, 0);

		// The 5 covers the root at index 0 plus the four id-mapped views.
		final Object[] bindings = mapBindings(bindingComponent, root, 5,
				sIncludes, sViewsWithIds);

		this.backButton = (ImageView) bindings[2];
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleBar = (RelativeLayout) bindings[1];
		this.titleText = (TextView) bindings[3];
		this.webView = (BridgeWebView) bindings[4];

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// One bit is enough because executeBindings has no views to choose between.
			dirtyFlags = 0x1L;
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
		// No variable id is accepted, so every call reports false.
		boolean variableSet = false;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object,
			int fieldId) {
		return false;
	}

	@Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass, and afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = unnamed.OrderDetailActBinding.this.dirtyFlags;
            unnamed.OrderDetailActBinding.this.dirtyFlags = 0;
        }
    }

	public static OrderDetailActBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	public static OrderDetailActBinding inflate(LayoutInflater inflater,
			ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return (OrderDetailActBinding) DataBindingUtil.inflate(inflater,
				R.layout.order_detail_act, root, attachToRoot, bindingComponent);
	}

	public static OrderDetailActBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static OrderDetailActBinding inflate(LayoutInflater inflater,
			DataBindingComponent bindingComponent) {
		// Inflates without a parent, then binds the new root.
		return bind(inflater.inflate(R.layout.order_detail_act, null, false), bindingComponent);
	}

	public static OrderDetailActBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static OrderDetailActBinding bind(View view, DataBindingComponent bindingComponent) {
		// The root must carry the tag "layout/order_detail_act_0"; otherwise a RuntimeException is
		// thrown.
		if (!"layout/order_detail_act_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new OrderDetailActBinding(bindingComponent, view);
	}
}
