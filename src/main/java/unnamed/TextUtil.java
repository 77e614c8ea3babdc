/*
 * Turns null into an empty string and returns any other text as it is.
 */
package unnamed;

/**
 * 文本工具
 */
public class TextUtil {

    /**
     * null 转为空串
     */
    public static String toText(String text) {
        return text == null ? "" : text;
    }
}
