/*
 * Holds the Alipay credit-authorisation status in creditState and, when created with state '20',
 * polls the server every 30 seconds to refresh it. onAlipayAuthClick starts authorisation: it
 * fetches an authorisation URL, stores it in DataStore and opens a web-view route for a result.
 */
package unnamed;

import android.view.View;

import com.cytarix.money.R;
import com.cytarix.money.module.user.model.rec.CreditStatusRec;
import com.cytarix.money.module.user.model.rec.CreditUrlRec;
import com.github.mzule.activityrouter.router.Routers;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class CreditAuthPresenter {

    public CreditStatusModel creditState = new CreditStatusModel();
    /**
     * Created only for state '20' and stays null otherwise; it is public and nothing here cancels
     * it, so its owner has to cancel it to stop polling.
     */
    public Timer refreshTimer;

    public CreditAuthPresenter(String state) {
        creditState.setStatus(state);
        if ("20".equals(state)) {
            refreshTimer = new Timer();
            TimerTask refreshTask = new TimerTask() {
                @Override
                public void run() {
                    refreshCreditStatus();
                }
            };

            // A delay of 0 runs the first refresh immediately, then every 1000 * 30 = 30000 ms on
            // the Timer's background thread.
            refreshTimer.scheduleAtFixedRate(refreshTask, 0, 1000 * 30);
        }
    }

    public void refreshCreditStatus() {
        Call<ApiResponse<CreditStatusRec>> call = ApiClient.create(CreditApiService.class).getCreditStatus();
        LoadingDialogManager.showDialog(null, null, false, true);
        call.enqueue(new RefreshCallback<ApiResponse<CreditStatusRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditStatusRec>> call, Response<ApiResponse<CreditStatusRec>> response) {
                if (response.body().getData() != null) {
                    creditState.setStatus(response.body().getData().getZhifubaoState());
                }
            }
        });
    }

    public void onAlipayAuthClick(View view) {
        // Compares getStatusText, not the raw status, against '30' and '20'; in either case no
        // request is made.
        if ("30".equals(creditState.getStatusText()) || "20".equals(creditState.getStatusText())) {
            return;
        }

        Call<ApiResponse<CreditUrlRec>> call = ApiClient.create(CreditApiService.class).getAuthUrl("alipay");
        LoadingDialogManager.showLoading(call);
        call.enqueue(new RefreshCallback<ApiResponse<CreditUrlRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditUrlRec>> call, Response<ApiResponse<CreditUrlRec>> response) {
                if (response.body() != null && response.body().getData() != null) {

                    // The URL travels through DataStore under the key 'url', while the route's url
                    // and postData parameters are left empty.
                    DataStore.getInstance().put("url", response.body().getData().getUrl());
                    Routers.openForResult(ActivityUtils.getActivity(view),
                            PageRoutes.buildWndUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s", AppContext.getInstance().getString(R.string.credit_zhifubao_title), "", "")),
                            RequestCodes.REQUEST_ZHIFUBAO_AUTH);
                }
            }
        });
    }
}
