package unnamed;

/**
 * Logger under the name some callers use.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Logger.d(tag, msg);
    }
}
