/*
 * Holds one row of loan detail text for data binding: title, content, subtitle, hint and a
 * selected flag. Every setter writes one field and notifies a single binding id, so views bound to
 * the row's other properties are not refreshed.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class LoanDetailModel extends BaseObservable {

    private String title;

    private String content;

    private String subtitle;

    private String hint;

    private boolean selected;

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setTitle(String value) {
        title = value;
        notifyPropertyChanged(60);
    }

    public void setContent(String value) {
        content = value;
        notifyPropertyChanged(73);
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(50);
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean value) {
        // Selection is stored per row; nothing here clears the other rows when one is selected.
        selected = value;
        notifyPropertyChanged(30);
    }

    public void setSubtitle(String value) {
        subtitle = value;
        notifyPropertyChanged(1);
    }
}
