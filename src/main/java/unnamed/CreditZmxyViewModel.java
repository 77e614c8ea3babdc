/*
 * Drives the Zhima credit step. model holds the auth status, seeded from the constructor's state
 * and refreshed by loadStatus from the credit status call. onConfirmClick asks for the zhima auth
 * URL, stores it in DataStore under "url" and opens the web view route for a result with
 * RequestCodes.ZHIMA_AUTH.
 */
package unnamed;

import android.view.View;

import com.cytarix.money.R;
import com.cytarix.money.module.user.model.rec.CreditStatusRec;
import com.cytarix.money.module.user.model.rec.CreditUrlRec;
import com.github.mzule.activityrouter.router.Routers;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 征信-芝麻信用：打开授权页面，返回后重新读取状态。
 */
public class CreditZmxyViewModel {

    public ZhimaAuthModel model = new ZhimaAuthModel();

    public CreditZmxyViewModel(View root, String state) {
        model.setStatus(state);
    }

    public void loadStatus() {
        ApiClient.create(CreditApiService.class).getCreditStatus().enqueue(new RefreshCallback<ApiResponse<CreditStatusRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditStatusRec>> call, Response<ApiResponse<CreditStatusRec>> response) {
                // A response with null data leaves the current status as it is.
                if (response.body().getData() != null) {
                    model.setStatus(response.body().getData().getZhimaState());
                }
            }
        });
    }

    public void onConfirmClick(final View view) {
        Call<ApiResponse<CreditUrlRec>> call = ApiClient.create(CreditApiService.class).getAuthUrl("zhima");
        LoadingDialogManager.showLoading(call);
        call.enqueue(new RefreshCallback<ApiResponse<CreditUrlRec>>() {
            @Override
            public void onSuccess(Call<ApiResponse<CreditUrlRec>> call, Response<ApiResponse<CreditUrlRec>> response) {
                if (response.body().getData() != null) {
                    // WebViewAct takes the page from the "url" key.
                    DataStore.getInstance().putString("url", response.body().getData().getUrl());
                    // Only the title is filled into the route's query; the page address itself
                    // reaches the web view through DataStore.
                    Routers.openForResult(ActivityUtils.getActivity(view),
                            PageRoutes.buildWndUrl(String.format("appCommon/webView?title=%1$s&url=%2$s&postData=%3$s",
                                    AppContext.getInstance().getString(R.string.credit_zmxy_title), "", "")),
                            RequestCodes.ZHIMA_AUTH);
                }
            }
        });
    }
}
