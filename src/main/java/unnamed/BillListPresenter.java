/*
 * Loads every bill in a single request and shows them in a list that refreshes on pull but never
 * loads more. The first-page callback of the swipe handler is the only trigger of loadData. Each
 * success rebuilds items from scratch and hands the whole list to the adapter. Each AllBillsRec is
 * copied field by field into an OrderDetailModel2, and its status and method become a count and a
 * checked flag.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.cytarix.money.module.user.model.rec.AllBillsRec;
import com.cytarix.money.network.rdpacksge.ListData;
import com.valnoza.network.entity.HttpResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BillListPresenter extends ListViewModel {

    private AllBillsAdapter adapter;
    private List<OrderDetailModel2> items;

    public BillListPresenter(final Context context, AllBillsActBinding binding){
        adapter = new AllBillsAdapter(context);
        items = new ArrayList<>();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

        setupRefresh();
    }

    public void onBack(View sender){
        ActivityUtils.getActivity(sender).finish();
    }

    private void setupRefresh(){
        listHandler.set(new SwipeEventHandler() {
            @Override
            public void bindSwipeLayout(SwipeToLoadLayout swipeToLoadLayout) {
                setSwipeLayout(swipeToLoadLayout);
                getSwipeLayout().setRefreshing(true);
                // Load more is turned off once here and nothing turns it back on, which fits the
                // single-request load.
                getSwipeLayout().setLoadMoreEnabled(false);
            }

            @Override
            public void fetchFirstPage() {
                // fetchNextPage is empty, so this is the only path that loads.
                loadData();
            }

            @Override
            public void fetchNextPage() {
            }
        });
    }

    private void loadData(){
        Call<HttpResult<ListData<AllBillsRec>>> getAllBills = ApiFactory.create(BillApi.class).getAllBills();
        LoadingDialogManager.showLoading("账单获取中...", getAllBills);
        getAllBills.enqueue(new RefreshCallback<HttpResult<ListData<AllBillsRec>>>(getSwipeLayout()) {
            @Override
            public void onSuccess(Call<HttpResult<ListData<AllBillsRec>>> call, Response<HttpResult<ListData<AllBillsRec>>> response) {
                // Each success replaces the whole list; there are no pages to merge.
                buildItems(response.body().getData().getList());
            }
        });
    }

    private void buildItems(List<AllBillsRec> models){
        // Cleared first so that a refresh never duplicates rows.
        items.clear();
        for(int i=0; i<models.size(); i++){
            AllBillsRec item = models.get(i);
            // Records whose status is the literal text "null" are skipped, which also keeps them
            // away from the parseInt below.
            if(TextUtils.equals(item.getStatus(), "null")) continue;
            OrderDetailModel2 model = new OrderDetailModel2();
            model.setPeriodText(item.getCreateData());
            model.setPrice(item.getSn());
            model.setDateText(item.getName());
            model.setPaidCount(item.getCount());
            model.setRemainingCount(item.getBorrowId());
            // Status must be numeric here: "40" or "55" sets the period count to 0 and "30" sets
            // it to 1. A non-numeric status other than "null" makes parseInt throw.
            if(Integer.parseInt(item.getStatus())>=40){
                model.setPeriodCount(0);
            } else {
                model.setPeriodCount(1);
            }
            // Checked only when method is exactly "full"; a null method gives false.
            model.setChecked(TextUtils.equals("full", item.getMethod()));
            items.add(model);
        }
        adapter.replaceBills(items);
    }
}
