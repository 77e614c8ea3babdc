/*
 * Converts a JSONArray into a Java array of the requested type and passes each element to
 * JsonMapper.convert with the component type.
 */
package unnamed;

import org.json.JSONArray;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * Java arrays from a JSON array, each element converted to the component type.
 */
public class ArrayAdapter implements JsonAdapter {

    @Override
    public boolean canConvert(Class<?> clazz) {
        return clazz.isArray();
    }

    @Override
    public Object convert(Object value, Type type) {
        if (!(value instanceof JSONArray)) {
            return null;
        }
        // A GenericArrayType such as List<String>[] keeps its generic component, while a plain
        // class such as int[] gives int.
        Type componentType = type instanceof GenericArrayType
                ? ((GenericArrayType) type).getGenericComponentType()
                : TypeUtils.getRawClass(type).getComponentType();
        JSONArray json = (JSONArray) value;
        Object array = Array.newInstance(TypeUtils.getRawClass(componentType), json.length());
        for (int i = 0; i < json.length(); i++) {
            Object element = JsonMapper.convert(json.opt(i), componentType);
            // A null element leaves the slot at its default: [1, null, 3] as int[] gives {1, 0,
            // 3}.
            if (element != null) {
                Array.set(array, i, element);
            }
        }
        return array;
    }
}
