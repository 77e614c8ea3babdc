/*
 * Both constructors pass straight to RefreshCallback; the two-argument one hands it the swipe
 * layout and the loading-state field.
 */
package unnamed;

import android.databinding.ObservableInt;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * RefreshCallback under another name.
 */
public abstract class HttpCallback<T> extends RefreshCallback<T> {

    public HttpCallback() {
    }

    public HttpCallback(SwipeToLoadLayout swipeLayout, ObservableInt loadingState) {
        super(swipeLayout, loadingState);
    }
}
