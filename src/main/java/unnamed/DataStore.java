/*
 * Wraps one private SharedPreferences file as a singleton. put and putString write Booleans as
 * booleans and every other value through toString, while save and get(Class) round-trip objects as
 * Gson JSON keyed by class name. Each call fetches the preferences anew through AppContext, and
 * writes use apply, so they return before reaching disk.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Persistent key/value store (SharedPreferences "data_store"). Booleans come back as Booleans,
 * other values as Strings; objects are saved as JSON under their class name.
 */
public class DataStore {

    private static final DataStore instance = new DataStore();
    private final Gson gson = new Gson();

    public static DataStore getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences("data_store", Context.MODE_PRIVATE);
    }

    public Object get(String key, Object def) {
        // getAll returns every entry, so the value comes back in the type it was stored as; a
        // missing key gives def.
        Object value = prefs().getAll().get(key);
        return value == null ? def : value;
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // A null value is written as a null string, which SharedPreferences treats as removing
            // the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }

    public void remove(Class<?> cls) {
        remove(cls.getName());
    }

    public void save(Object object) {
        put(object.getClass().getName(), gson.toJson(object));
    }

    public <T> T get(Class<T> cls) {
        // Reads the JSON that save wrote under the class name; when nothing is saved it returns
        // null.
        String json = prefs().getString(cls.getName(), null);
        return json == null ? null : gson.fromJson(json, cls);
    }
}
