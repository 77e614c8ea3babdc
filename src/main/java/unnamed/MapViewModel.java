/*
 * Backs the place-picker screen. It wires the search results into the RecyclerView and sets up a
 * SwipeEventHandler that turns load-more off and starts the first search once the swipe layout is
 * bound. A search reads the map camera's centre and the search box text, asks the POI search for
 * places inside a bound around that centre, and on success replaces both the PoiItem list and the
 * displayed rows. The location button or a location fix moves the camera and searches again.
 * onPause drops any pending location request.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The place picker: places found around the map centre (by the typed keyword, if any) are listed,
 * and a tapped row goes back to the caller as the "data" extra.
 */
public class MapViewModel {
    public GdMapActBinding binding;
    /**
     * Held in an observable field so the layout's binding picks up the handler that the
     * constructor sets.
     */
    public ObservableField<SwipeEventHandler> swipeHandler = new ObservableField<>();
    private final Context context;
    private final PoiAdapter adapter;
    /**
     * Kept in the same order as the adapter's rows, so a clicked row index picks the matching
     * PoiItem; both are rebuilt together on each successful search.
     */
    private final List<PoiItem> pois = new ArrayList<>();
    /**
     * Set only when the layout binds; search results stop its refresh spinner.
     */
    private SwipeToLoadLayout swipeLayout;
    private final LocationManager locationManager;
    /**
     * Used for single location requests and removed again in onPause.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            moveTo(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public MapViewModel(GdMapActBinding binding) {
        this.binding = binding;
        context = binding.getRoot().getContext();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        adapter = new PoiAdapter(context);
        adapter.setListener(new PoiAdapter.OnPoiClickListener() {
            @Override
            public void onItemClick(int index) {
                // The activity is found from the binding's root view at click time.
                Activity activity = ActivityUtils.getActivity(MapViewModel.this.binding.getRoot());
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("data", pois.get(index)));
                activity.finish();
            }
        });
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(context));
        binding.swipeTarget.setAdapter(adapter);
        swipeHandler.set(new SwipeEventHandler() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout layout) {
                swipeLayout = layout;
                // There is no paging: one search gives one set of results, so pulling up is off
                // and fetchNextPage does nothing.
                layout.setLoadMoreEnabled(false);
                // The first search, around the map's starting centre.
                layout.setRefreshing(true);
            }

            @Override
            public void fetchFirstPage() {
                // Pull-to-refresh reruns the search at the current map centre with the current
                // keyword.
                search();
            }

            @Override
            public void fetchNextPage() {
            }
        });
    }

    /**
     * Centres the map on the last known position (or the next fix) and searches there.
     */
    public void onLocationClick(View view) {
        try {
            // Only the network provider is consulted.
            Location last = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (last != null) {
                moveTo(last);
            } else {
                // With no cached fix, one update is requested, and the listener's
                // onLocationChanged then moves the map and searches.
                locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, null);
            }
        } catch (SecurityException | IllegalArgumentException e) {
            // SecurityException comes from a missing location permission and
            // IllegalArgumentException from an unavailable provider; in both cases the toast is
            // shown instead of a crash.
            ToastUtil.show("无法获取当前位置");
        }
    }

    public void onSearchClick(View view) {
        search();
    }

    public void onPause() {
        // Removes the listener so that a fix arriving after the pause doesn't move the map or
        // start a search.
        locationManager.removeUpdates(locationListener);
    }

    private void moveTo(Location location) {
        // The camera moves first because search reads the camera target as its centre.
        binding.map.getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
        search();
    }

    private void search() {
        // Because the camera target is the current centre, dragging the map changes where the next
        // search looks.
        LatLng centre = binding.map.getMap().getCameraPosition().target;
        PoiSearch poiSearch = new PoiSearch(context, new PoiSearch.Query(binding.searchEditText.getText().toString(), "", ""));
        // Results are limited to a bound of radius 5000 around the centre.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(centre.latitude, centre.longitude), 5000));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // The spinner stops whether or not the search succeeded.
                swipeLayout.setRefreshing(false);
                // Any code other than 1000 counts as failure: a toast is shown and the previous
                // results stay in the list.
                if (rCode != 1000) {
                    ToastUtil.show("搜索失败，请重试");
                    return;
                }
                // pois is refilled before the rows are built, so row i and pois.get(i) describe
                // the same place when a row is tapped.
                pois.clear();
                pois.addAll(result.getPois());
                List<NameValueModel> rows = new ArrayList<>();
                for (PoiItem item : pois) {
                    NameValueModel row = new NameValueModel();
                    row.setName(item.k());
                    // The row's value joins three PoiItem strings with no separator.
                    row.setValue(item.c() + item.b() + item.j());
                    rows.add(row);
                }
                adapter.replaceItems(rows);
            }
        });
        poiSearch.searchPOIAsyn();
    }
}
