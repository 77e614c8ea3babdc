package unnamed;

import android.databinding.BaseObservable;

/**
 * The receiving address of the order being confirmed: password holds the receiver's name, code
 * his phone, phone the address text, agreed the default flag and count the address id (0 = none).
 */
public class RegisterFormModel extends BaseObservable {

    private boolean agreed;
    private String phone;
    private int count;
    private String password;
    private String code;

    public boolean getAgreed() {
        return agreed;
    }

    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
        notifyChange();
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyChange();
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        notifyChange();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyChange();
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyChange();
    }

    /**
     * An address is chosen once its id is set.
     */
    public boolean getSubmittable() {
        return count != 0;
    }
}
