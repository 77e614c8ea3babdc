/*
 * Feeds a list whose single adapter shows banners, category types and a paged goods list, all
 * refreshed together. A pull-to-refresh re-enables load-more, resets to page 1 and starts separate
 * requests for banners, types and goods. A load-more fetches only the goods page after the last
 * one that succeeded. Each goods response records its page in loadedPage and turns load-more off
 * once the server reports the last page.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.module.home.model.BannerRec;
import com.cytarix.money.module.home.model.GoodsRec;
import com.cytarix.money.module.home.model.TypeRec;
import com.cytarix.money.network.rdpacksge.ListData;
import com.valnoza.network.entity.HttpResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TypeGoodsViewModel extends ListViewModel {
    private static final String TAG = TypeGoodsViewModel.class.getSimpleName();

    private Context context;
    private HomeFragBinding binding;
    private HomeAdapter adapter;
    /**
     * The last goods page whose response succeeded; it is 0 until the first success.
     */
    private int loadedPage;

    public TypeGoodsViewModel(Context context, HomeFragBinding binding) {
        this.binding = binding;
        this.context = context;
        adapter = new HomeAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        setupRefresh();
    }

    private void setupRefresh() {
        listHandler.set(new SwipeEventHandler() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeView) {
                setSwipeLayout(swipeView);
                getSwipeLayout().setRefreshing(true);
            }

            @Override
            public void fetchFirstPage() {
                // Load-more is re-enabled here because an earlier response may have turned it off
                // at the last page.
                getSwipeLayout().setLoadMoreEnabled(true);
                currentPage = 1;
                // The three requests run independently, and each response updates only its own
                // part of the adapter, so they may finish in any order.
                loadBanners();
                loadTypes();
                loadGoods();
            }

            @Override
            public void fetchNextPage() {
                // This is built from loadedPage, so a failed page is requested again. If page 3
                // fails, loadedPage stays 2 and the next load-more asks for 3.
                currentPage = loadedPage + 1;
                loadGoods();
            }
        });
    }

    private void loadTypes() {
        Call<HttpResult<ListData<TypeRec>>> getTypes = ApiFactory.create(ApiService.class).getIcons();
        getTypes.enqueue(new RefreshCallback<HttpResult<ListData<TypeRec>>>(swipeLayout) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<TypeRec>>> call, Response<HttpResult<ListData<TypeRec>>> response) {
                showTypes(response.body().getData().getList());
            }
        });
    }

    private void showTypes(List<TypeRec> list) {
        if (list != null) {
            adapter.setTypes(list);
        }
    }

    private void loadGoods() {
        // Captures the page so the response records the page it asked for.
        final int page = currentPage;
        Call<HttpResult<ListData<GoodsRec>>> getGoods = ApiFactory.create(ApiService.class).getIndexGoods(currentPage);
        LoadingDialogManager.showLoading(getGoods);
        getGoods.enqueue(new RefreshCallback<HttpResult<ListData<GoodsRec>>>(swipeLayout) {

            @Override
            public void onSuccess(Call<HttpResult<ListData<GoodsRec>>> call, Response<HttpResult<ListData<GoodsRec>>> response) {
                showGoods(response.body().getData().getList());
                loadedPage = page;
                // Once the server reports no more pages, load-more stays off until the next
                // fetchFirstPage turns it back on.
                if (response.body().getPages().isOver()) {
                    getSwipeLayout().setLoadMoreEnabled(false);
                }
            }
        });
    }

    private void showGoods(List<GoodsRec> list) {
        if (list != null) {
            // Page 1 replaces the goods; later pages append to them.
            if (currentPage == 1) {
                adapter.setGoods(list);
            } else {
                adapter.appendGoods(list);
            }
        }
    }

    private void showBanners(List<BannerRec> list) {
        if (list != null) {
            adapter.setBanners(list);
        }
    }

    private void loadBanners() {
        Call<HttpResult<ListData<BannerRec>>> getBanners = ApiFactory.create(ApiService.class).getBanners();
        getBanners.enqueue(new RefreshCallback<HttpResult<ListData<BannerRec>>>(swipeLayout) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<BannerRec>>> call, Response<HttpResult<ListData<BannerRec>>> response) {
                showBanners(response.body().getData().getList());
            }
        });
    }

    public void onBack(View view) {

    }
}
