package unnamed;

import java.util.Locale;

/**
 * Money text of a goods row: 5999.0 gives "¥5999.00".
 */
public class FormatterKt {

    public static String formatToMoney(double money) {
        return String.format(Locale.US, "¥%.2f", money);
    }
}
