/*
 * Forwards TextView text-resource and text-colour-resource bindings unchanged to the matching
 * BindingAdapters methods.
 */
package unnamed;

import android.widget.TextView;

/**
 * BindingAdapters under the name some bindings call.
 */
public class TextBindingAdapters {

    public static void setTextRes(TextView view, int resId) {
        BindingAdapters.setTextRes(view, resId);
    }

    public static void setTextColorRes(TextView view, int colorRes) {
        BindingAdapters.setTextColorRes(view, colorRes);
    }
}
