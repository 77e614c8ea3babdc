package unnamed;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Folder size for display, and emptying folders (the cache).
 */
public class FileUtils {

    /**
     * The total size of the files under dir, as "12.5 KB" or "1.2 MB"; a missing folder is "0 KB".
     */
    public static String getFolderSize(File dir) {
        double kb = sizeOf(dir) / 1024.0;
        DecimalFormat format = new DecimalFormat("0.##");
        return kb < 1024 ? format.format(kb) + " KB" : format.format(kb / 1024) + " MB";
    }

    /**
     * Deletes everything inside each folder; the folders themselves stay.
     */
    public static void deleteFolders(Context context, String[] folders) {
        for (String folder : folders) {
            File[] children = new File(folder).listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
