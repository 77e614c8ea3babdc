/*
 * Holds one order line for data binding. Each getter is @Bindable, so the data binding library
 * gives each property an id. Each setter stores its value and then calls notifyPropertyChanged
 * with an id, which tells views bound to that id to read their values again through the getters.
 * The numeric fields are doubles for amount, rate and price, and ints for count and status.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class OrderDetailModel extends BaseObservable {
    private String label;
    private String code;
    private String note;
    private double amount;
    private String unit;
    private double rate;
    private int count;
    private int status;
    private double price;
    private String imageUrl;
    private String title;
    private String amountText;

    @Bindable
    public String getLabel() {
        return label;
    }

    @Bindable
    public String getCode() {
        return code;
    }

    @Bindable
    public String getNote() {
        return note;
    }

    @Bindable
    public double getAmount() {
        return amount;
    }

    @Bindable
    public String getUnit() {
        return unit;
    }

    @Bindable
    public double getRate() {
        return rate;
    }

    @Bindable
    public int getCount() {
        return count;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    @Bindable
    public double getPrice() {
        return price;
    }

    @Bindable
    public String getImageUrl() {
        return imageUrl;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getAmountText() {
        return amountText;
    }

    /**
     * Each setter notifies only after assigning, so a bound view that re-reads on the notification
     * sees the new value, not the old one.
     */
    public void setLabel(String label) {
        this.label = label;
        // setCount notifies 96, the id the row binding refreshes the count on; the other setters
        // notify 50, which no binding reads.
        notifyPropertyChanged(50);
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(50);
    }

    public void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(50);
    }

    public void setAmount(double amount) {
        this.amount = amount;
        notifyPropertyChanged(50);
    }

    public void setUnit(String unit) {
        this.unit = unit;
        notifyPropertyChanged(50);
    }

    public void setRate(double rate) {
        this.rate = rate;
        notifyPropertyChanged(50);
    }

    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(96);
    }

    public void setStatus(int status) {
        this.status = status;
        notifyPropertyChanged(50);
    }
}
