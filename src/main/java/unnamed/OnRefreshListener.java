package unnamed;

/**
 * SwipeToLoadLayout's refresh listener under the name SwipeEventHandler implements.
 */
public interface OnRefreshListener extends com.aspsine.swipetoloadlayout.OnRefreshListener {
}
