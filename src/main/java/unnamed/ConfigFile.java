package unnamed;

import android.os.Environment;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Reads a config the security SDK wrote: the system property of that name, else its file
 * .SystemConfig/&lt;name&gt; on external storage; null when neither exists.
 */
public class ConfigFile {

    public static String read(String fileName) {
        String value = System.getProperty(fileName);
        if (value != null || !StorageUtil.isExternalStorageAvailable()) {
            return value;
        }
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig" + File.separator + fileName);
        if (!file.exists()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] data = new byte[(int) file.length()];
            in.readFully(data);
            return new String(data, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }
}
