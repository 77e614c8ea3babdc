/*
 * A ProgressDialog that can only be had through create, since the constructor is private; the two
 * text setters pass their text straight to the platform setters.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载对话框: a spinner with an optional title and message.
 */
public class LoadingDialog extends ProgressDialog {

    private LoadingDialog(Context context) {
        super(context);
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }

    public void setTitleText(String title) {
        setTitle(title);
    }

    public void setMessageText(String message) {
        setMessage(message);
    }
}
