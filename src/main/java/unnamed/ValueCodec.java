package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Stored values are kept as Base64 of UTF-8; decode gives the text back (null stays null).
 */
public class ValueCodec {

    public static String decode(String value) {
        return value == null ? null : new String(Base64.decode(value, Base64.NO_WRAP), Charset.forName("UTF-8"));
    }
}
