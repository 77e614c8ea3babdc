package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Reads one field of a bean for MultipartBuilder.
 */
public class FieldReflector {

    /**
     * [0] the field name, [1] its value; null for a static field or a null value.
     */
    public static Object[] getFieldEntry(Object entity, Field field) throws IllegalAccessException {
        if (Modifier.isStatic(field.getModifiers()) || field.get(entity) == null) {
            return null;
        }
        return new Object[]{field.getName(), field.get(entity)};
    }
}
