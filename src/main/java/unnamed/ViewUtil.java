/*
 * Forwards to ActivityUtils: finding the Activity that hosts a view, and reading an asset file
 * into a String (readAssetFile calls readAsset).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * ActivityUtils under the name some callers use.
 */
public class ViewUtil {

    public static Activity getActivity(View view) {
        return ActivityUtils.getActivity(view);
    }

    public static String readAssetFile(Context context, String fileName) {
        return ActivityUtils.readAsset(context, fileName);
    }
}
