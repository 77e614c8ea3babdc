/*
 * Holds a contact profile for data binding: nickname, mobile, email, address, company and a
 * verified flag. Each setter stores its value and fires one notifyPropertyChanged id, so only
 * views bound to that property refresh. No setter validates or normalizes its input, so null and
 * empty strings pass straight through to bound views.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class CreditCardModel extends BaseObservable {

    private String nickname;

    private String address;

    private String company;

    private String mobile;

    private String email;

    private boolean verified;

    @Bindable
    public String getNickname() {
        return nickname;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public boolean isVerified() {
        return verified;
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(50);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(109);
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(106);
    }

    /**
     * Notifies the id bound to this flag. verified stays false until this setter is called.
     */
    public void setVerified(boolean verified) {
        this.verified = verified;
        notifyPropertyChanged(100);
    }

    public void setCompany(String company) {
        this.company = company;
        notifyPropertyChanged(59);
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(8);
    }
}
