/*
 * Drives a swipe-to-refresh list screen with an expand toggle and a placeholder. The constructor
 * installs a SwipeEventHandler in listHandler. Once the layout is bound, the handler starts it
 * refreshing, and the first-page and next-page fetches advance pageInfo and then stop the spinner.
 * The placeholder action also stops the spinner.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.valnoza.view.PlaceholderLayout;

public class CardViewModel extends ListViewModel {
    /**
     * Starts false; toggleExpanded flips it from false to true and back on each call.
     */
    public ObservableField<Boolean> expanded = new ObservableField(false);
    public ObservableInt visibility = new ObservableInt(View.INVISIBLE);
    public PlaceholderLayout.OnActionListener placeholderListener;

    public CardViewModel(Context ctx,CardFragBinding binding){
        super();
        initRefresh();
        placeholderListener=new PlaceholderLayout.OnActionListener() {
            @Override
            public void onAction(View view) {
                hideRefreshing();

            }
        };
    }

    private void initRefresh() {
        listHandler.set(new SwipeEventHandler() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipe) {
                setSwipeLayout(swipe);
                // Refreshing is switched on here, so the spinner shows until a fetch or the
                // placeholder action calls hideRefreshing.
                getSwipeLayout().setRefreshing(true);
            }

            @Override
            public void fetchFirstPage() {
                pageInfo.refresh();
                hideRefreshing();

            }

            @Override
            public void fetchNextPage() {
                pageInfo.loadMore();
                hideRefreshing();
            }
        });

    }

    /**
     * Needs bindSwipeLayout to have run first, since it uses the layout stored there by
     * setSwipeLayout.
     */
    private void hideRefreshing() {
        getSwipeLayout().setRefreshing(false);
        for(int i=0;i<5;i++){

        }
    }

    public void toggleExpanded(View view) {
        expanded.set(!expanded.get());
    }

    public void onPlaceholderClick(View view) {

    }

    public void onRetryClick(View view) {

    }

    public void onDeleteClick(View view) {

    }

    public void onCheckClick(View view) {

    }

}
