/*
 * Turns one status code into the text and enabled state of a credit-status button and its tip.
 * Each getter branches on the same four codes, "10" to "40". Any other value, including null,
 * falls back to the empty-string resource. setStatus is the only setter and fires three binding
 * ids, so the derived getters are re-read after a status change.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.cytarix.money.R;

public class CreditStatusModel extends BaseObservable {

    private String status;
    private String title;
    private String subtitle;
    private boolean flag;

    public String getButtonText() {
        if ("10".equals(status)) {
            return AppContext.getInstance().getString(R.string.phone_go_credit);
        } else if ("20".equals(status)) {
            return AppContext.getInstance().getString(R.string.phone_crediting);
        } else if ("30".equals(status)) {
            return AppContext.getInstance().getString(R.string.phone_credited);
        }else if ("40".equals(status)) {
            return AppContext.getInstance().getString(R.string.credit_reset);
        }
        return AppContext.getInstance().getString(R.string.empty);
    }

    @Bindable
    public boolean isButtonEnabled() {
        // The button is disabled only for "20" and "30". It stays enabled for "10", "40", null and
        // any unknown code.
        return !"30".equals(status)&&!"20".equals(status);
    }

    @Bindable
    public String getAliTip() {
        if ("10".equals(status)) {
            return AppContext.getInstance().getString(R.string.ali_no_credit_tips);
        } else if ("20".equals(status)) {
            return AppContext.getInstance().getString(R.string.ali_crediting_tips);
        } else if ("30".equals(status)) {
            return AppContext.getInstance().getString(R.string.ali_credited_tips);
        }else if ("40".equals(status)) {
            return AppContext.getInstance().getString(R.string.ali_no_credit_reset_tips);
        }

        return AppContext.getInstance().getString(R.string.empty);
    }

    @Bindable
    public String getStatusText() {
        if ("10".equals(status)) {
            return AppContext.getInstance().getString(R.string.phone_go_credit);
        } else if ("20".equals(status)) {
            return AppContext.getInstance().getString(R.string.phone_crediting);
        } else if ("30".equals(status)) {
            return AppContext.getInstance().getString(R.string.phone_credited);
        }else if ("40".equals(status)) {
            return AppContext.getInstance().getString(R.string.credit_reset);
        }
        return AppContext.getInstance().getString(R.string.empty);
    }
    @Bindable
    public void setStatus(String status) {
        this.status = status;
        // The derived getters have no fields of their own to signal a change, so one status change
        // notifies three ids.
        notifyPropertyChanged(100);
        notifyPropertyChanged(107);
        notifyPropertyChanged(37);
    }
}
