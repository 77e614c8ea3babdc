/*
 * Shows a paged list of goods for one category picked from a list of types, inside a swipe layout
 * with pull-to-refresh and load-more. The constructor installs a SwipeEventHandler. Its first-page
 * and next-page callbacks set currentPage and call loadGoods, which requests that page for the
 * type at typeIndex and passes the result to showGoods. Page 1 replaces the adapter's contents and
 * later pages append to them. loadedPage records the last page whose request succeeded, so the
 * next load-more asks for the page after it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.module.home.model.GoodsRec;
import com.cytarix.money.module.home.model.TypeRec;
import com.cytarix.money.network.rdpacksge.ListData;
import com.valnoza.network.entity.HttpResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GoodsListViewModel extends ListViewModel {
    private Context context;
    private GoodsListBinding binding;
    private GoodsAdapter goodsAdapter;
    public ObservableField<Integer> typeIndex = new ObservableField<>(0);
    private List<TypeRec> types;
    /**
     * The last page confirmed by a successful response. It stays 0 until one arrives, so a
     * load-more before any success requests page 1.
     */
    private int loadedPage;

    public GoodsListViewModel(Context context, GoodsListBinding binding, int index, List<TypeRec> types) {
        this.typeIndex.set(index);
        this.types = types;
        this.binding = binding;
        this.context = context;
        setupRefresh();
        setupList();
    }

    private void setupList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        goodsAdapter = new GoodsAdapter(context);
        binding.recyclerView.setAdapter(goodsAdapter);
    }

    private void setupRefresh() {
        listHandler.set(new SwipeEventHandler() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeView) {
                setSwipeLayout(swipeView);
                getSwipeLayout().setRefreshing(true);
                getSwipeLayout().setLoadMoreEnabled(true);
            }

            @Override
            public void fetchFirstPage() {
                currentPage = 1;
                loadGoods();
            }

            @Override
            public void fetchNextPage() {
                // This is built from loadedPage rather than currentPage, so a failed page is asked
                // for again. For example, after page 2 succeeds and page 3 fails, loadedPage is
                // still 2 and the next load-more requests 3.
                currentPage = loadedPage + 1;
                loadGoods();
            }
        });
    }

    private void loadGoods() {
        // Captures the requested page so the callback records the page this response belongs to.
        final int page = currentPage;
        // With no types there is no category to ask for, so no request is sent and the list keeps
        // its contents.
        if (types != null && types.size() > 0) {
            Call<HttpResult<ListData<GoodsRec>>> getGoods = ApiFactory.create(ApiService.class).getGoodsByType(currentPage, types.get(typeIndex.get()).getType());
            getGoods.enqueue(new RefreshCallback<HttpResult<ListData<GoodsRec>>>(getSwipeLayout()) {

                @Override
                public void onSuccess(Call<HttpResult<ListData<GoodsRec>>> call, Response<HttpResult<ListData<GoodsRec>>> response) {
                    showGoods(response.body().getData().getList());
                    loadedPage = page;
                }
            });
        }
    }

    private void showGoods(List<GoodsRec> list) {
        if (list != null) {
            // Page 1 replaces the list, so a refresh drops pages loaded earlier; any other page
            // appends.
            if (currentPage == 1) {
                goodsAdapter.setGoods(list);
            } else {
                goodsAdapter.addGoods(list);
            }
        }
    }

    public void onBack(View view) {
        Activity activity = ActivityUtils.getActivity(view);
        activity.finish();
    }

    /**
     * Only the index changes here. loadGoods reads typeIndex when it builds each request, so the
     * next fetch uses this type.
     */
    public void onTab0(View view){
        typeIndex.set(0);
        getSwipeLayout().setRefreshing(true);
    }

    public void onTab1(View view){
        typeIndex.set(1);
        getSwipeLayout().setRefreshing(true);
    }

    public void onTab2(View view){
        typeIndex.set(2);
        getSwipeLayout().setRefreshing(true);
    }

    public void onTab3(View view){
        typeIndex.set(3);
        getSwipeLayout().setRefreshing(true);
    }
}
