/*
 * Holds the shared state of a paged list screen: page info, the current page number, an observable
 * load state and an observable SwipeEventHandler. It also keeps the placeholder and swipe layout
 * references that a subclass works with.
 */
package unnamed;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valnoza.network.entity.PageMo;
import com.valnoza.view.PlaceholderLayout;

public abstract class ListViewModel {

    public PageMo pageInfo = new PageMo();

    public int currentPage = 1;

    public ObservableInt loadState = new ObservableInt(4);

    /**
     * Because this is an ObservableField, replacing its value notifies any binding that has
     * registered it.
     */
    public ObservableField<SwipeEventHandler> listHandler = new ObservableField<>();

    // The same handler under the names the bindings read (typed there as LoadStatus or
    // SwipeEventHandler, hence raw).
    public ObservableField loadStatus = listHandler, state = listHandler, swipeHandler = listHandler;

    public PlaceholderLayout.State placeholderState;

    public PlaceholderLayout.OnRetryListener placeholder;

    public SwipeToLoadLayout swipeLayout;

    public SwipeToLoadLayout getSwipeLayout() {
        return swipeLayout;
    }

    public void setSwipeLayout(SwipeToLoadLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }
}
