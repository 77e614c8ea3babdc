/*
 * Builds a HashMap from a JSON object for JsonMapper: each key stays text and each value is
 * converted through JsonMapper with the map's second type argument; input that isn't a JSON object
 * gives null.
 */
package unnamed;

import org.json.JSONObject;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps with text keys from a JSON object, each value converted to the second type argument.
 */
public class MapAdapter implements JsonAdapter {

    @Override
    public boolean canConvert(Class<?> clazz) {
        return Map.class.isAssignableFrom(clazz);
    }

    @Override
    public Object convert(Object value, Type type) {
        if (!(value instanceof JSONObject)) {
            return null;
        }
        // For Map<String, List<Long>> the value type is List<Long>, so each value becomes a list
        // in turn.
        Type valueType = TypeUtils.getTypeArgument(type, 1);
        JSONObject json = (JSONObject) value;
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // A value that converts to null is still stored under its key.
            map.put(key, JsonMapper.convert(json.opt(key), valueType));
        }
        return map;
    }
}
