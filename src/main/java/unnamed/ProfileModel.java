/*
 * Collects identity, bank card, region, contact and photo details for a profile form. The first
 * ten String properties and agreed are bindable: each of their setters stores the value and then
 * calls notifyPropertyChanged with a fixed id so that views re-read it. The detail address,
 * contact name and photo fields are plain properties whose setters send no notification, so views
 * bound to them see changes only when they re-read for another reason.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ProfileModel extends BaseObservable {

    /**
     * String fields start null. No setter validates or formats its input, so empty or malformed
     * numbers are stored as given.
     */
    private String cardNo;
    private String cardHolder;
    private String idNumber;
    private String bankCode;
    private String province;
    private String city;
    private String district;
    private String contactPhone;
    private String relation;
    private String email;
    private String detailAddress;
    private String contactName;
    private String photoUrl;
    /**
     * photoType and photoIndex default to 0 and accept any int, including negatives.
     */
    private int photoType;
    private String photoPath;
    private int photoIndex;
    /**
     * Starts true, so isAgreed reports true before setAgreed is ever called.
     */
    private boolean agreed = true;

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getProvince() {
        return province;
    }

    /**
     * Province, city and district are set independently; changing one does not clear or notify the
     * others.
     */
    public void setProvince(String province) {
        this.province = province;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(34);
    }

    @Bindable
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(1);
    }

    @Bindable
    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(57);
    }

    @Bindable
    public boolean isAgreed() {
        return agreed;
    }

    /**
     * Notifies on every call, even when the flag keeps its old value.
     */
    public void setAgreed(boolean agreed) {
        this.agreed = agreed;
        notifyPropertyChanged(37);
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    /**
     * Photo URL, type, path and index are stored separately; nothing here keeps them consistent
     * with each other.
     */
    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getPhotoType() {
        return photoType;
    }

    public void setPhotoType(int photoType) {
        this.photoType = photoType;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getPhotoIndex() {
        return photoIndex;
    }

    public void setPhotoIndex(int photoIndex) {
        this.photoIndex = photoIndex;
    }
}
