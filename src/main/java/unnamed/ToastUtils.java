/*
 * Shows short toasts on the application context that AppContext.get() returns. The int overload
 * first resolves the string resource, and showText and showToast simply call the two show
 * overloads.
 */
package unnamed;

import android.widget.Toast;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {

    public static void show(String text) {
        Toast.makeText(AppContext.get(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(AppContext.get().getString(resId));
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }
}
