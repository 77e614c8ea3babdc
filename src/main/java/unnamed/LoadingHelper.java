/*
 * Static aliases that each forward to LoadingDialogManager: show and showDefaultLoading both call
 * its one-argument showLoading, the titled showLoading passes the title along, and dismiss and
 * dismissDialog both call dismissDialog.
 */
package unnamed;

import retrofit2.Call;

/**
 * LoadingDialogManager under another name.
 */
public class LoadingHelper {

    public static void show(Call call) {
        LoadingDialogManager.showLoading(call);
    }

    public static void showDefaultLoading(Call call) {
        LoadingDialogManager.showLoading(call);
    }

    public static void showLoading(String title, Call call) {
        LoadingDialogManager.showLoading(title, call);
    }

    public static void showDialog(String title, String message) {
        LoadingDialogManager.showDialog(title, message);
    }

    public static void dismiss() {
        LoadingDialogManager.dismissDialog();
    }

    public static void dismissDialog() {
        LoadingDialogManager.dismissDialog();
    }
}
