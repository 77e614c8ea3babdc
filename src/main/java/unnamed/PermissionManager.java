/*
 * Filters a set of runtime permissions down to those not yet granted, asks the system for only
 * those, and later logs each one the result reports as refused. The two methods share no state:
 * the caller passes the result callback's arguments through, and the request code only links the
 * two in the log line.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the runtime permissions not yet granted and logs what the user refused.
 */
public class PermissionManager {

    private static final String TAG = "PermissionManager";
    private static final PermissionManager instance = new PermissionManager();

    public static PermissionManager getInstance() {
        return instance;
    }

    public void request(Activity activity, String[] permissions, int requestCode) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        // An empty request is skipped, so when everything is already granted no dialog appears and
        // no result callback follows.
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Bounding by both arrays means that when their lengths differ, only the paired entries
        // are read.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                Logger.d(TAG, "denied " + permissions[i] + " (request " + requestCode + ")");
            }
        }
    }
}
