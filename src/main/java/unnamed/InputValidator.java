/*
 * Checks form input (password length, SMS code format, matching text, bank card length), and every
 * check returns false for null or empty input.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入验证器。
 */
public class InputValidator {

    public static boolean isValidPassword(String password) {
        // Accepts 6 to 16 characters inclusive, with no limit on which characters.
        return !TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 16;
    }

    public static boolean isValidSmsCode(String verifyCode) {
        // Exactly 4 to 6 digits: "1234" passes, while "12a4" and "1234567" fail.
        return TextUtils.isEmpty(verifyCode) ? false : Pattern.compile("^\\d{4,6}$").matcher(verifyCode).matches();
    }

    public static boolean isSameText(String source, String target) {
        return (!TextUtils.isEmpty(source) && !TextUtils.isEmpty(target)) && source.equals(target);

    }

    /**
     * 校验银行卡卡号
     */
    public static boolean isValidBankCard(String cardNo) {
        // Only the length, 15 to 19 inclusive, is checked.
        return !TextUtils.isEmpty(cardNo) && (cardNo.length() >= 15 && cardNo.length() <= 19);
    }

    public static boolean isValidNewPassword(String password) {
        // Same rule as isValidPassword.
        return !TextUtils.isEmpty(password) && password.length() >= 6 && password.length() <= 16;
    }

}
