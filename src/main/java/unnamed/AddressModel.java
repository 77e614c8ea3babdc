/*
 * Keeps the parts of an address as an observable model for Android data binding. Each setter
 * assigns its field and then fires notifyPropertyChanged with its own fixed id, and the matching
 * @Bindable getter returns the stored string unchanged.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class AddressModel extends BaseObservable {
    /**
     * All fields start null, and no setter checks its argument, so null or empty input is stored
     * and shown as given.
     */
    private String province;
    private String city;
    private String district;
    private String street;
    private String postcode;
    private String country;

    @Bindable
    public String getCountry() {
        return country;
    }

    @Bindable
    public String getProvince() {
        return province;
    }

    @Bindable
    public String getCity() {
        return city;
    }

    @Bindable
    public String getDistrict() {
        return district;
    }

    @Bindable
    public String getStreet() {
        return street;
    }

    @Bindable
    public String getPostcode() {
        return postcode;
    }

    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(50);
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(109);
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(106);
    }

    public void setStreet(String street) {
        this.street = street;
        notifyPropertyChanged(69);
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
        notifyPropertyChanged(59);
    }

    public void setCountry(String country) {
        this.country = country;
        // Country is set on its own; no setter clears or recomputes any other address field.
        notifyPropertyChanged(8);
    }
}
