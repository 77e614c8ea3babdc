/*
 * Keeps login state in DataStore and moves between screens through Routers as the user logs in or
 * out. onLoginSuccess stores a login flag, the token object and the phone number, then opens the
 * main page and finishes the login activity. clearUserSession removes those keys and the token,
 * and the logout and relogin paths call it after the user confirms a dialog. isLoggedIn reads the
 * same flag and token back.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.cytarix.money.R;
import com.cytarix.money.module.user.model.OauthTokenMo;
import com.github.mzule.activityrouter.router.Routers;

public class UserSession {

    public static void onLoginSuccess(Activity target, OauthTokenMo u, String rawResult) {
        DataStore.getInstance().put("isLand", true);
        DataStore.getInstance().save(u);
        DataStore.getInstance().put("phone_num", u.getUsername());
        // Opens main with state=2 before setResult and finish, so the caller gets RESULT_OK as
        // this activity closes.
        Routers.open(target, PageRoutes.buildWndUrl(String.format("main?state=%1$s", "2")));
        target.setResult(Activity.RESULT_OK);
        target.finish();
    }

    public static void clearUserSession() {
        OauthTokenMo token = DataStore.getInstance().get(OauthTokenMo.class);
        DataStore.getInstance().remove("phone_num");
        DataStore.getInstance().remove("id_card");
        DataStore.getInstance().remove("user_name");
        DataStore.getInstance().remove("userId");
        DataStore.getInstance().remove("isLand");
        DataStore.getInstance().remove(OauthTokenMo.class);
    }

    public static void logoutAndGoHome(Activity target) {
        clearUserSession();
        Routers.open(target, PageRoutes.buildWndUrl(String.format("main?state=%1$s", "0")));
    }

    public static void confirmLogout(final Activity target) {
        DialogUtil.showConfirm(target,
                R.string.user_login_out,
                new ConfirmDialog2.ButtonListener() {
            @Override
            public void onClick(ConfirmDialog2 dialog) {
                dialog.dismiss();
                logoutAndGoHome(target);
            }
        });
    }

    public static void confirmRelogin(final Activity target) {
        DialogUtil.showConfirm(target,
                R.string.user_login_out,
                new ConfirmDialog2.ButtonListener() {
            @Override
            public void onClick(ConfirmDialog2 dialog) {
                dialog.dismiss();
                clearUserSession();
                // The session is cleared first, so the login page opens with no stored token; the
                // page is started with request code 0, and the current activity is then finished.
                Routers.openForResult(target, PageRoutes.buildWndUrl(
                        String.format("userInfoManage/login?type=%1$s", "3")), 0);
                target.finish();
            }
        });
    }

    public static boolean isLoggedIn() {
        // All three checks must hold: the flag, read with false as its default; a stored token;
        // and a non-empty user id in that token. A token with an empty user id counts as logged
        // out.
        boolean isLand = (Boolean) DataStore.getInstance().get("isLand", false);
        OauthTokenMo token = DataStore.getInstance().get(OauthTokenMo.class);
        return isLand && token != null && !TextUtils.isEmpty(token.getUserId());
    }

}
