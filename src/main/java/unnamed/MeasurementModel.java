package unnamed;

import android.databinding.BaseObservable;

/**
 * The optional insurance item of the order: note is its title, label its caption, weight its
 * price.
 */
public class MeasurementModel extends BaseObservable {

    private int count;
    private String note;
    private double weight;
    private String label;

    public void setCount(int count) {
        this.count = count;
        notifyChange();
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
        notifyChange();
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
        notifyChange();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyChange();
    }
}
