package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The app's storage root: its external files directory, or its internal one when there is none.
 */
public enum StoragePaths {
    ROOT_DIR;

    public String get() {
        Context context = AppContext.get();
        File dir = context.getExternalFilesDir(null);
        return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
    }
}
