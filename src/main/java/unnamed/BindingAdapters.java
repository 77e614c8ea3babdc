/*
 * Static setters that the data bindings call: Glide image loading, resource-id setters for images,
 * text and text color, the toolbar title, visibility, placeholder status and swipe-to-load wiring.
 * Many public names are aliases that only forward to one target (loadImage, setImageResource,
 * setTextRes, setTextColorRes, setLoadStatus). A change to a target therefore reaches every alias,
 * and a layout may use any of the names.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.valnoza.view.PlaceholderLayout;
import com.valnoza.view.appbar.ToolBar;

/**
 * Static adapters the bindings call. Resource ids of 0 are skipped.
 */
public class BindingAdapters {

    /**
     * Loads the url with Glide; the last argument is 0 at every call and is not used.
     */
    public static void loadImage(ImageView view, String url, Drawable placeholder, Drawable error, int unused) {
        // Glide shows the placeholder while the url loads and the error drawable if the load
        // fails; the request is started with the view's context.
        Glide.with(view.getContext()).load(url).placeholder(placeholder).error(error).into(view);
    }

    /**
     * Alias of loadImage that passes the same arguments through.
     */
    public static void setImageFromUrl(ImageView view, String url, Drawable placeholder, Drawable error, int unused) {
        loadImage(view, url, placeholder, error, unused);
    }

    public static void setImageResource(ImageView view, int resId) {
        // Zero stands for no resource, so the view keeps its current image and is not cleared.
        if (resId != 0) {
            view.setImageResource(resId);
        }
    }

    /**
     * This method and setImageIcon both forward to setImageResource and share its zero check.
     */
    public static void setImageRes(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    public static void setImageIcon(ImageView view, int resId) {
        setImageResource(view, resId);
    }

    public static void setTextRes(TextView view, int resId) {
        if (resId != 0) {
            view.setText(resId);
        }
    }

    public static void setStatusText(TextView view, int resId) {
        setTextRes(view, resId);
    }

    public static void setTextColorRes(TextView view, int colorRes) {
        if (colorRes != 0) {
            // setTextColor needs a resolved ARGB value, so the color resource id is first resolved
            // against the view's context.
            view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
    }

    public static void setTextColor(TextView view, int colorRes) {
        setTextColorRes(view, colorRes);
    }

    public static void setStatusColor(TextView view, int colorRes) {
        setTextColorRes(view, colorRes);
    }

    public static void setTitle(ToolBar toolBar, String title) {
        toolBar.setTitle(title);
    }

    public static void bindVisible(View view, Boolean visible) {
        // A null Boolean counts as false; GONE also takes the view out of layout instead of only
        // hiding it.
        view.setVisibility(visible != null && visible ? View.VISIBLE : View.GONE);
    }

    public static void setPlaceholder(PlaceholderLayout layout, int status, PlaceholderLayout.Listener listener) {
        layout.setListener(listener);
        layout.setStatus(status);
    }

    /**
     * Makes the handler the layout's refresh and load-more listener, then hands it the layout.
     */
    public static void setLoadStatus(SwipeToLoadLayout layout, LoadStatus handler) {
        // A null handler leaves whatever listeners the layout already has.
        if (handler != null) {
            layout.setOnRefreshListener(handler);
            layout.setOnLoadMoreListener(handler);
            handler.bindSwipeLayout(layout);
        }
    }

    /**
     * This method and the next two are aliases that forward to setLoadStatus.
     */
    public static void bindLoadStatus(SwipeToLoadLayout layout, LoadStatus handler) {
        setLoadStatus(layout, handler);
    }

    public static void bindSwipeHandler(SwipeToLoadLayout layout, LoadStatus handler) {
        setLoadStatus(layout, handler);
    }

    public static void bindSwipeLayout(SwipeToLoadLayout layout, LoadStatus handler) {
        setLoadStatus(layout, handler);
    }
}
