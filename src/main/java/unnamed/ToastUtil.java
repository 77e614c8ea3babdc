/*
 * Passes plain-text and string-resource toasts on to ToastUtils.show.
 */
package unnamed;

/**
 * ToastUtils under another name.
 */
public class ToastUtil {

    public static void show(String text) {
        ToastUtils.show(text);
    }

    public static void showRes(int resId) {
        ToastUtils.show(resId);
    }
}
