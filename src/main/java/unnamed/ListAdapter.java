/*
 * Builds a collection from a JSON array for JsonMapper: it picks a default HashSet or ArrayList by
 * whether the target is a Set, swaps in the declared concrete class when the default isn't already
 * one, and then converts each element through JsonMapper with the first type argument.
 */
package unnamed;

import org.json.JSONArray;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Lists and sets from a JSON array, each element converted to the type argument.
 */
public class ListAdapter implements JsonAdapter {

    @Override
    public boolean canConvert(Class<?> clazz) {
        return Collection.class.isAssignableFrom(clazz);
    }

    @Override
    public Object convert(Object value, Type type) {
        if (!(value instanceof JSONArray)) {
            return null;
        }
        Class<?> clazz = TypeUtils.getRawClass(type);
        Collection<Object> collection = Set.class.isAssignableFrom(clazz) ? new HashSet<>() : new ArrayList<>();
        // A concrete type such as LinkedList is made with its no-arg constructor, an interface
        // such as List keeps the default, and ArrayList or HashSet already match it.
        if (!clazz.isInterface() && !clazz.isInstance(collection)) {
            try {
                collection = (Collection<Object>) clazz.newInstance();
            } catch (ReflectiveOperationException e) {
                // If the declared class can't be instantiated, the whole conversion gives null.
                return null;
            }
        }
        Type elementType = TypeUtils.getTypeArgument(type, 0);
        JSONArray json = (JSONArray) value;
        for (int i = 0; i < json.length(); i++) {
            // An element that converts to null is still added, so a list has as many entries as
            // the array.
            collection.add(JsonMapper.convert(json.opt(i), elementType));
        }
        return collection;
    }
}
