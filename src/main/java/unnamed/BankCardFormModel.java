/*
 * Holds the fields of a bank-card form for data binding. Each of the five text setters stores its
 * value, calls onInputChanged and then notifies its own property id. onInputChanged sets checked
 * to true through setChecked, which notifies that flag as well. As a result, editing any text
 * field also turns checked on. setRemark and setChecked change only their own field.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Observable Model用于绑定银行卡表单相关字段
 */
public class BankCardFormModel extends BaseObservable {

    private String remark;

    private String name;

    private String bankName;

    private String cardNo;

    private String phone;

    private String branch;

    private boolean checked;

    // flag about whether form is being submitted
    private boolean submitting = false;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // This runs before the field's own notification, so observers see checked change first.
        onInputChanged();
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        onInputChanged();
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        onInputChanged();
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        onInputChanged();
        notifyPropertyChanged(73);
    }

    @Bindable
    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
        onInputChanged();
        notifyPropertyChanged(17);
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(37);
    }

    @Bindable
    public boolean isSubmitting() {
        return submitting;
    }

    public void setSubmitting(boolean submitting) {
        this.submitting = submitting;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    /**
     * The five text setters share this step, so any input edit forces checked to true and notifies
     * id 37 through setChecked.
     */
    private void onInputChanged() {
        setChecked(true);
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(89);
    }
}
