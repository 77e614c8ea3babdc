package unnamed;

/**
 * Texts of counts and labels on the bill screens. Every method takes null.
 */
public class FormatUtils {

    public static String formatNumber(int count) {
        return String.valueOf(count);
    }

    /**
     * The goods count label of a bill: "X2" gives "数量：X2".
     */
    public static String formatText(String text) {
        return "数量：" + (text == null ? "" : text);
    }
}
