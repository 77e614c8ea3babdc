// Stand-in for the SwipeToLoadLayout library's (com.github.Aspsine:SwipeToLoadLayout, not served)
// OnRefreshListener.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
