/*
 * Reads one string from, or writes many strings to, a private preferences file named by the
 * caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * String values in named SharedPreferences files.
 */
public class PreferenceStore {

    public static String get(Context context, String fileName, String key, String def) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, def);
    }

    public static void put(Context context, String fileName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // One editor and one apply write all the entries together. apply commits in memory at once
        // and saves to disk in the background.
        editor.apply();
    }
}
