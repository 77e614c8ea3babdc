package unnamed;

import java.util.Locale;

/**
 * Texts of amounts, counts, phones and card numbers on the screens. Every method takes null.
 */
public class MoneyFormatter {

    public static String format(double money) {
        return String.format(Locale.US, "%.2f", money);
    }

    public static String format(Integer count) {
        return count == null ? "0" : String.valueOf(count);
    }

    public static String format(String text) {
        return text == null ? "" : text;
    }

    public static String formatPrice(String fee) {
        return "手续费：¥" + format(fee);
    }

    public static String formatSubtitle(String money) {
        return "商品金额：¥" + format(money);
    }

    public static String formatTitle(String money) {
        return "首付：¥" + format(money);
    }

    /**
     * 13812345678 gives 138****5678; shorter text is left as it is.
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return format(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String formatPhone(String phone) {
        return maskPhone(phone);
    }

    /**
     * Shows only the last four digits of a card number.
     */
    public static String formatCardNo(String cardNo) {
        if (cardNo == null || cardNo.length() < 4) {
            return format(cardNo);
        }
        return "**** **** **** " + cardNo.substring(cardNo.length() - 4);
    }
}
