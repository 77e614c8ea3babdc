/*
 * Drives the two-step login screen over one LoginFormModel. checkPhoneRegistered asks the server
 * whether the phone exists and either moves the form to the password step or opens the register
 * page. goMain posts phone and password and hands the result to UserSession. The header icon steps
 * back to the phone step, or finishes the screen if it is already there. Each request is handed to
 * the loading dialog before it is enqueued.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.cytarix.money.module.user.model.OauthTokenMo;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.valnoza.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Login in two steps: a registered phone moves on to the password, an unknown one to register.
 */
public class LoginPresenter {
    private final Activity activity;
    private final String type;
    private final LoginFormModel form = new LoginFormModel();

    public LoginPresenter(Activity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    /**
     * The layout binds to this form, and requests read the phone and code from it at the moment
     * they are made.
     */
    public LoginFormModel getForm() {
        return form;
    }

    /**
     * The header icon: back to the phone step, or close the screen from it.
     */
    public void login(View view) {
        if (form.isPhoneStep()) {
            activity.finish();
        } else {
            form.setPhoneStep(true);
        }
    }

    public void checkPhoneRegistered(View view) {
        Call<HttpResult<Boolean>> call = ApiFactory.create(CommonApi.class).checkPhone(form.getPhone());
        LoadingDialogManager.showLoading(call);
        call.enqueue(new RefreshCallback<HttpResult<Boolean>>() {
            @Override
            public void onSuccess(Call<HttpResult<Boolean>> call, Response<HttpResult<Boolean>> response) {
                // Boolean.TRUE.equals treats a null data flag as unregistered, so a missing flag
                // leads to registration instead of a NullPointerException.
                if (Boolean.TRUE.equals(response.body().getData())) {
                    form.setPhoneStep(false);
                } else {
                    // The typed phone is formatted into the register route, so the register page
                    // opens with that number.
                    Routers.open(activity, PageRoutes.buildWndUrl(String.format(PageRoutes.REGISTER_ID_PAGE, form.getPhone())));
                }
            }
        });
    }

    public void goMain(View view) {
        Call<HttpResult<OauthTokenMo>> call = ApiFactory.create(CommonApi.class).login(form.getPhone(), form.getCode());
        LoadingDialogManager.showLoading(call);
        call.enqueue(new RefreshCallback<HttpResult<OauthTokenMo>>() {
            @Override
            public void onSuccess(Call<HttpResult<OauthTokenMo>> call, Response<HttpResult<OauthTokenMo>> response) {
                // UserSession receives both the parsed token and the whole response serialised
                // back to JSON by Gson.
                UserSession.onLoginSuccess(activity, response.body().getData(), new Gson().toJson(response.body()));
            }
        });
    }

    public void forgotPassword(View view) {
        // The forgot-password route carries the phone as typed so far and the type given to the
        // constructor.
        Routers.open(activity, PageRoutes.buildWndUrl(String.format(PageRoutes.FORGOT_PWD_PARAMS_PAGE, form.getPhone(), type)));
    }
}
