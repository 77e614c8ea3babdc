/*
 * Drives a password reset by phone. onSendCode validates the phone number and requests a
 * verification code, and starts the bound countdown button only after the server accepts. onSubmit
 * validates the new password pair and sends phone, code and password in one reset request, then
 * closes the screen once the user confirms the success dialog. Both read the shared form, so the
 * reset uses whatever phone the field holds at submit time.
 */
package unnamed;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.cytarix.money.R;
import com.cytarix.money.module.login.model.ForgotSub;
import com.valnoza.network.entity.HttpResult;

import retrofit2.Call;
import retrofit2.Response;

public class ForgotPwdModel {

    public ObservableField<String> statusText = new ObservableField<>();

    public ResetPasswordFormModel form;
    private ModifyDetailActBinding host;

    public ForgotPwdModel(ModifyDetailActBinding host) {
        this.host = host;
        form = new ResetPasswordFormModel();
    }

    /**
     * Called only from the send-code success callback, so the countdown does not start if the
     * request fails.
     */
    protected void startCountdown() {
        host.timeButton.start();
    }

    public void onBackClick(View view) {
        ViewUtil.getActivity(view).finish();
    }


    public void onSendCode(View view) {
        if (TextUtils.isEmpty(form.getPhone())) {
            ToastUtil.show(AppContext.get().getString(R.string.input) + AppContext.get().getString(R.string.forgot_phone_hint_step_1));
            return;
        }

        // Emptiness is checked first, so an empty field gets the input prompt rather than the
        // format error.
        if (!ValidatorUtil.isMobile(form.getPhone())) {
            ToastUtil.show(AppContext.get().getString(R.string.forgot_phone_hint_step_1_error));
            return;
        }

        ApiFactory.create(CommonApi.class).sendVerifyCode(form.getPhone()).enqueue(new HttpCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                startCountdown();
                ToastUtil.show(response.body().getMsg());
            }
        });
    }

    /**
     * Checks run in order: new password present, confirmation present, both equal, then the
     * password rule. The first failure shows its message and returns.
     */
    public void onSubmit(final View view) {
        String placeholder = AppContext.get().getString(R.string.input);
        if (TextUtils.isEmpty(form.getPassword())) {
            ToastUtil.show(AppContext.get().getString(R.string.forgot_pwd_new_hint_step_2));
            return;
        }
        if (TextUtils.isEmpty(form.getConfirmPassword())) {
            ToastUtil.show(placeholder + AppContext.get().getString(R.string.forgot_pwd_confirm_hint_step_2));
            return;
        }

        if (!form.getConfirmPassword().equals(form.getPassword())) {
            ToastUtil.showRes(R.string.pwd_no_confirm);
            return;
        }

        // Both strings are already known to be equal here, so either check gives the same answer.
        if (!InputValidator.isValidPassword(form.getPassword()) || !InputValidator.isValidPassword(form.getConfirmPassword())) {
            ToastUtil.show(AppContext.get().getString(R.string.settings_pwd_desc));
            return;
        }

        ForgotSub sub = new ForgotSub();
        sub.setMobile(form.getPhone());
        sub.setVerifyCode(form.getCode());
        sub.setPassword(form.getPassword());
        ApiFactory.create(CommonApi.class).resetPassword(sub).enqueue(new HttpCallback<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                DialogUtil.showAlert(ViewUtil.getActivity(view), "密码修改成功", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(ConfirmDialog confirmDialog) {
                        confirmDialog.close();
                        ViewUtil.getActivity(view).finish();
                    }
                });
            }
        });
    }
}
