/*
 * Starts the bill-detail request from its constructor and shows a loading dialog tied to that
 * call. On success it copies fields of the returned BillsDetailRec, and of its first goods item,
 * into the public detail model.
 */
package unnamed;

import android.view.View;

import com.cytarix.money.module.user.model.rec.BillsDetailRec;
import com.valnoza.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Detail of an order paid in full: loads the bill and fills detail the way RepayPresenter does.
 */
public class BillViewModel {

    /**
     * Created at construction, so it is non-null before the request completes and is filled in
     * place.
     */
    public RepayInfoModel detail = new RepayInfoModel();

    public BillViewModel(FullbillsDetailBinding binding, int state, int id) {
        Call<HttpResult<BillsDetailRec>> call = ApiFactory.create(BillApi.class).getBillDetail(id);
        LoadingDialogManager.showLoading("正在获取信息...", call);
        call.enqueue(new RefreshCallback<HttpResult<BillsDetailRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<BillsDetailRec>> call, Response<HttpResult<BillsDetailRec>> response) {
                BillsDetailRec bill = response.body().getData();
                detail.setTotalAmount(bill.getOrderNo());
                detail.setFeeAmount(bill.getCreateTime());
                detail.setServiceFee(bill.getShoufu());
                detail.setTotalFee(bill.getFenqiAmount());
                detail.setDueCount(Integer.valueOf(bill.getState()));
                detail.setPaidPeriods(bill.getPayType());
                detail.setTotalPeriods(bill.getSize());
                // Expects at least one goods item; an empty list throws IndexOutOfBoundsException
                // inside onSuccess.
                detail.setCouponText(bill.getGoodsList().get(0).getName());
                detail.setPeriodNo(String.valueOf(bill.getGoodsList().get(0).getCount()));
            }
        });
    }

    public void onBillClick(View view) {
        // Finishes the Activity hosting the clicked view; the view must sit in an Activity,
        // because getActivity returns null otherwise.
        ActivityUtils.getActivity(view).finish();
    }
}
