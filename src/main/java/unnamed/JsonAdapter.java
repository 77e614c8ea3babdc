package unnamed;

import java.lang.reflect.Type;

/**
 * Converts a parsed JSON value (org.json objects, arrays, strings, numbers) to a Java type. JsonMapper
 * tries its adapters in order.
 */
public interface JsonAdapter {

    boolean canConvert(Class<?> clazz);

    /**
     * @return the value as type, or null when it cannot be converted
     */
    Object convert(Object value, Type type);
}
