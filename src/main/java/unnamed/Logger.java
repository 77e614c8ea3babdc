/*
 * Static logging helpers: d and debug write at debug level, e and error at error level, and e
 * turns a null message into "null" through String.valueOf.
 */
package unnamed;

import android.util.Log;

/**
 * Writes to android.util.Log.
 */
public class Logger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
