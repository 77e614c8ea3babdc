package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps as JPEG files under a folder, creating it when needed.
 */
public class BitmapSaver {

    /** Saves at full quality; returns the file, or null when it can't be written. */
    public static File save(Context context, String dir, String name, Bitmap bitmap) {
        return write(dir, name, jpeg(bitmap, 100));
    }

    /** Lowers the JPEG quality by qualityStep until the file is at most maxMb megabytes, then saves it. */
    public static File compressAndSave(Context context, String dir, String name, Bitmap bitmap, int qualityStep, double maxMb) {
        int quality = 100;
        byte[] data = jpeg(bitmap, quality);
        while (data.length > maxMb * 1024 * 1024 && quality > qualityStep) {
            quality -= qualityStep;
            data = jpeg(bitmap, quality);
        }
        return write(dir, name, data);
    }

    private static byte[] jpeg(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    private static File write(String dir, String name, byte[] data) {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return file;
        } catch (IOException e) {
            Logger.e("BitmapSaver", "save failed: " + e);
            return null;
        }
    }
}
