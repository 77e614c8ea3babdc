/*
 * Holds a title, a progress value and two visibility settings for Android data binding; each
 * setter assigns its field and then notifies bound views through notifyPropertyChanged.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ViewStateModel extends BaseObservable {

    private String title;
    private int progress = 0;
    /**
     * Both sides default to View.GONE, so they stay hidden until a setter passes VISIBLE or
     * INVISIBLE.
     */
    private int leftVisibility = android.view.View.GONE;
    private int rightVisibility = android.view.View.GONE;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(111);
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    /**
     * Any int is stored with no range check, so out-of-range values reach the view unchanged.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(110);
    }

    @Bindable
    public int getLeftVisibility() {
        return leftVisibility;
    }

    public void setLeftVisibility(int leftVisibility) {
        this.leftVisibility = leftVisibility;
        notifyPropertyChanged(54);
    }

    @Bindable
    public int getRightVisibility() {
        return rightVisibility;
    }

    public void setRightVisibility(int rightVisibility) {
        this.rightVisibility = rightVisibility;
        notifyPropertyChanged(53);
    }
}
