/*
 * Derives the display state of a phone credit screen from one status code string: whether
 * crediting is allowed, a tip, and a button label. The derived getters compare status against "10"
 * to "40" in order and load the matching string resource through AppContext, returning
 * R.string.empty for null or any other code. setStatus is the only way to change status.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.cytarix.money.R;

public class PhoneCreditViewModel extends BaseObservable {

    private String label;
    private String status;
    private boolean enabled;
    private String tips;

    public PhoneCreditViewModel() {
    }

    @Bindable
    public boolean isCreditAllowed() {
        // Example: status "20" or "30" gives false; "10", "40", null or any other value gives
        // true.
        return !"30".equals(status) && !"20".equals(status);
    }

    @Bindable
    public String getCreditTips() {
        return "10".equals(status) ? AppContext.getContext().getString(R.string.phone_no_credit_tips)
                : "20".equals(status) ? AppContext.getContext().getString(R.string.phone_crediting_tips)
                : "30".equals(status) ? AppContext.getContext().getString(R.string.phone_credited_tips)
                : "40".equals(status) ? AppContext.getContext().getString(R.string.phone_no_credit_reset_tips)
                : AppContext.getContext().getString(R.string.empty);
    }

    @Bindable
    public String getCreditButtonText() {
        return "10".equals(status) ? AppContext.getContext().getString(R.string.phone_go_credit)
                : "20".equals(status) ? AppContext.getContext().getString(R.string.phone_crediting)
                : "30".equals(status) ? AppContext.getContext().getString(R.string.phone_credited)
                : "40".equals(status) ? AppContext.getContext().getString(R.string.credit_reset)
                : AppContext.getContext().getString(R.string.empty);
    }

    public String getCreditLabel() {
        return "10".equals(status) ? AppContext.getContext().getString(R.string.phone_go_credit)
                : "20".equals(status) ? AppContext.getContext().getString(R.string.phone_crediting)
                : "30".equals(status) ? AppContext.getContext().getString(R.string.phone_credited)
                : "40".equals(status) ? AppContext.getContext().getString(R.string.credit_reset)
                : AppContext.getContext().getString(R.string.empty);
    }

    @Bindable
    public void setStatus(String status) {
        this.status = status;
        // All three derived values depend on status, so one change sends three notifications.
        notifyPropertyChanged(100);
        notifyPropertyChanged(107);
        notifyPropertyChanged(37);
    }
}
