/*
 * Turns a parsed JSON value into a String or a single character.
 */
package unnamed;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * Text: String, char and Character.
 */
public class PrimitiveAdapter implements JsonAdapter {

    @Override
    public boolean canConvert(Class<?> clazz) {
        return clazz == String.class || clazz == char.class || clazz == Character.class;
    }

    @Override
    public Object convert(Object value, Type type) {
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        String text = value.toString();
        if (type == String.class) {
            return text;
        }
        // For char types only the first character is kept, so "xy" gives 'x' and an empty string
        // gives null.
        return text.length() == 0 ? null : text.charAt(0);
    }
}
