/*
 * encrypt and decrypt take a Base64 key string, normally the one getKey returns, and build a fresh
 * AES/CBC/PKCS5Padding Cipher through cipher() on each call, so no Cipher instance is shared.
 * Output from encrypt can only be read by decrypt with the same key string.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for values the security SDK stores. The key is made on first use and kept in the app's
 * preferences; cipher text is Base64 of a random IV followed by the encrypted bytes.
 */
public class CipherUtil {

    private static final String PREFS = "cipher_util";
    private static final String KEY = "key";

    /**
     * synchronized, so two concurrent first calls can't each generate and store a different key.
     */
    public static synchronized String getKey() {
        SharedPreferences prefs = AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = prefs.getString(KEY, null);
        if (key == null) {
            // 16 random bytes make an AES-128 key.
            byte[] bytes = new byte[16];
            new SecureRandom().nextBytes(bytes);
            key = Base64.encodeToString(bytes, Base64.NO_WRAP);
            // apply updates the in-memory preferences at once and writes them to disk later, so
            // the next getKey in this process finds the key.
            prefs.edit().putString(KEY, key).apply();
        }
        return key;
    }

    public static String encrypt(String key, String value) throws Exception {
        // Each call uses a new IV, so the same text encrypts to different output every time.
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        byte[] data = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(value.getBytes("UTF-8"));
        byte[] out = new byte[iv.length + data.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(data, 0, out, iv.length, data.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String value) throws Exception {
        byte[] in = Base64.decode(value, Base64.NO_WRAP);
        // The first 16 decoded bytes are the IV and the rest is cipher text; input shorter than 16
        // bytes makes doFinal throw.
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(in, 16));
        return new String(cipher.doFinal(in, 16, in.length - 16), "UTF-8");
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The decoded key length selects AES-128, 192 or 256, and other lengths make init throw.
        cipher.init(mode, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"), new IvParameterSpec(iv));
        return cipher;
    }
}
