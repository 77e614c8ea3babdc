package unnamed;

import java.lang.reflect.Type;

/**
 * boolean and Boolean, from a JSON boolean or its text.
 */
public class BooleanAdapter implements JsonAdapter {

    @Override
    public boolean canConvert(Class<?> clazz) {
        return clazz == boolean.class || clazz == Boolean.class;
    }

    @Override
    public Object convert(Object value, Type type) {
        if (value instanceof Boolean) {
            return value;
        }
        return value instanceof String ? Boolean.valueOf((String) value) : null;
    }
}
