// Stand-in for the SwipeToLoadLayout library's (com.github.Aspsine:SwipeToLoadLayout, not served)
// OnLoadMoreListener.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
