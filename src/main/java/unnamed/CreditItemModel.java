/*
 * Describes one credit-item row: label text or string resource, status code, hint, tip, icon and
 * whether the item is required. getStatusText and isApproved are derived from the status code.
 * getIcon and getRequiredLabel are styled according to required, using resources looked up through
 * AppContext. Only setVisible and setTextRes send binding notifications; the other setters just
 * store their values.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.cytarix.money.R;

public class CreditItemModel extends BaseObservable {

    /** true: 必填, false: 选填 */
    private boolean required;
    private String text;
    private String status;

    @StringRes
    private int textRes;
    private int colorRes;
    private String hint;
    private Drawable icon;

    public Drawable getIcon() {
        // A required item returns the icon as set. An optional item gets a grey MULTIPLY color
        // filter first. mutate() keeps the filter from spreading to other drawables that share the
        // same constant state. The filter is reapplied on every call, and icon must be non-null.
        if (required) {
            return icon;
        } else {
            icon.mutate().setColorFilter(AppContext.getInstance().getResources()
                    .getColor(R.color.text_grey), PorterDuff.Mode.MULTIPLY);
            return icon;
        }
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    private boolean enabled;

    private boolean visible;
    private String tip;


    @Bindable
    public boolean isApproved() {
        // The literal is compared first, so a null status gives false instead of throwing.
        return "30".equals(status);
    }

    public int getColorRes() {
        return colorRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    @Bindable
    public int getTextRes() {
        return textRes;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(22);
    }

    public void setTextRes(@StringRes int textRes) {
        this.textRes = textRes;
        notifyPropertyChanged(49);
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public Spannable getRequiredLabel() {
        return buildRequiredLabel(required);
    }

    public String getStatusText() {
        // Maps the status code to a resource: "40" gives credit_reset, "30" gives credit_complete
        // and "20" gives credit_completeing. Any other value, including null or "10", falls back
        // to credit_no_complete.
        if ("40".equals(status)) {
            return AppContext.getInstance().getString(R.string.credit_reset);
        } else if ("30".equals(status)) {
            return AppContext.getInstance().getString(R.string.credit_complete);
        } else if ("20".equals(status)) {
            return AppContext.getInstance().getString(R.string.credit_completeing);
        }
        return AppContext.getInstance().getString(R.string.credit_no_complete);
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Chooses the text and color together. Required gives credit_must in app_color_main; otherwise
     * the label is credit_no_must in text_grey. The color id is resolved to a color value before
     * the span is built. The span covers the whole label, from index 0 to its length, and is
     * exclusive at both ends.
     */
    private Spannable buildRequiredLabel(boolean required) {

        int color = R.color.text_grey;
        String label = AppContext.getInstance().getString(R.string.credit_no_must);

        if (required) {
            label = AppContext.getInstance().getString(R.string.credit_must);
            color = R.color.app_color_main;
        }

        Spannable span = new SpannableString(label);

        // Set color
        span.setSpan(new ForegroundColorSpan(AppContext.getInstance().getResources()
                .getColor(color)), 0, label.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }


    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
