/*
 * Keeps one shared loading dialog for the app. It is built on the activity that ActivityStack
 * reports as current, or on a given context, and that context is held through a weak reference so
 * the activity can still be collected. Show calls build a new dialog only when needsNewDialog
 * reports the old one missing or its activity gone; otherwise they re-show it. The showLoading
 * variants add a cancel listener that dismisses the dialog, clears it and cancels the Retrofit
 * call. hideDialog and dismissDialog act only while autoDismiss is true; that flag is set by the
 * five-argument showDialog, the overloads that call it, and setAutoDismiss.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import retrofit2.Call;

/**
 * Loading对话框管理器
 */
public class LoadingDialogManager {

    /**
     * Tag used when logging a failure to show the dialog.
     */
    private static final String TAG = LoadingDialogManager.class.getSimpleName();

    /**
     * One dialog shared by all callers. While it exists, later show calls only re-show it, so new
     * text and cancel listeners are ignored until it is set back to null or its activity is gone.
     */
    private static LoadingDialog dialog = null;

    /**
     * Context the current dialog was built on, read by needsNewDialog.
     */
    private static WeakReference<Context> dialogContext = null;

    /**
     * The last value written wins. While it is false, hideDialog and dismissDialog do nothing, so
     * the dialog stays until it is cancelled or setAutoDismiss(true) is called.
     */
    private static boolean autoDismiss = true;//设置是否允许关闭动画

    public static LoadingDialog createDialog(Context context, String title, String message, boolean progressBar, DialogInterface.OnCancelListener onCancelListener) {
        LoadingDialog loadingDialog = LoadingDialog.create(context);
        if (!TextUtils.isEmpty(title))
            loadingDialog.setTitleText(title);
        if (!TextUtils.isEmpty(message))
            loadingDialog.setMessageText(message);
        // The progressBar flag sets cancelability: when true, the back key cancels the dialog and
        // fires the listener.
        loadingDialog.setCancelable(progressBar);
        loadingDialog.setOnCancelListener(onCancelListener);
        return loadingDialog;
    }

    public static void showDialog(String title, String message) {
        // Cancelable, autoDismiss on and no listener, so a cancel only closes the window and the
        // shared instance is reused by the next show.
        showDialog(title, message, true, true, null);
    }

    public static void showDialog(String title, String message, boolean progressBar, boolean autoDismiss) {
        showDialog(title, message, progressBar, autoDismiss, null);
    }

    public static void showLoading(final Call call) {
        showDialog(null, null, true, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // Clearing the shared reference makes the next show build a fresh dialog; a null
                // call is allowed.
                dialog.dismiss();
                dialog = null;
                if (call != null) call.cancel();
            }
        });
    }

    /**
     * Same as showLoading(call); RefreshCallback dismisses it when the call ends.
     */
    public static void bind(Call call) {
        showLoading(call);
    }

    public static void showLoading(final String title, final Call call) {
        // The title is passed in the message position, with a null title.
        showDialog(null, title, true, true, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog.dismiss();
                dialog = null;
                if (call != null) call.cancel();
            }
        });
    }

    public static void showLoading(final boolean autoDismiss, final Call call) {
        // With autoDismiss false, dismissDialog leaves the dialog up until it is cancelled or
        // setAutoDismiss(true) runs.
        showDialog(null, null, true, autoDismiss, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog.dismiss();
                dialog = null;
                if (call != null) call.cancel();
            }
        });
    }

    public static void showLoading(final String title, final boolean autoDismiss, final Call call) {
        showDialog(null, title, true, autoDismiss, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog.dismiss();
                dialog = null;
                if (call != null) call.cancel();
            }
        });
    }

    public static void showDialog(String title, String message, boolean progressBar, boolean autoDismiss, DialogInterface.OnCancelListener onCancelListener) {
        try {
            // The flag is set before the activity check, so it changes even when no dialog ends up
            // shown.
            LoadingDialogManager.autoDismiss = autoDismiss;
            final Activity activity = ActivityStack.currentActivity();
            // With no current activity, or one that is finishing, nothing is shown.
            if (activity != null && isContextAlive(activity)) {
                if (needsNewDialog()) {
                    dialog = createDialog(activity, title, message, progressBar, onCancelListener);
                    dialogContext = new WeakReference<Context>(activity);
                    dialog.show();
                } else if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.e(TAG, e.getMessage());
        }
    }

    /**
     * Unlike the five-argument version, this leaves autoDismiss unchanged and lets exceptions
     * propagate.
     */
    public static void showDialog(String title, String message, boolean progressBar, DialogInterface.OnCancelListener onCancelListener) {
        final Activity activity = ActivityStack.currentActivity();
        if (activity != null && isContextAlive(activity)) {
            if (needsNewDialog()) {
                dialog = createDialog(activity, title, message, progressBar, onCancelListener);
                dialogContext = new WeakReference<Context>(activity);
                dialog.show();
            } else if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public static void showDialog(Context context, DialogInterface.OnCancelListener onCancelListener) {
        if (context != null && isContextAlive(context)) {
            if (needsNewDialog()) {
                // Empty strings fail the isEmpty checks in createDialog, so the dialog's default
                // texts stay; this dialog is always cancelable.
                dialog = createDialog(context, "", "", true, onCancelListener);
                dialogContext = new WeakReference<Context>(context);
                dialog.show();
            } else if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    public static void hideDialog() {
        // hide keeps the instance, so the next show re-shows this same dialog instead of building
        // one.
        if (dialog != null && dialog.isShowing() && autoDismiss)
            dialog.hide();

    }

    /**
     * The dialog is dismissed only when autoDismiss is true and the current activity is alive.
     * Otherwise it stays and will be reused.
     */
    public static void dismissDialog() {
        Logger.debug("dismissCutscenes", "dismissCutscenes");
        final Activity activity = ActivityStack.currentActivity();
        if (dialog != null && autoDismiss && activity != null && isContextAlive(activity)) {
            Logger.debug("automatic", "dismissCutscenes");
            dialog.dismiss();
            // Clearing the reference means the next show call builds a new dialog.
            dialog = null;
        }
    }

    public static void setAutoDismiss(boolean autoDismiss) {
        LoadingDialogManager.autoDismiss = autoDismiss;
        // Setting true dismisses at once if the current activity is alive; setting false leaves
        // the dialog showing.
        dismissDialog();
    }

    /**
     * return false is refuse to show
     */
    /**
     * A new dialog is built when there is none, or when the activity the shared one was built on
     * is gone or finishing.
     */
    private static boolean needsNewDialog() {
        Context owner = dialogContext == null ? null : dialogContext.get();
        return dialog == null || owner == null || !isContextAlive(owner);
    }

    /**
     * Non-Activity contexts, such as the application context, always count as alive; an Activity
     * counts as alive until it starts finishing.
     */
    private static boolean isContextAlive(Context context) {
        // 如果是Activity，则确认这个Activity是否还存在
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing();
        } else {
            return true;
        }
    }

}
