/*
 * Holds the phone, code, new password and confirmation of the password reset form as an observable
 * for data binding. Each setter stores its value, then notifies that field's own binding id and
 * also id 37, which all four setters raise, so anything bound to 37 is read again whenever any
 * field changes.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.text.TextUtils;

/**
 * Phone, code, new password and its confirmation, for the forgot and change password screens.
 */
public class ResetPasswordFormModel extends BaseObservable {
    private String phone;
    private String code;
    private String password;
    private String confirmPassword;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(73);
        notifyPropertyChanged(18);
        notifyPropertyChanged(37);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(17);
        notifyPropertyChanged(37);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(81);
        notifyPropertyChanged(37);
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        notifyPropertyChanged(23);
        notifyPropertyChanged(37);
    }

    public boolean isPhoneValid() {
        // Empty input fails before the pattern is tried; ValidatorUtil.isMobile decides the
        // accepted number format.
        return !TextUtils.isEmpty(phone) && ValidatorUtil.isMobile(phone);
    }

    public boolean isCodeValid() {
        return isFormValid();
    }

    public boolean isFormValid() {
        // This checks only that all four fields are non-empty: an invalid mobile number or two
        // different passwords still pass here.
        return !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password)
                && !TextUtils.isEmpty(confirmPassword);
    }
}
