/*
 * Holds the quantity, price, note and image address of the goods; each setter stores its value and
 * then tells observers.
 */
package unnamed;

import android.databinding.BaseObservable;

/**
 * The goods of the order being confirmed; note holds its title.
 */
public class ProductModel extends BaseObservable {

    private int quantity;
    private double price;
    private String note;
    private String imageUrl;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        // notifyChange flags every property at once, so bound views reread all four values after
        // any single setter.
        notifyChange();
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
        notifyChange();
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyChange();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyChange();
    }
}
