package unnamed;

import android.view.View;

/**
 * The forgot-password screen: the change-password model's checks and calls on the forgot layout,
 * with the phone prefilled.
 */
public class ForgotPasswordPresenter extends ForgotPwdModel {
    private final UserForgotActBinding binding;

    public ForgotPasswordPresenter(UserForgotActBinding binding, String phone) {
        super(null);
        this.binding = binding;
        form.setPhone(phone);
    }

    @Override
    protected void startCountdown() {
        binding.sendCodeButton.start();
    }

    public void sendCode(View view) {
        onSendCode(view);
    }

    public void resetPassword(View view) {
        onSubmit(view);
    }
}
