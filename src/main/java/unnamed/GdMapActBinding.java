/*
 * Connects a map-search screen to its MapViewModel by setting click listeners on the back, search
 * and confirm views and passing the model's swipe handler to the SwipeToLoadLayout. setViewModel
 * and value changes in the model's swipeHandler ObservableField set bits in mDirtyFlags and
 * schedule executeBindings. executeBindings then reapplies only what those bits cover. Views that
 * have ids but no bindings are exposed as public fields for the screen code to use directly.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.R;
import com.valnoza.view.editText.ClearEditText;

public class GdMapActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag. Each is given a fixed index from 5 to
     * 11 in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout container;
    public final MapView map;
    /**
     * Both listener objects are cached and re-pointed at the current view model on each rebind
     * rather than recreated.
     */
    private MapLocationClickListener locationClickListener;
    private MapViewModelClickListener searchClickListener;
    /**
     * Bits: 1 the swipeHandler value changed, 2 view model set, 4 full invalidation. The value
     * stays all ones until the constructor calls invalidateAll, and it is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private MapViewModel viewModel;
    public final ImageView backButton;
    public final View centerLine;
    public final ImageView locationButton;
    private final RelativeLayout mboundView0;
    private final SwipeToLoadLayout mboundView4;
    public final ClearEditText searchEditText;
    public final LinearLayout titleLayout;
    public final TextView searchButton;
    public final TextView confirmButton;
    public final RecyclerView swipeTarget;

    static {
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.map, 7);
        sViewsWithIds.put(R.id.line_center_vertical, 8);
        sViewsWithIds.put(R.id.iv_location, 9);
        sViewsWithIds.put(R.id.swipe_target, 10);
        sViewsWithIds.put(R.id.container, 11);
    }

    public static GdMapActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GdMapActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GdMapActBinding) DataBindingUtil.inflate(inflater, R.layout.gd_map_act, root, attachToRoot, bindingComponent);
    }


    public GdMapActBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the view model's swipeHandler field.
        super(bindingComponent, root, 1);
        // Twelve views, indices 0 to 11; indices 1 to 4 are bound through tags, and the rest come
        // from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        container = (FrameLayout) bindings[11];
        searchEditText = (ClearEditText) bindings[6];
        backButton = (ImageView) bindings[1];
        backButton.setTag(null);
        locationButton = (ImageView) bindings[9];
        titleLayout = (LinearLayout) bindings[5];
        centerLine = (View) bindings[8];
        map = (MapView) bindings[7];
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView4 = (SwipeToLoadLayout) bindings[4];
        mboundView4.setTag(null);
        swipeTarget = (RecyclerView) bindings[10];
        searchButton = (TextView) bindings[2];
        searchButton.setTag(null);
        confirmButton = (TextView) bindings[3];
        confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static GdMapActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GdMapActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.gd_map_act, null, false), bindingComponent);
    }

    public static GdMapActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GdMapActBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/gd_map_act_0".equals(view.getTag())) {
            return new GdMapActBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls within both masks used in executeBindings, 7 and 6, so listeners and the
            // swipe binding are all reapplied.
            mDirtyFlags = 4L;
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
            // Only id 112 is accepted and treated as the view model; other ids return false.
            case 112:
                setViewModel((MapViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(MapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in both masks, so a new model, even null, resets all listeners and the
            // swipe handler.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    public MapViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 only ever holds the swipeHandler field registered in executeBindings,
                // which makes the cast hold.
                return onLocationChanged((ObservableField<SwipeEventHandler>) object, fieldId);
        }
        return false;
    }

    private boolean onLocationChanged(ObservableField<SwipeEventHandler> location, int fieldId) {
        switch (fieldId) {
            // fieldId 0 from an ObservableField means its value was replaced; other ids are
            // ignored and schedule nothing.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step keeps changes that arrive
            // during binding for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SwipeEventHandler real_mapHandler = null;
        ObservableField<SwipeEventHandler> mapHandler = null;
        MapLocationClickListener locationClick = null;
        MapViewModelClickListener searchClick = null;
        MapViewModel viewModel = this.viewModel;
        if ((7L & dirtyFlags) != 0) {
            // Listeners are only re-pointed when the model was set or everything was invalidated.
            // With a null model both stay null and are removed from the buttons below.
            if ((6L & dirtyFlags) != 0 && viewModel != null) {
                if (this.locationClickListener == null) {
                    locationClickListener = new MapLocationClickListener();
                    this.locationClickListener = locationClickListener;
                    locationClick = locationClickListener;
                } else {
                    locationClick = this.locationClickListener;
                }
                locationClick = locationClick.setViewModel(viewModel);
                if (this.searchClickListener == null) {
                    searchClickListener = new MapViewModelClickListener();
                    this.searchClickListener = searchClickListener;
                    searchClick = searchClickListener;
                } else {
                    searchClick = this.searchClickListener;
                }
                searchClick = searchClick.setViewModel(viewModel);
            }

            if (viewModel != null) {
                // Reading the field again on each pass and registering it in slot 0 means a
                // replaced swipeHandler field object is observed from then on.
                mapHandler = viewModel.swipeHandler;
            }
            updateRegistration(0, mapHandler);
            if (mapHandler != null) {
                // Unwraps the current handler, or null when there is no model or the field is
                // empty.
                real_mapHandler = mapHandler.get();
            }
        }
        if ((6L & dirtyFlags) != 0) {
            // The back button calls the model's onLocationClick. Search and confirm both call
            // onSearchClick, and the location image gets no listener from this binding.
            backButton.setOnClickListener(locationClick);
            searchButton.setOnClickListener(searchClick);
            confirmButton.setOnClickListener(searchClick);
        }
        if ((7L & dirtyFlags) != 0) {
            // Example: swipeHandler.set(h) reports fieldId 0, which gives flags 1. Since 7 & 1 is
            // non-zero, the layout is rebound to h. Since 6 & 1 is 0, the click listeners are left
            // alone.
            BindingAdapters.bindSwipeLayout(mboundView4, real_mapHandler);
        }
    }

    public static class MapViewModelClickListener implements View.OnClickListener {
        private MapViewModel value;

        /**
         * Returns null for a null model so the result can go straight to setOnClickListener.
         */
        public MapViewModelClickListener setViewModel(MapViewModel value) {
            this.value = value;
            if (this.value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here because the listener is only installed after a non-null model
            // was set.
            this.value.onSearchClick(arg0);
        }
    }

    public static class MapLocationClickListener implements View.OnClickListener {
        private MapViewModel value;

        /**
         * Same null rule as MapViewModelClickListener: a null model yields no listener.
         */
        public MapLocationClickListener setViewModel(MapViewModel value) {
            this.value = value;
            if (this.value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Reached only through the back button, because that is the only view given this
            // listener.
            this.value.onLocationClick(arg0);
        }
    }
}
