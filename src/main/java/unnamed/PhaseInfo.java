/*
 * Observable holder for the installment texts and the action-button flag that the installment
 * layout binds to. Each getter is @Bindable, and each setter stores its value then calls
 * notifyPropertyChanged with its own fixed id, so only that property's bindings refresh.
 * InstallmentPresenter fills it from the phase record in showPhase.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * 分期信息类
 *
 */
public class PhaseInfo extends BaseObservable {

    private String actionLabel;
    private String repayAmount;
    private String remark;
    private String statusMessage;
    /**
     * False until setShowAction(true); nothing in this class sets it back. All the strings stay
     * null until their setters run.
     */
    private boolean showAction;

    @Bindable
    public String getStatusMessage() {
        return statusMessage;
    }


    @Bindable
    public boolean isShowAction() {
        return showAction;
    }


    @Bindable
    public String getActionLabel() {
        return actionLabel;
    }


    @Bindable
    public String getRepayAmount() {
        return repayAmount;
    }


    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
        // This id must match the property id generated for getActionLabel; a different id would
        // refresh some other bound field instead.
        notifyPropertyChanged(12);
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
        notifyPropertyChanged(84);
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(5);
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
        notifyPropertyChanged(27);
    }

    public void setShowAction(boolean showAction) {
        this.showAction = showAction;
        notifyPropertyChanged(10);
    }
}
