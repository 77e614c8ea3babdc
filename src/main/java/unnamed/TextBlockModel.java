/*
 * Holds four text sections for Android data binding; each setter stores its string and calls
 * notifyPropertyChanged with a fixed id so that views bound to the matching @Bindable getter
 * refresh.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class TextBlockModel extends BaseObservable {

    /**
     * All sections start null, and the setters accept null or empty text without checks.
     */
    private String title;
    private String subtitle;
    private String content;
    private String footer;

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    @Bindable
    public String getFooter() {
        return footer;
    }

    /**
     * Assignment comes before notification, so observers read the new title.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(69);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(119);
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(7);
    }

    public void setFooter(String footer) {
        this.footer = footer;
        notifyPropertyChanged(46);
    }
}
