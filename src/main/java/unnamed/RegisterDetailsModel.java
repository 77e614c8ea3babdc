/*
 * Holds the register form fields and derives two checks from them. Each setter fires its own
 * property id and also id 37, so whatever is bound to id 37 re-reads after any setter.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.text.TextUtils;

/**
 * The register form. Restored names mislead (see the BR ids): password holds the SMS code, code the
 * password and inviteCode its confirmation.
 */
public class RegisterDetailsModel extends BaseObservable {
    private String phone;
    private String password;
    private String code;
    private String inviteCode;
    private boolean agreed;

    /**
     * The phone is fixed at construction and has no setter.
     */
    public RegisterDetailsModel(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(17);
        notifyPropertyChanged(37);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(81);
        notifyPropertyChanged(37);
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        notifyPropertyChanged(23);
        notifyPropertyChanged(37);
    }

    public boolean isAgreed() {
        return agreed;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
        notifyPropertyChanged(80);
        notifyPropertyChanged(37);
    }

    public boolean isPhoneValid() {
        // Emptiness is checked before ValidatorUtil.isMobile sees the number.
        return !TextUtils.isEmpty(phone) && ValidatorUtil.isMobile(phone);
    }

    public boolean isCodeValid() {
        // True only when the box is ticked and all three text fields are non-empty; null counts as
        // empty.
        return agreed && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(inviteCode);
    }
}
