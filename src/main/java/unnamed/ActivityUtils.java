/*
 * Static helpers around Android contexts: finding the Activity behind a view, hiding the soft
 * keyboard, launching the package installer on an APK path and reading an asset as UTF-8 text.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Activity, keyboard, install and asset helpers.
 */
public class ActivityUtils {

    public static Activity getActivity(View view) {
        Context context = view.getContext();
        // Activity is itself a ContextWrapper, so the loop checks for it before unwrapping; the
        // loop ends with null once a base context is not a wrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(View view) {
        hideKeyboard(view);
    }

    /**
     * Opens the system installer on the downloaded APK file.
     */
    public static void installApk(Context context, String apkName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // apkName is used directly as a file path and is not resolved against any directory.
        intent.setDataAndType(Uri.fromFile(new File(apkName)), "application/vnd.android.package-archive");
        // Required when context is not an Activity, because starting an activity from another kind
        // of context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The asset's text (UTF-8), or null when it cannot be read.
     */
    public static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream; a 10000-byte asset is copied in chunks of 4096,
            // 4096 and 1808.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            Logger.e("ActivityUtils", "cannot read asset " + fileName + ": " + e);
            return null;
        }
    }
}
