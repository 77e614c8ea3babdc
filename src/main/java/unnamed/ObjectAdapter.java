package unnamed;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

/**
 * The fallback: Object takes the value as it is; any other class is made with its no-arg
 * constructor and each instance field named in the JSON object is set, converted to its type.
 */
public class ObjectAdapter implements JsonAdapter {

    @Override
    public boolean canConvert(Class<?> clazz) {
        return true;
    }

    @Override
    public Object convert(Object value, Type type) {
        Class<?> clazz = TypeUtils.getRawClass(type);
        if (clazz == Object.class || clazz.isInstance(value)) {
            return value == JSONObject.NULL ? null : value;
        }
        if (!(value instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) value;
        try {
            Object object = clazz.getDeclaredConstructor().newInstance();
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || !json.has(field.getName())) {
                        continue;
                    }
                    Object fieldValue = JsonMapper.convert(json.opt(field.getName()), field.getGenericType());
                    if (fieldValue != null) {
                        field.setAccessible(true);
                        field.set(object, fieldValue);
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
