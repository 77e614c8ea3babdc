/*
 * Static helper that copies a file from the app's assets to a path on disk and reports success as
 * a boolean.
 */
package com.sensetime.senseid.sdk.card.common.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtil {

    private FileUtil() {
    }

    /**
     * 将 assets 中的文件复制到指定路径。文件不存在或复制失败时返回 false，不抛出异常。
     */
    public static boolean copyAssetsToFile(Context context, String assetName, String destPath) {
        File dest = new File(destPath);
        File parent = dest.getParentFile();
        // The result of mkdirs is not checked. If the folder can't be made, FileOutputStream
        // throws and the method returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Both streams are closed by try-with-resources on every path.
        try (InputStream in = context.getAssets().open(assetName);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return true;
        } catch (IOException e) {
            // A copy that fails midway can leave a partly written file at destPath.
            return false;
        }
    }
}
