/*
 * Handles every Number class and the six numeric primitives by parsing the value's text into a
 * BigDecimal and narrowing it to the requested type; a class outside those gets the BigDecimal
 * itself.
 */
package unnamed;

import java.lang.reflect.Type;
import java.math.BigDecimal;

/**
 * Numbers, boxed or primitive, from a JSON number or numeric text.
 */
public class NumberAdapter implements JsonAdapter {

    @Override
    public boolean canConvert(Class<?> clazz) {
        // Taking boolean, char and void away from the primitives leaves the six numeric ones.
        return Number.class.isAssignableFrom(clazz) || (clazz.isPrimitive() && clazz != boolean.class
                && clazz != char.class && clazz != void.class);
    }

    @Override
    public Object convert(Object value, Type type) {
        if (!(value instanceof Number) && !(value instanceof String)) {
            return null;
        }
        BigDecimal number;
        try {
            // Going through toString lets numeric text such as "12.50" parse the same way as a
            // JSON number, and trim strips surrounding spaces such as " 7 ".
            number = new BigDecimal(value.toString().trim());
        } catch (NumberFormatException e) {
            // Text that isn't a number, such as "abc", gives null.
            return null;
        }
        Class<?> clazz = TypeUtils.getRawClass(type);
        if (clazz == int.class || clazz == Integer.class) {
            // intValue drops the fraction and keeps only the low 32 bits, so "12.9" gives 12 and a
            // value too large for int wraps around instead of failing.
            return number.intValue();
        } else if (clazz == long.class || clazz == Long.class) {
            return number.longValue();
        } else if (clazz == short.class || clazz == Short.class) {
            return number.shortValue();
        } else if (clazz == byte.class || clazz == Byte.class) {
            return number.byteValue();
        } else if (clazz == float.class || clazz == Float.class) {
            return number.floatValue();
        } else if (clazz == double.class || clazz == Double.class) {
            return number.doubleValue();
        }
        // A type asking for BigDecimal or plain Number gets the parsed BigDecimal as it is.
        return number;
    }
}
