/*
 * Drives the register screen. Its click methods read and update the shared form model, check the
 * password fields locally, and call the server. Sending a code starts the countdown on the send
 * button only once the server answers. A successful register passes the returned token, and the
 * whole response as JSON, to UserSession.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.cytarix.money.R;
import com.cytarix.money.module.user.model.OauthTokenMo;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.valnoza.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers the phone handed over by the login screen; success logs the user in.
 */
public class RegisterPresenter {
    public RegisterDetailsModel form;
    private final Activity activity;
    private final UserRegisterActBinding binding;

    public RegisterPresenter(Activity activity, UserRegisterActBinding binding, String phone) {
        this.activity = activity;
        this.binding = binding;
        form = new RegisterDetailsModel(phone);
    }

    public void openAgreement(View view) {
        // A system property, when set, overrides the default host for the agreement page.
        String url = System.getProperty("api.base.url", HostUrls.HOST_URL + "/") + "wap/agreement.jhtml";
        Routers.open(activity, PageRoutes.buildWndUrl(String.format(PageRoutes.WEB_VIEW_PARAMS_PAGE, "注册协议", url, "")));
    }

    public void sendRegisterCode(View view) {
        ApiFactory.create(CommonApi.class).sendVerifyCode(form.getPhone()).enqueue(new HttpCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                binding.sendCodeButton.start();
                ToastUtil.show(response.body().getMsg());
            }
        });
    }

    public void toggleAgreement(View view) {
        form.setAgreed(!form.isAgreed());
    }

    public void register(View view) {
        // Both checks run before any request, and the first failure shows its message and stops.
        if (!InputValidator.isValidPassword(form.getCode())) {
            ToastUtil.show(AppContext.get().getString(R.string.settings_pwd_desc));
            return;
        }
        if (!form.getCode().equals(form.getInviteCode())) {
            ToastUtil.showRes(R.string.pwd_no_confirm);
            return;
        }
        Call<HttpResult<OauthTokenMo>> call = ApiFactory.create(CommonApi.class).register(form.getPhone(), form.getPassword(), form.getCode());
        // showLoading receives the call itself, before the call is enqueued.
        LoadingDialogManager.showLoading(call);
        call.enqueue(new RefreshCallback<HttpResult<OauthTokenMo>>() {
            @Override
            public void onSuccess(Call<HttpResult<OauthTokenMo>> call, Response<HttpResult<OauthTokenMo>> response) {
                // Gson serialises the full response body, message included, and passes it to
                // UserSession alongside the parsed data.
                UserSession.onLoginSuccess(activity, response.body().getData(), new Gson().toJson(response.body()));
            }
        });
    }
}
