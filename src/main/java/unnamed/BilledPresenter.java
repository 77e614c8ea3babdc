/*
 * Fetches the billed summary and its list of periods, then exposes the totals through observable
 * fields and the rows through BilledAdapter. loadData is the only method that calls the server. On
 * success it sets hasData, and only when there are rows does bindData fill the totals and replace
 * the adapter's contents. The fragment sets this object as its binding's view model.
 */
package unnamed;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.module.user.model.rec.BillsedRec;
import com.valnoza.network.entity.HttpResult;
import com.github.mzule.activityrouter.router.Routers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BilledPresenter {

    private static final String TAG = BilledPresenter.class.getSimpleName();
    /**
     * These start at "0.00" and 0 and keep their last values when a load returns no rows, because
     * the empty branch returns before bindData.
     */
    public ObservableField<String> totalMoney = new ObservableField<>("0.00");
    public ObservableField<Integer> totalCount = new ObservableField<>(0);
    public ObservableField<Boolean> hasData = new ObservableField<>(false);

    private BilledAdapter adapter;
    private Context context;

    public BilledPresenter(Context context, BilledFragmentBinding binding){
        this.context = context;
        adapter = new BilledAdapter(context);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);

    }

    public void loadData(){
        Call<HttpResult<BillsedRec>> getBilled = ApiFactory.create(BillApi.class).getBilled();
        LoadingDialogManager.showLoading("正在获取账单信息...", getBilled);
        getBilled.enqueue(new RefreshCallback<HttpResult<BillsedRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<BillsedRec>> call, Response<HttpResult<BillsedRec>> response) {
                // Null data, a null list and an empty list all count as no data.
                if(response.body().getData() != null && response.body().getData().getList()!=null
                        && response.body().getData().getList().size()>0){
                    hasData.set(true);
                } else {
                    hasData.set(false);
                    return;
                }
                bindData(response.body().getData());
            }
        });
    }

    private void bindData(BillsedRec rec){
        // Uses String.valueOf of the repay total, so no fixed decimal format like the "0.00"
        // default is applied.
        totalMoney.set(String.valueOf(rec.getTotalRepayMoney()));
        totalCount.set(rec.getTotalSize());
        List<CreditCardModel> datas = new ArrayList<>();
        for(BillsedRec.BillsDetail detail:rec.getList()){
            CreditCardModel model = new CreditCardModel();
            model.setMobile(String.valueOf(detail.getId()));
            // The period number goes into the label, so periods 3 gives 第3期.
            model.setEmail(String.format("第%1$s期", detail.getPeriods()));
            model.setAddress(detail.getRepayTime());
            model.setCompany(String.valueOf(detail.getAmount()));
            // A row is verified only when repay_state is the text "1".
            model.setVerified(TextUtils.equals("1", detail.getRepay_state()));
            model.setNickname(String.valueOf(detail.getBorrowId()));
            datas.add(model);
        }
        adapter.replaceBills(datas);
    }

    public void onAllBillsClick(View sender){
        Routers.open(context, PageRoutes.buildWndUrl("mine/all_bills"));
    }
}
