/*
 * Tracks the phone-carrier authorization step of a credit check. When created with status "20" it
 * polls the credit status straight away and then every 30 seconds on a Timer thread, writing the
 * returned phone state into viewModel. openPhoneAuth fetches an authorization URL, stores it in
 * DataStore under "url", and opens the in-app web view page.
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

/**
 * 征信-电话
 */
public class CreditPhonePresenter {
    public PhoneCreditViewModel viewModel = new PhoneCreditViewModel();
    /**
     * Created only when the initial status is "20" and null otherwise. The timer is public, so the
     * owner can cancel it; nothing here stops the polling.
     */
    public Timer pollTimer;

    /**
     * 运营商认证
     */
    public CreditPhonePresenter(String status) {
        viewModel.setStatus(status);

        //定时轮询
        if ("20".equals(status)) {
            pollTimer = new Timer();
            // 立即开始调度，以后的每次调度相隔30秒。
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    pollStatus();
                }
            };
            // Delay 0 and period 30 * 1000 milliseconds: the first poll runs at once, then every
            // 30 seconds.
            pollTimer.scheduleAtFixedRate(task, 0, 30 * 1000);
        }
    }

    public void pollStatus() {
        Call<ApiResponse<CreditStatusRec>> load = ApiClient.create(CreditApiService.class).getCreditStatus();
        // Shows a dialog on each poll without tying it to the call.
        LoadingDialogManager.showDialog(null, null, false, true);
        load.enqueue(new RefreshCallback<ApiResponse<CreditStatusRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditStatusRec>> call, Response<ApiResponse<CreditStatusRec>> response) {
                if (response.body().getData() != null) {
                    viewModel.setStatus(response.body().getData().getPhoneState());
                }
            }
        });
    }

    /**
     * 运营商认证
     */
    public void openPhoneAuth(View view) {
        // The gate compares the view model's button text, not its status, with "30" and "20".
        if ("30".equals(viewModel.getCreditButtonText()) || "20".equals(viewModel.getCreditButtonText())) {
            return;
        }

        Call<ApiResponse<CreditUrlRec>> load = ApiClient.create(CreditApiService.class).getCreditUrl();
        LoadingDialogManager.showLoading(load);
        load.enqueue(new RefreshCallback<ApiResponse<CreditUrlRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditUrlRec>> call, Response<ApiResponse<CreditUrlRec>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // The URL reaches the web page through DataStore; the route itself passes
                    // empty url and postData values.
                    DataStore.getInstance().putString("url", response.body().getData().getUrl());

                    Routers.openForResult(ActivityUtils.getActivity(view),
                            PageRoutes.buildWndUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                                    AppContext.getInstance().getString(R.string.credit_phone_title), "", "")),
                            RequestCodes.PHONE_AUTH);
                }
            }
        });
    }
}
