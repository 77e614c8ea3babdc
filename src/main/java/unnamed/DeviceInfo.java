package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 设备信息。
 */
public class DeviceInfo {

    /**
     * 获得设备的imei。
     */
    public static String getImei(Context context) {
        String imei = "";
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            // A null id from the telephony service becomes "".
            imei = telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId() : "";
            // A bare "0" is widened straight to fifteen zeros.
            if (imei.equals("0")) {
                imei = "000000000000000";
            }
            // 位数不足补0
            int addLess = 15 - imei.length();
            for (int i = 0; i < addLess; i++) {
                imei += "0";
            }
        }

        return imei;
    }

    /**
     * 获取IP地址
     */
    public static String getIpAddress2(Context context) {
        int wifi = getWifiIpAddress(context);
        String ip = getLocalIp();
        if (wifi != 0) {
            ip = intToIp(wifi);
        } else if (TextUtils.isEmpty(ip)) {
            ip = "0.0.0.0";
        }
        return ip;
    }

    public static String getVersionName(Context context) {
        String versionName = "V1.0";
        try {
            // Flags 0 asks for no extra package details; any exception, such as
            // NameNotFoundException, leaves the "V1.0" default in place.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static int getVersionCode(Context context) {
        // Stays 1 when the package lookup throws.
        int versionCode = 1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getMetaData(Context context, String metaName) {
        // A null context or an empty name returns "" without touching the package manager.
        if (context == null || TextUtils.isEmpty(metaName)) return "";
        String channelName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        if (applicationInfo.metaData.get(metaName) != null) {
                            // toString turns any meta-data type into text; for example, an integer
                            // value 5 comes back as "5".
                            channelName = applicationInfo.metaData.get(metaName).toString();
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelName;
    }

    private static int getWifiIpAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi switched off yields 0, which getIpAddress2 treats as having no Wi-Fi address.
        if (!wifiManager.isWifiEnabled()) {
            return 0;
        }

        return wifiManager.getConnectionInfo().getIpAddress();
    }

    private static String intToIp(int n) {
        return (n & 0xFF) + "." + (n >> 8 & 0xFF) + "." + (n >> 16 & 0xFF) + "." + (n >> 24 & 0xFF);
    }

    /**
     * 获取移动网络设备ip地址
     */
    private static String getLocalIp() {
        try {
            // Returns the first non-loopback address found across all interfaces in enumeration
            // order, which may be an IPv6 literal. It returns "" when there is none or when
            // SocketException is thrown.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface nif = en.nextElement();
                Enumeration<InetAddress> inet = nif.getInetAddresses();
                while (inet.hasMoreElements()) {
                    InetAddress ip = inet.nextElement();
                    if (!ip.isLoopbackAddress()) {
                        return ip.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        return "";
    }
}
