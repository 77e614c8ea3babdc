/*
 * Turns pull-to-refresh into fetchFirstPage and load-more into fetchNextPage; subclasses supply
 * both fetches and how to attach to a SwipeToLoadLayout.
 */
package unnamed;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public abstract class SwipeEventHandler implements OnRefreshListener, OnLoadMoreListener, LoadStatus{
    public abstract void fetchFirstPage();

    public abstract void fetchNextPage();

    public abstract void bindSwipeLayout(SwipeToLoadLayout layout);

    @Override
    public void onRefresh() {
        fetchFirstPage();
    }

    @Override
    public void onLoadMore() {
        fetchNextPage();
    }
}
