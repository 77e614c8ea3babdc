/*
 * Turns a failed ApiResponse code into UI actions on the current activity. Codes 410 and 413 ask
 * first with a confirm dialog, 412 goes straight to the login page, 414 shows one process-wide
 * force-update dialog, 411 gets no UI here, and any other code shows a message dialog. The static
 * fields carry the force-update dialog, the activity it was built on, and whether a download has
 * started from one call to the next.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cytarix.money.R;
import com.cytarix.money.service.UpdateService;
import com.github.mzule.activityrouter.router.Routers;

import java.lang.ref.WeakReference;

final class LoginErrorHandler {

    /**
     * Static, so at most one force-update dialog exists per process. It is reset to null only when
     * it is hidden and its activity is no longer the current one; otherwise later force-update
     * codes reshow this dialog with the first response's message and download URL.
     */
    private static ConfirmDialog2 dialog;
    /**
     * Weak, so the reference does not keep the activity alive; it is compared with the current
     * activity to tell whether the old dialog is stale.
     */
    private static WeakReference<Activity> dialogActivity;
    /**
     * Set once the user confirms the update; after that no new force-update dialog is built for
     * the rest of the process.
     */
    private static boolean updating = false;

    static void handleError(final ApiResponse response) {
        switch (response.getCode()) {
            case ErrorCodes.CODE_LOGIN_REQUIRED:
            case ErrorCodes.CODE_TOKEN_RESET:
                // Both buttons do the same thing, clearing the session and opening the login route
                // with type 3, so either choice logs the user out.
                DialogUtil.showConfirmDialog(ActivityStack.getCurrentActivity(), R.string.user_login_reset, R.string.user_login_two,
                        new ConfirmDialog2.ButtonListener() {
                            @Override
                            public void onClick(ConfirmDialog2 dialog) {
                                UserSession.clearUserSession();
                                Routers.openForResult(ActivityStack.getCurrentActivity(),
                                        PageRoutes.buildWndUrl(String.format("userInfoManage/login?type=%1$s",
                                                "3")), 0);
                                dialog.close();
                            }
                        }, new ConfirmDialog2.ButtonListener() {
                            @Override
                            public void onClick(ConfirmDialog2 dialog) {
                                UserSession.clearUserSession();
                                Routers.openForResult(ActivityStack.getCurrentActivity(),
                                        PageRoutes.buildWndUrl(String.format("userInfoManage/login?type=%1$s",
                                                "3")), 0);
                                dialog.close();
                            }
                        });
                break;
            case ErrorCodes.CODE_NEED_REAUTH:
                // Same logout and login route as above, but without asking first.
                UserSession.clearUserSession();
                Routers.openForResult(ActivityStack.getCurrentActivity(),
                        PageRoutes.buildWndUrl(String.format("userInfoManage/login?type=%1$s",
                                "3")), 0);
                break;
            case ErrorCodes.CODE_FORCE_UPDATE:
                // A hidden dialog from another activity is dropped so a fresh one can attach to
                // the current activity; dialogActivity is set together with dialog, so get() is
                // reached only after a dialog was built.
                if (dialog != null && !dialog.isShowing()
                        && dialogActivity.get() != ActivityStack.getCurrentActivity()) {
                    dialog = null;
                }
                if (dialog == null && !updating) {
                    dialog = new ConfirmDialog2(ActivityStack.getCurrentActivity(), 0);
                    dialogActivity = new WeakReference<Activity>(ActivityStack.getCurrentActivity());
                    dialog.setMessage(response.getMessage());
                    dialog.setCancelText("取消");
                    dialog.setConfirmText("确定");
                    // Not cancelable, so the user must pick one of the two buttons.
                    dialog.setCancelable(false);
                    dialog.setCancelListener(new ConfirmDialog2.ButtonListener() {
                        @Override
                        public void onClick(ConfirmDialog2 dialog) {
                            // Declining the update closes every activity and exits the process.
                            dialog.close();
                            ActivityStack.finishAll();
                            System.exit(0);
                        }
                    });
                    dialog.setConfirmListener(new ConfirmDialog2.ButtonListener() {
                        @Override
                        public void onClick(ConfirmDialog2 dialog) {
                            //更新处理
                            String downUrl = response.getDownloadUrl();
                            // The service is started from the activity current at click time,
                            // which may not be the one the dialog was built on.
                            Intent updateIntent = new Intent(ActivityStack.getCurrentActivity(), UpdateService.class);
                            updateIntent.putExtra("download", downUrl);
                            ActivityStack.getCurrentActivity().startService(updateIntent);// 启动服务
                            updating = true;
                            dialog.close();
                        }
                    });
                }
                // Shows a newly built dialog or reshows a hidden one; a dialog already showing is
                // left alone.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }
                break;
        }

        // 411 is in this list, so account-frozen responses get no dialog at all from this method.
        if (response.getCode() != ErrorCodes.CODE_LOGIN_REQUIRED
                && response.getCode() != ErrorCodes.CODE_TOKEN_RESET
                && response.getCode() != ErrorCodes.CODE_NEED_REAUTH
                && response.getCode() != ErrorCodes.CODE_ACCOUNT_FROZEN
                && response.getCode() != ErrorCodes.CODE_FORCE_UPDATE) {
            // Falls back to a generic network-failure text when the server message is empty.
            DialogUtil.showMessageDialog(ActivityStack.getCurrentActivity(),
                    TextUtils.isEmpty(response.getMessage()) ? "请求网络失败..." : response.getMessage(),
                    new ConfirmDialog2.ButtonListener() {
                        @Override
                        public void onClick(ConfirmDialog2 dialog) {
                            dialog.dismiss();
                        }
                    });
        }
    }
}
