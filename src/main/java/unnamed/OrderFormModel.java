package unnamed;

import android.databinding.BaseObservable;

/**
 * The pay center's summary of the chosen plan. hint is the credit line (shown as name), city the
 * number of periods (type), zip the amount still to repay (detail), tag the fee (price), status the
 * order's credit flag ("0" switches the plans off).
 */
public class OrderFormModel extends BaseObservable {

    private String hint;
    private String subtitle;
    private String title;
    private String status;
    private String address;
    private String remark;
    private String zip;
    private String city;
    private String tag;
    private String label;

    public String getName() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyChange();
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyChange();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyChange();
    }

    public boolean isEnabled() {
        return !"0".equals(status);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyChange();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyChange();
    }

    public String getDetail() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
        notifyChange();
    }

    public String getType() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyChange();
    }

    public String getPrice() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
        notifyChange();
    }

    public void setLabel(String label) {
        this.label = label;
        notifyChange();
    }
}
