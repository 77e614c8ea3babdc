/*
 * Hosts a map inside a support Fragment by forwarding its lifecycle callbacks to a lazily created
 * MapFragmentDelegateImp. It exposes an AMap wrapper built from that delegate's map delegate.
 * Options set through newInstance travel in the arguments bundle under "MapOptions". onCreateView
 * passes either those arguments or the saved state to the delegate. Every lifecycle forward logs a
 * RemoteException and carries on, so the lifecycle is never interrupted by it, while getMap
 * rethrows it unchecked.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps2d.AMapOptions;
import com.amap.api.maps2d.model.RuntimeRemoteException;

/**
 * 显示地图的Fragment。
 */
public class SupportMapFragment extends Fragment {

    /**
     * Created on the first getDelegate call and reused for the life of this fragment instance.
     */
    private IMapFragmentDelegate delegate;

    /**
     * Cached so that repeated getMap calls return the same AMap. Nothing in this class clears it.
     */
    private AMap map;

    /**
     * A public no-argument constructor lets the framework re-create the fragment. Configuration
     * travels in the arguments instead.
     */
    public SupportMapFragment() {

    }

    /**
     * 构造一个实例化SupportMapFragment 对象。
     */
    public static SupportMapFragment newInstance() {
        return newInstance(new AMapOptions());
    }

    /**
     * 构造一个实例化SupportMapFragment 对象。
     *
     * @param options 地图的参数配置选项
     */
    public static SupportMapFragment newInstance(AMapOptions options) {
        SupportMapFragment supportMapFragment = new SupportMapFragment();
        Bundle args = new Bundle();
        // The arguments bundle survives fragment re-creation. It reaches the delegate through
        // onCreateView only when there is no saved state.
        args.putParcelable("MapOptions", options);
        supportMapFragment.setArguments(args);
        return supportMapFragment;
    }

    protected IMapFragmentDelegate getDelegate() {
        if (delegate == null) {
            delegate = new MapFragmentDelegateImp();
        }
        // initContext runs on every access, not only at creation, so the delegate is handed the
        // fragment's current context each time. That context is null before the fragment is
        // attached.
        delegate.initContext(getContext());
        return delegate;
    }

    /**
     * 返回一个实例化AMap。
     *
     * @return 返回一个AMap用于操作地图
     */
    public AMap getMap() {
        IMapFragmentDelegate iMapFragmentDelegate = getDelegate();
        if (iMapFragmentDelegate == null) {
            return null;
        }
        try {
            IAMapDelegate iAMapDelegate = iMapFragmentDelegate.getMapDelegate();
            // Returns null without caching when the map delegate is not yet available, so a later
            // call can still build the AMap.
            if (iAMapDelegate == null) {
                return null;
            }
            // The AMap is built once from the first non-null map delegate. Later calls return it
            // even if getMapDelegate yields a different object.
            if (map == null) {
                map = new AMap(iAMapDelegate);
            }
            return map;
        } catch (RemoteException e) {
            ErrorLogger.log(e,"SupportMapFragment","getMap");
            throw new RuntimeRemoteException(e);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onAttach(android.app.
     * Activity)
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onInflate(android.app.Activity,
     * android.util.AttributeSet, android.os.Bundle)
     */
    @Override
    public void onInflate(Activity activity, AttributeSet attrs,
                          Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
        try {
            // A fragment inflated from XML gets fresh default AMapOptions here, not the arguments
            // bundle.
            getDelegate().attachActivity(activity, new AMapOptions(), savedInstanceState);
        } catch (RemoteException e) {
            ErrorLogger.log(e,"SupportMapFragment","onInflate");
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.support.v4.app.Fragment#onCreateView(android.view.
     * LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup, Bundle savedInstanceState) {
        View onCreateView = null;
        try {
            Bundle bundle;
            // For example, on first creation bundle is the arguments holding "MapOptions". After
            // re-creation it is the saved state, which takes precedence over those arguments.
            if(savedInstanceState == null){
                bundle = getArguments();
            }else{
                bundle = savedInstanceState;
            }
            onCreateView = getDelegate().onCreateView(layoutInflater, viewGroup, bundle);
        } catch (RemoteException e) {
            ErrorLogger.log(e,"SupportMapFragment","onCreateView");
        }
        return onCreateView;
    }

    /*
     * rewrite resume
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            getDelegate().onResume();
        } catch (RemoteException e) {
            ErrorLogger.log(e,"SupportMapFragment","onResume");
        }
    }

    /*
     * rewrite pause
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            getDelegate().onPause();
        } catch (RemoteException e) {
            ErrorLogger.log(e,"SupportMapFragment","onPause");
        }
    }

    /*
     * rewrite onDestroyView
     */
    @Override
    public void onDestroyView() {
        // Teardown reaches the delegate before super runs, the reverse of onResume and onPause,
        // where super runs first.
        try {
            getDelegate().onDestroyView();
        } catch (RemoteException e) {
            ErrorLogger.log(e,"SupportMapFragment","onDestroyView");
        }
        super.onDestroyView();
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
    }

    /**
     * rewrite onDestroy
     */
    @Override
    public void onDestroy() {
        try {
            // As in onDestroyView, the delegate is destroyed before the fragment's own onDestroy.
            getDelegate().onDestroy();
        } catch (RemoteException e) {
            ErrorLogger.log(e,"SupportMapFragment","onDestroy");
        }
        super.onDestroy();
    }

    /**
     * rewrite onLowMemory
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            getDelegate().onLowMemory();
        } catch (RemoteException e) {
            ErrorLogger.log(e,"SupportMapFragment","onLowMemory");
        }
    }

    /**
     * rewrite onSaveInstanceState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // The delegate writes into outState before super saves it, so its state is in the
            // bundle later handed back to onCreateView.
            getDelegate().onSaveInstanceState(outState);
        } catch (RemoteException e) {
            ErrorLogger.log(e,"SupportMapFragment","onSaveInstanceState");
        }
        super.onSaveInstanceState(outState);
    }

}
