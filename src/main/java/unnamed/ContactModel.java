/*
 * Holds a name, phone and email for Android data binding; each setter stores its value and fires
 * notifyPropertyChanged with a fixed id so that views bound to the @Bindable getter refresh.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ContactModel extends BaseObservable {
    /**
     * Fields start null until a setter runs.
     */
    private String name;
    private String phone;
    private String email;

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

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(52);
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(60);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(77);
    }
}
