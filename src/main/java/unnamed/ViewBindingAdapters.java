/*
 * Static forwarders from the names some bindings call to BindingAdapters: image loading with
 * placeholder and error drawables, image resources, placeholder-layout status with its listener,
 * swipe-to-load status, and visibility. Each passes its arguments through unchanged;
 * setPlaceholderStatus, setSwipeHandler and setVisible call BindingAdapters methods that have
 * other names.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valnoza.view.PlaceholderLayout;

/**
 * BindingAdapters under the name some bindings call.
 */
public class ViewBindingAdapters {

    /**
     * The final int is passed on exactly as received; this class never reads it.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error, int unused) {
        BindingAdapters.loadImage(view, url, placeholder, error, unused);
    }

    public static void setImageResource(ImageView view, int resId) {
        BindingAdapters.setImageResource(view, resId);
    }

    public static void setPlaceholderStatus(PlaceholderLayout layout, int status, PlaceholderLayout.StatusListener listener) {
        BindingAdapters.setPlaceholder(layout, status, listener);
    }

    public static void setSwipeHandler(SwipeToLoadLayout layout, LoadStatus handler) {
        BindingAdapters.setLoadStatus(layout, handler);
    }

    public static void setVisible(View view, boolean visible) {
        BindingAdapters.bindVisible(view, visible);
    }
}
