/*
 * Encodes text as Base64 over its UTF-8 bytes without line breaks; a null text throws
 * NullPointerException.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * 联系人姓名的传输编码（UTF-8 后 Base64，服务端解码还原）
 */
public class Encrypter {

    public static String encrypt(String text) {
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
