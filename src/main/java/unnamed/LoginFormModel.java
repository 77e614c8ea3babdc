/*
 * Holds the login form's phone, password and current step for data binding; each setter stores its
 * value and then notifies a fixed set of binding ids so that dependent views refresh.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.text.TextUtils;

/**
 * The login form: step 1 asks the phone, step 2 the password (held in code).
 */
public class LoginFormModel extends BaseObservable {
    private String phone;
    private String code;
    private boolean phoneStep = true;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(73);
        notifyPropertyChanged(102);
        notifyPropertyChanged(76);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(81);
        notifyPropertyChanged(37);
    }

    public boolean isPhoneValid() {
        // A null or empty phone fails here before ValidatorUtil is asked.
        return !TextUtils.isEmpty(phone) && ValidatorUtil.isMobile(phone);
    }

    public boolean isCodeValid() {
        // Any non-empty code counts as valid; no length is checked.
        return !TextUtils.isEmpty(code);
    }

    public String getMaskedPhone() {
        // Null for a null or empty phone; otherwise the masked form, so 13812345678 shows as
        // 138****5678.
        return TextUtils.isEmpty(phone) ? null : MoneyFormatter.maskPhone(phone);
    }

    public boolean isPhoneStep() {
        return phoneStep;
    }

    public void setPhoneStep(boolean phoneStep) {
        this.phoneStep = phoneStep;
        notifyPropertyChanged(101);
    }
}
