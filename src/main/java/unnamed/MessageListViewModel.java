/*
 * Fills a message list inside a swipe layout with generated entries instead of server data. A
 * refresh resets pageInfo and clears the adapter before loading. A load-more advances pageInfo and
 * loads again, though load-more is disabled when the layout is bound. Each load builds ten fixed
 * entries and appends them to the adapter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.module.home.model.MessageRec;

import java.util.ArrayList;
import java.util.List;

public class MessageListViewModel extends ListViewModel {

    private MsgActBinding binding;
    private MessageAdapter adapter;
    /**
     * A reused buffer: it is cleared and refilled on each load, then handed to the adapter.
     */
    private List<MessageRec> messages;

    public MessageListViewModel(Context context, MsgActBinding binding) {
        this.binding = binding;
        setupRefresh();
        adapter = new MessageAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.addItemDecoration((new SpaceItemDecoration(0)));
        binding.recyclerView.setAdapter(adapter);
        messages = new ArrayList<>();
    }

    private void setupRefresh() {
        listHandler.set(new SwipeEventHandler() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeView) {
                setSwipeLayout(swipeView);
                getSwipeLayout().setLoadMoreEnabled(false);
            }

            @Override
            public void fetchFirstPage() {
                pageInfo.refresh();
                // Clearing first makes a refresh replace the list instead of appending ten more
                // entries.
                adapter.clear();
                loadMessages();
            }

            @Override
            public void fetchNextPage() {
                pageInfo.loadMore();
                loadMessages();
            }
        });
    }

    private void loadMessages() {
        // The data is built synchronously, so the refresh indicator is stopped right away.
        getSwipeLayout().setRefreshing(false);
        // Each call passes ten fresh entries with ids "0" to "9" to addMessages.
        messages.clear();
        for (int i = 0; i < 10; i++) {
            messages.add(
                    new MessageRec("" + i,
                            "https://ss2.bdstatic.com/8_V1bjqh_Q23odCf/pacific/1306114354.jpg",
                            "您的订单52135649842已发货，请注意查收",
                            "上午 10：10")
            );
        }
        adapter.addMessages(messages);
    }

    public void onBack(View view) {
        Activity activity = ActivityUtils.getActivity(view);
        activity.finish();
    }
}
