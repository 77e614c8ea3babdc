// Stand-in for the data-binding compiler's generated android.databinding.DynamicUtil (no compiler
// here): resolves colour resources for hand-written bindings.
package android.databinding;

import android.support.v4.content.ContextCompat;
import android.view.View;

public class DynamicUtil {

    public static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }
}
