package unnamed;

/**
 * SwipeToLoadLayout's load-more listener under the name SwipeEventHandler implements.
 */
public interface OnLoadMoreListener extends com.aspsine.swipetoloadlayout.OnLoadMoreListener {
}
