/*
 * Starts the motion liveness check and delivers its result. startMotionLiveness requests missing
 * storage and camera permissions under REQUEST_CODE_MOTION or opens MotionLivenessActivity
 * directly. handleMotionResult passes the returned image bytes to a callback. A permission request
 * does not itself launch the check; startMotionLiveness has to be called again after the grant.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.cytarix.money.R;
import com.cytarix.money.util.motionUtil.MotionLivenessActivity;

import java.util.ArrayList;
import java.util.List;

public class MotionLivenessLauncher {
    public static int REQUEST_CODE_MOTION = 10010;

    public interface MotionResultCallback {
        void onMotionResult(byte[] imageBytes);
    }

    public static void startMotionLiveness(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = null;
            int readwritePermission = activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (readwritePermission != PackageManager.PERMISSION_GRANTED) {
                permissions = new ArrayList<>();
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            int cameraPermission = activity.checkSelfPermission(Manifest.permission.CAMERA);
            if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
                permissions = permissions == null ? new ArrayList<>() : permissions;
                permissions.add(Manifest.permission.CAMERA);
            }

            // null means neither permission was missing.
            if (permissions == null) {
                launchMotionActivity(activity);
            } else {
                String[] arrPermissions = new String[permissions.size()];
                permissions.toArray(arrPermissions);
                activity.requestPermissions(arrPermissions, REQUEST_CODE_MOTION);
            }
        } else {
            launchMotionActivity(activity);
        }
    }

    /**
     * Launches with voice prompts on, the motion order in sequences and difficulty 2; the motion
     * codes use the same numbering as MotionPagerAdapter and NoticeVoicePlayer.playNotice.
     */
    private static void launchMotionActivity(Activity activity) {
        // blink, mouth, nod, yaw
        int[] sequences = new int[]{0, 1, 3, 2};
        Intent intent = new Intent(activity, MotionLivenessActivity.class);
        intent.putExtra("extra_voice", true);
        intent.putExtra("extra_sequences", sequences);
        intent.putExtra("extra_difficulty", 2);
        activity.startActivityForResult(intent, REQUEST_CODE_MOTION);
    }

    public static void handleMotionResult(int resultCode, Intent data, MotionResultCallback callback) {
        switch (resultCode) {
            case Activity.RESULT_OK: {
                // The "result" bytes go to the callback unchecked, so the callback may receive
                // null.
                byte[] imageBytes = data.getByteArrayExtra("result");
                callback.onMotionResult(imageBytes);
                break;
            }

            // Every other result code, including a user cancel, is reported with the timeout
            // message.
            default:
                ToastUtils.show(R.string.txt_error_timeout);
                break;
        }
    }
}
