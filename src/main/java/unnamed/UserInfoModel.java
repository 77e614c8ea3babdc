package unnamed;

import android.databinding.BaseObservable;

/**
 * One plan cell of the pay center: name is the plan's title, email its fee text, verified marks
 * the chosen plan.
 */
public class UserInfoModel extends BaseObservable {

    private String name;
    private String email;
    private boolean verified;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyChange();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyChange();
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
        notifyChange();
    }
}
