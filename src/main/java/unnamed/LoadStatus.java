package unnamed;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * What a list's SwipeToLoadLayout is bound to: SwipeEventHandler under the name some bindings
 * read (ListViewModel.loadStatus, state and swipeHandler are its listHandler).
 */
public interface LoadStatus extends OnRefreshListener, OnLoadMoreListener {

    void bindSwipeLayout(SwipeToLoadLayout layout);
}
