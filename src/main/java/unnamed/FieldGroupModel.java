/*
 * Holds a group of contact fields plus an enabled flag for Android data binding; each @Bindable
 * getter returns its stored value, and each setter assigns the value and then calls
 * notifyPropertyChanged with a fixed id.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class FieldGroupModel extends BaseObservable {

    private String name;
    private String phone;
    private String email;
    private String remark;
    private String company;
    /**
     * isEnabled returns false until setEnabled(true) is called.
     */
    private boolean enabled;

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    @Bindable
    public String getCompany() {
        return company;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    /**
     * Setters do no trimming or validation: the string is stored exactly as passed, null included,
     * and observers are notified even when the value is unchanged.
     */
    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(3);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(60);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(77);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(1);
    }

    public void setCompany(String company) {
        this.company = company;
        notifyPropertyChanged(32);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(30);
    }
}
