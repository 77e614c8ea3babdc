/*
 * Starts the ID card scan and unpacks its result. startIdCardScan either requests missing camera
 * and storage permissions or opens IdCardActivity with card side 0, both under
 * REQUEST_CODE_ID_CARD. handleActivityResult forwards the scanned images, name and number to a
 * callback. After a permission request nothing here starts the scan, so a later call to
 * startIdCardScan is needed once permissions are granted.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cytarix.money.R;
import com.cytarix.money.util.idCardUtil.IdCardActivity;

import java.util.ArrayList;
import java.util.List;

public class IdCardLauncher {
    public static int REQUEST_CODE_ID_CARD = 10086;

    public interface IdCardResultCallback {
        void onIdCardResult(String frontImage, String backImage, String name, String number);
    }

    public static void startIdCardScan(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Stays null while every checked permission is granted; null is what selects a direct
            // launch below.
            List<String> permissions = null;
            int cameraPermission = activity.checkSelfPermission(Manifest.permission.CAMERA);
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                permissions = new ArrayList<>();
                permissions.add(Manifest.permission.CAMERA);
            }
            int readwritePermission = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (readwritePermission != PackageManager.PERMISSION_GRANTED) {
                permissions = permissions == null ? new ArrayList<>() : permissions;
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            if (permissions != null) {
                String[] arrPermissions = new String[permissions.size()];
                permissions.toArray(arrPermissions);
                activity.requestPermissions(arrPermissions, REQUEST_CODE_ID_CARD);
            } else {
                launchIdCardActivity(activity);
            }
        } else {
            launchIdCardActivity(activity);
        }
    }

    private static void launchIdCardActivity(Activity activity) {
        Intent intent = new Intent(activity, IdCardActivity.class);
        intent.putExtra(BaseIdCardScanActivity.EXTRA_CARD_SIDE, 0);
        activity.startActivityForResult(intent, REQUEST_CODE_ID_CARD);
    }

    /**
     * Only RESULT_OK is handled; any other code is ignored without feedback. On RESULT_OK, data
     * must be non-null.
     */
    public static void handleActivityResult(int resultCode, Intent data, IdCardResultCallback callback) {
        switch (resultCode) {
            case Activity.RESULT_OK: {
                String frontImage = data.getStringExtra(BaseIdCardScanActivity.EXTRA_FRONT_RESULT_IMAGE);
                String backImage = data.getStringExtra(BaseIdCardScanActivity.EXTRA_BACK_RESULT_IMAGE);
                String name = data.getStringExtra(BaseIdCardScanActivity.EXTRA_NAME);
                String number = data.getStringExtra(BaseIdCardScanActivity.EXTRA_NUMBER);
                // Both images are required; name and number are passed on even when null.
                if (frontImage != null && backImage != null) {
                    callback.onIdCardResult(frontImage, backImage, name, number);
                } else {
                    ToastUtils.show(R.string.idcard_error);
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
