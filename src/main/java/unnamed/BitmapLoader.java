/*
 * Opens the Uri through the content resolver and decodes the stream into a Bitmap;
 * try-with-resources closes the stream on every path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a bitmap from a content or file Uri.
 */
public class BitmapLoader {

    public static Bitmap load(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // openInputStream can return null, and that case becomes FileNotFoundException.
            if (in == null) {
                throw new FileNotFoundException(String.valueOf(uri));
            }
            // decodeStream returns null when the bytes can't be decoded, so callers must check.
            return BitmapFactory.decodeStream(in);
        }
    }
}
