/*
 * Returns true only when the external storage state is MEDIA_MOUNTED, so a read-only mount gives
 * false.
 */
package unnamed;

import android.os.Environment;

/**
 * Whether external storage is mounted.
 */
public class StorageUtil {

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
