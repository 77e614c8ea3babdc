package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.net.NetworkInterface;

/**
 * App version and device facts sent to the server.
 */
public class AppUtils {

    public static String getVersionName(Context context) {
        return DeviceInfo.getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        return DeviceInfo.getVersionCode(context);
    }

    // The versionNumber request parameter: the version name, as ApiSigner sends it.
    public static String getVersionNumber(Context context) {
        return DeviceInfo.getVersionName(context);
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * The Wi-Fi MAC, or the placeholder Android reports when it is hidden.
     */
    public static String getMacAddress() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
            if (mac != null) {
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02x", b));
                }
                return sb.toString();
            }
        } catch (Exception e) {
            Logger.e("AppUtils", e.toString());
        }
        return "02:00:00:00:00:00";
    }

    /**
     * The IMEI, or ANDROID_ID when READ_PHONE_STATE is not granted.
     */
    public static String getDeviceId(Context context) {
        try {
            return DeviceInfo.getImei(context);
        } catch (SecurityException e) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }
}
