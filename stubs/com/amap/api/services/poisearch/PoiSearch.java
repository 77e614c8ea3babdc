// Stands in for the AMap search SDK's PoiSearch (not served): a keyword search around a point, asked
// of the backend stand-in named by the "api.base.url" setting (GET api/poi/search.jhtml). The answer
// comes back on the main thread; rCode 1000 is success.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Runs the keyword search on a new thread against the backend named by the "api.base.url" system
 * property, not the AMap service, then posts the answer to the main looper. Any exception, whether
 * from the network or from JSON parsing, gives the listener a null PoiResult with rCode 1804;
 * success gives 1000.
 */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);
    }

    public static class Query {
        final String keyword;

        /**
         * This stub ignores the type and city arguments, unlike AMap, which uses them to narrow
         * the search.
         */
        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                PoiResult result = null;
                try {
                    result = search();
                } catch (Exception ignored) {
                }
                final PoiResult answer = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onPoiSearched(answer, answer == null ? 1804 : 1000);
                    }
                });
            }
        }).start();
    }

    private PoiResult search() throws Exception {
        String url = System.getProperty("api.base.url") + "api/poi/search.jhtml?keywords="
                + URLEncoder.encode(query.keyword == null ? "" : query.keyword, "UTF-8");
        if (bound != null) {
            url += "&location=" + bound.center.b() + "," + bound.center.a() + "&radius=" + bound.radius;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        JSONArray list = new JSONObject(body.toString("UTF-8")).getJSONObject("data").getJSONArray("list");
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject p = list.getJSONObject(i);
            pois.add(new PoiItem(p.getString("name"), p.getString("city"), p.getString("district"),
                    p.getString("address"), new LatLonPoint(p.getDouble("lat"), p.getDouble("lon"))));
        }
        return new PoiResult(pois);
    }
}
