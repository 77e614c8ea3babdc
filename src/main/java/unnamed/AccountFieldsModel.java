/*
 * Holds bank account form fields as an observable model for Android data binding: views read
 * values through the @Bindable getters, and each setter stores its value and then calls
 * notifyPropertyChanged with a fixed id so that bound views re-read it.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class AccountFieldsModel extends BaseObservable {

    private String accountNumber;
    private String bankName;
    private String bankBranch;
    private String accountName;

    @Bindable
    public String getBankBranch() {
        return bankBranch;
    }

    @Bindable
    public String getAccountNumber() {
        return accountNumber;
    }

    @Bindable
    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
        // Notification comes after the assignment, so an observer that re-reads the getter during
        // the callback sees the new value.
        notifyPropertyChanged(60);
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(73);
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
        notifyPropertyChanged(11);
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        notifyPropertyChanged(97);
    }
}
