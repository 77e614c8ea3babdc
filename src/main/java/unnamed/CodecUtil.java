package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Text checks and the transport encoding (Base64 of UTF-8) of the device-report SDK.
 */
public class CodecUtil {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
