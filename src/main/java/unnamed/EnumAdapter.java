/*
 * Converts a JSON string to the enum constant of the same name for any enum target class,
 * returning null instead of failing.
 */
package unnamed;

import java.lang.reflect.Type;

/**
 * Enum constants by name.
 */
public class EnumAdapter implements JsonAdapter {

    @Override
    public boolean canConvert(Class<?> clazz) {
        return clazz.isEnum();
    }

    @Override
    public Object convert(Object value, Type type) {
        // Non-strings, including null, give null; a name with no matching constant is caught and
        // gives null too.
        if (!(value instanceof String)) {
            return null;
        }
        try {
            return Enum.valueOf((Class) TypeUtils.getRawClass(type), (String) value);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
