/*
 * Funnels every public helper except showToast into one private show that builds and displays the
 * dialog. Helpers taking a ButtonListener build a ConfirmDialog2, while those taking an
 * OnConfirmListener build a ConfirmDialog and adapt the listener through wrap. Confirm variants
 * with no cancel parameter pass DISMISS as the cancel action. Only the int-message variant
 * resolves its text itself, so show always receives a String message.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import unnamed.ConfirmDialog.OnConfirmListener;
import unnamed.ConfirmDialog2.ButtonListener;

/**
 * 对话框工具. Message/tip/alert/notice dialogs have one confirm button; confirm dialogs also have a
 * cancel button (closing the dialog unless a cancel listener is given). int titles and messages
 * are string ids, 0 for none; the boolean is whether back may cancel the dialog. A null context
 * falls back to the top activity, and nothing shows when there is none.
 */
public class DialogUtil {

    /**
     * It only dismisses and keeps no state, so one instance is shared by every dialog.
     */
    private static final ButtonListener DISMISS = new ButtonListener() {
        @Override
        public void onClick(ConfirmDialog2 dialog) {
            dialog.dismiss();
        }
    };

    public static void show(Context context, String message) {
        showMessage(context, message);
    }

    public static void show(Context context, String message, ButtonListener ok) {
        showMessage(context, message, ok);
    }

    public static void show(Context context, String message, ButtonListener ok, boolean cancelable) {
        showMessage(context, message, ok, cancelable);
    }

    public static void showMessage(Context context, String message) {
        showMessage(context, message, null, true);
    }

    public static void showMessage(Context context, String message, ButtonListener ok) {
        showMessage(context, message, ok, true);
    }

    /**
     * Message dialogs pass a null cancel listener, so only the confirm action is wired.
     */
    public static void showMessage(Context context, String message, ButtonListener ok, boolean cancelable) {
        show(context, false, 0, message, null, null, ok, null, cancelable);
    }

    public static void showMessage(Context context, String message, ButtonListener ok, ButtonListener cancel) {
        show(context, false, 0, message, null, null, ok, cancel, true);
    }

    public static void showMessageDialog(Context context, String message, ButtonListener ok) {
        showMessage(context, message, ok, true);
    }

    public static void showMessageDialog(Context context, int title, String message, ButtonListener ok, boolean cancelable) {
        show(context, false, title, message, null, null, ok, null, cancelable);
    }

    public static void showTip(Context context, String message) {
        showMessage(context, message);
    }

    public static void showTipDialog(Context context, String message) {
        showMessage(context, message);
    }

    public static void showConfirm(Context context, String message, ButtonListener ok, ButtonListener cancel) {
        show(context, false, 0, message, null, null, ok, cancel, true);
    }

    public static void showConfirm(Context context, int message, ButtonListener ok) {
        showConfirmDialog(context, 0, message, ok, DISMISS);
    }

    public static void showConfirm(Context context, int title, String message, ButtonListener ok, boolean cancelable) {
        show(context, false, title, message, null, null, ok, DISMISS, cancelable);
    }

    /**
     * The context fallback is repeated here because getString needs a context before show is
     * reached; without one the call does nothing.
     */
    public static void showConfirmDialog(Context context, int title, int message, ButtonListener ok, ButtonListener cancel) {
        if (context == null) context = ActivityStack.getTopActivity();
        if (context != null) show(context, false, title, context.getString(message), null, null, ok, cancel, true);
    }

    public static void showConfirmDialog(Context context, String cancelText, String okText, String message, ButtonListener ok, ButtonListener cancel) {
        show(context, false, 0, message, cancelText, okText, ok, cancel, true);
    }

    public static void showAlert(Context context, String message, OnConfirmListener ok) {
        showNotice(context, message, ok, true);
    }

    public static void showNotice(Context context, String message, OnConfirmListener ok, boolean cancelable) {
        // A null ok becomes DISMISS through wrap, so confirming then just closes the dialog.
        show(context, true, 0, message, null, null, wrap(ok), null, cancelable);
    }

    public static void showConfirm(Context context, String message, OnConfirmListener ok) {
        show(context, true, 0, message, null, null, wrap(ok), DISMISS, true);
    }

    public static void showConfirm(Context context, int title, String message, OnConfirmListener ok, boolean cancelable) {
        show(context, true, title, message, null, null, wrap(ok), DISMISS, cancelable);
    }

    /**
     * Both listeners go through wrap, so a null cancel also just closes the dialog.
     */
    public static void showConfirm(Context context, String cancelText, String okText, String message, OnConfirmListener ok, OnConfirmListener cancel) {
        show(context, true, 0, message, cancelText, okText, wrap(ok), wrap(cancel), true);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The cast to ConfirmDialog holds because every caller of wrap passes true for
     * asConfirmDialog, which makes show build a ConfirmDialog.
     */
    private static ButtonListener wrap(final OnConfirmListener listener) {
        if (listener == null) return DISMISS;
        return new ButtonListener() {
            @Override
            public void onClick(ConfirmDialog2 dialog) {
                listener.onConfirm((ConfirmDialog) dialog);
            }
        };
    }

    /** asConfirmDialog builds a ConfirmDialog, for listeners that take one. Empty texts keep the defaults. */
    private static void show(Context context, boolean asConfirmDialog, int title, String message, String cancelText,
                             String okText, ButtonListener ok, ButtonListener cancel, boolean cancelable) {
        // The fallback runs before any dialog is built, so a missing top activity makes the whole
        // call a no-op.
        if (context == null) context = ActivityStack.getTopActivity();
        if (context == null) return;
        // ConfirmDialog is built with a null second argument and ConfirmDialog2 with 0; both then
        // get the same setup below.
        ConfirmDialog2 dialog = asConfirmDialog ? new ConfirmDialog(context, null) : new ConfirmDialog2(context, 0);
        // A title of 0 skips setTitle and leaves the dialog's default title.
        if (title != 0) dialog.setTitle(title);
        dialog.setMessage(message);
        if (!TextUtils.isEmpty(cancelText)) dialog.setCancelText(cancelText);
        if (!TextUtils.isEmpty(okText)) dialog.setConfirmText(okText);
        dialog.setConfirmListener(ok);
        // Both listeners are set even when null, so a null cancel replaces any listener the dialog
        // had.
        dialog.setCancelListener(cancel);
        dialog.setCancelable(cancelable);
        dialog.show();
    }
}
