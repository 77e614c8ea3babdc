package unnamed;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Every subclass writes its page-1 reload in fetchNextPage and its next page in fetchFirstPage, so
 * pull-to-refresh calls fetchNextPage and load-more calls fetchFirstPage.
 */
public abstract class SwipeEventHandler implements OnRefreshListener, OnLoadMoreListener, LoadStatus{
    public abstract void fetchFirstPage();

    public abstract void fetchNextPage();

    public abstract void bindSwipeLayout(SwipeToLoadLayout layout);

    @Override
    public void onRefresh() {
        fetchNextPage();
    }

    @Override
    public void onLoadMore() {
        fetchFirstPage();
    }
}
