/*
 * Tracks one credit status for an email authorization page through an `EmailCreditViewModel`. When
 * it is created with status "20", a Timer polls the credit status every 30 seconds until the
 * returned xinyongka state is no longer "20". `openEmailAuth` fetches an email authorization URL,
 * stores it in `DataStore` and opens the common web view for a result.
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

public class CreditStateMonitor {
    public EmailCreditViewModel state;
    /**
     * Null unless the constructor received status "20"; `pollCreditState` checks for this before
     * cancelling.
     */
    public Timer timer;

    public CreditStateMonitor(final String status) {
        state = new EmailCreditViewModel();
        state.setStatus(status);
        if ("20".equals(status)) {
            // poll status
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    pollCreditState();
                }
            };
            // A delay of 0 with a period of 30000 ms means the first poll runs at once and then
            // repeats every 30 seconds on the Timer's own thread.
            timer.scheduleAtFixedRate(task, 0L, 30000L);
        }
    }

    public void pollCreditState() {
        Call<ApiResponse<CreditStatusRec>> call = ApiClient.create(CreditApiService.class).getCreditStatus();
        // A dialog is shown on every poll, including the immediate first one.
        LoadingDialogManager.showDialog(null, null, false, true);
        call.enqueue(new HttpCallback<ApiResponse<CreditStatusRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditStatusRec>> call, Response<ApiResponse<CreditStatusRec>> response) {
                if (response.body().getData() != null) {
                    state.setStatus(response.body().getData().getXinyongkaState());
                    // Cancelling stops all future runs of this Timer, so polling ends once the
                    // state leaves "20".
                    if (!"20".equals(response.body().getData().getXinyongkaState()) && timer != null) {
                        timer.cancel();
                    }
                }
            }
        });
    }

    public void openEmailAuth(final View view) {
        // Returns without any request when `getPhoneButtonText()` yields "30" or "20".
        if ("30".equals(state.getPhoneButtonText()) || "20".equals(state.getPhoneButtonText())) {
            return;
        }

        Call<ApiResponse<CreditUrlRec>> call = ApiClient.create(CreditApiService.class).getCreditUrl("email");
        LoadingDialogManager.showLoading(call);
        call.enqueue(new HttpCallback<ApiResponse<CreditUrlRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditUrlRec>> call, Response<ApiResponse<CreditUrlRec>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // The URL travels through `DataStore` under "url"; the web view route itself
                    // gets an empty url parameter and an empty `postData`.
                    DataStore.getInstance().put("url", response.body().getData().getUrl());
                    Routers.openForResult(ActivityUtils.getActivity(view), PageRoutes.buildWndUrl(
                            String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                                    AppContext.getInstance().getString(R.string.credit_email_title),
                                    "", ""
                            )), RequestCodes.EMAIL_AUTH_REQUEST
                    );
                }
            }
        });
    }
}
