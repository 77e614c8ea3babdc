/*
 * Holds a bank card's number, bank name, card type and holder name for data binding. Each setter
 * stores its value and then notifies one property id, so bound views re-read only the matching
 * getter.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class BankCardModel extends BaseObservable {

    private String cardNo;

    private String bankName;

    private String cardType;

    private String holderName;

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    @Bindable
    public String getCardType() {
        return cardType;
    }

    @Bindable
    public String getHolderName() {
        return holderName;
    }

    @Bindable
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        // The explicit notifyPropertyChanged call is what refreshes bound views. Any annotation on
        // the setter does not do this.
        notifyPropertyChanged(106);
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(69);
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
        notifyPropertyChanged(100);
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
        notifyPropertyChanged(59);
    }
}
