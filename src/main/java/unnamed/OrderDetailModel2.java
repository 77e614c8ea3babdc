/*
 * Holds one instalment order line for data binding: product name, price, date text and a period
 * label. It also holds the total, paid and remaining period counts and a checked flag. Each setter
 * stores one value and notifies one binding id. The three counts are set independently, so nothing
 * here keeps remainingCount equal to periodCount minus paidCount; callers must set all three.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class OrderDetailModel2 extends BaseObservable{
    private String productName;

    private String price; // 商品价格

    private String periodText; // 带期数的分期文字

    private String dateText;

    /**
     * The counts are plain ints with no range check, so negative values are stored as given.
     */
    private int periodCount;

    private int paidCount;

    private int remainingCount;

    /**
     * The checked state belongs to each instance and starts as false.
     */
    private boolean checked;

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    @Bindable
    public int getRemainingCount() {
        return remainingCount;
    }

    @Bindable
    public String getProductName() {
        return productName;
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    @Bindable
    public String getPeriodText() {
        return periodText;
    }

    @Bindable
    public String getDateText() {
        return dateText;
    }

    @Bindable
    public int getPeriodCount() {
        return periodCount;
    }

    @Bindable
    public int getPaidCount() {
        return paidCount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
        notifyPropertyChanged(28);
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(65);
    }

    public void setPeriodText(String periodText) {
        this.periodText = periodText;
        notifyPropertyChanged(66);
    }

    public void setDateText(String dateText) {
        this.dateText = dateText;
        notifyPropertyChanged(64);
    }

    public void setPeriodCount(int periodCount) {
        this.periodCount = periodCount;
        notifyPropertyChanged(93);
    }

    public void setPaidCount(int paidCount) {
        this.paidCount = paidCount;
        notifyPropertyChanged(24);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(45);
    }

    public void setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
        notifyPropertyChanged(8);
    }
}
