/*
 * Server response codes 410 to 414 that LoginErrorHandler checks to pick login, force-update or no
 * dialog; 411 gets none.
 */
package unnamed;

public class ErrorCodes {
    /**
     * 需要授权登陆
     */
    public static final int CODE_LOGIN_REQUIRED = 410;

    public static final int CODE_ACCOUNT_FROZEN = 411;

    /**
     * 需要重新授权登陆
     */
    public static final int CODE_NEED_REAUTH = 412;

    /**
     * 需要Token重置登陆
     */
    public static final int CODE_TOKEN_RESET = 413;

    /**
     * 需要强制更新
     */
    public static final int CODE_FORCE_UPDATE = 414;

}
