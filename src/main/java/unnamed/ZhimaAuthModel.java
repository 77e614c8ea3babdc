/*
 * Maps one authorization status code to display text, a tip and an applied flag for a data-bound
 * screen. setStatus stores the code, recomputes applied and fires three notifications.
 * getStatusText and getStatusTip compare status against "10" to "40" and load the matching string
 * resource through AppContext, with R.string.empty for anything else, including null.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.cytarix.money.R;

public class ZhimaAuthModel extends BaseObservable {
    private String status;
    private String remark;
    private boolean enabled;
    private String note;
    private String detail;
    private boolean applied;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        // These two notifications go out before applied is recomputed; the third goes out after
        // it.
        notifyPropertyChanged(9);
        notifyPropertyChanged(108);
        // applied is true only for "10" or "40"; "20", "30", null or any other value makes it
        // false.
        if ("10".equals(status) || "40".equals(status)) {
            applied = true;
        } else {
            applied = false;
        }
        notifyPropertyChanged(37);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Bindable
    public String getStatusText() {
        return "10".equals(status) ? AppContext.getContext().getString(R.string.zmxy_not_apply)
                : "20".equals(status) ? AppContext.getContext().getString(R.string.zmxy_apply_ing)
                : "30".equals(status) ? AppContext.getContext().getString(R.string.zmxy_applied)
                : "40".equals(status) ? AppContext.getContext().getString(R.string.zmxy_apply_reset)
                : AppContext.getContext().getString(R.string.empty);
    }

    @Bindable
    public String getStatusTip() {
        return "10".equals(status) ? AppContext.getContext().getString(R.string.zmxy_not_apply_tip)
                : "20".equals(status) ? AppContext.getContext().getString(R.string.zmxy_appling_tip)
                : "30".equals(status) ? AppContext.getContext().getString(R.string.zmxy_applied_tip)
                : "40".equals(status) ? AppContext.getContext().getString(R.string.zmxy_apply_reset_tip)
                : AppContext.getContext().getString(R.string.empty);
    }

    @Bindable
    public boolean isApplied() {
        return applied;
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(113);
    }
}
