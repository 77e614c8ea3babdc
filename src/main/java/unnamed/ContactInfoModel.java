/*
 * Stores contact details for a data-bound form. The String properties pair a @Bindable getter with
 * a setter that assigns a field and then fires notifyPropertyChanged with a fixed id, so bound
 * views refresh after each change.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ContactInfoModel extends BaseObservable {

    private String name;
    private String phone;
    private String email;
    private String city;
    private String address;
    private String company;
    private String code;
    private String note;
    /**
     * Starts true, unlike the String fields, which start null.
     */
    private boolean enabled = true;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(87);
    }

    @Bindable
    public String getPhone() {
        return address;
    }

    public void setPhone(String address) {
        this.address = address;
        notifyPropertyChanged(88);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(61);
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
        notifyPropertyChanged(74);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(62);
    }

    @Bindable
    public String getAddress() {
        return phone;
    }

    public void setAddress(String phone) {
        this.phone = phone;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(85);
    }

    @Bindable
    public String getNote() {
        return note;
    }

    /**
     * Notes are stored as given; null and empty strings are both accepted.
     */
    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(86);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
