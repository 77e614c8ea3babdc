/*
 * Converts between plain objects and maps by reflection over the fields declared directly on a
 * class. Each field is reached through a get or set method whose name is built by capitalising the
 * field's first letter. toMap reads values out; fromMap and fillFromMap write string values in;
 * copyFields moves non-null values from one bean to another. All three writers turn text into the
 * field's boxed type through parseValue, and filterMap trims a map down to the keys that match
 * field names. Inherited fields are never visited, because only getDeclaredFields is used.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 对象映射器。
 */
public class BeanMapper {

    /**
     * Object转成Map
     */
    public static Map<String, Object> toMap(Object entity) {
        // Uses fields declared on the runtime class and calls get + capitalised name, so a boolean
        // isX getter is not found. A missing or failing getter leaves out only its own field.
        // Null values are stored as "".
        Map<String, Object> map = new HashMap<String, Object>();
        Class<?> cls = entity.getClass();
        Field[] fields = cls.getDeclaredFields();
        for (Field field : fields) {
            try {
                String varName = field.getName();
                // Example: field "userName" gives "getUserName"; a one-letter field "x" gives
                // "getX", because substring(1) of a one-character name is empty.
                String getter = "get" + varName.substring(0, 1).toUpperCase() + varName.substring(1, varName.length());
                // getDeclaredMethod only sees methods declared on this exact class, so a getter
                // inherited from a superclass is not found here.
                Method method = cls.getDeclaredMethod(getter);
                Object val = (Object) method.invoke(entity);
                if (val == null) {
                    val = "";
                }
                map.put(varName, val);
            } catch (NoSuchMethodException e) {
                // Each failure is printed and the loop goes on to the next field, so the returned
                // map just lacks that key.
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    /**
     * Map转成实体对象
     *
     * @param map   map实体对象包含属性
     * @param clazz 实体对象类型
     */
    public static Object fromMap(Map<String, String> map, Class<?> clazz) throws Exception {
        // The setter lookup runs for every declared field, static ones included, before the key
        // check. A field with no set method taking exactly its type therefore makes the whole call
        // throw NoSuchMethodException, even when the map has no entry for it.
        Field[] fields = clazz.getDeclaredFields();
        // newInstance needs an accessible no-argument constructor; anything it throws propagates
        // out of fromMap.
        Object obj = clazz.newInstance();
        for (Field field : fields) {
            Class<?> fieldType = field.getType();
            String varName = field.getName();
            // 拼接属性对应的setter方法名称
            String setter = "set" + varName.substring(0, 1).toUpperCase() + varName.substring(1, varName.length());
            // 获取对象对应的方法
            Method setterMethod = clazz.getDeclaredMethod(setter, fieldType);
            // Fields whose name is not a key keep whatever value the constructor gave them.
            if (map.containsKey(varName)) {
                // Example: Integer field "age" with map entry "age" -> "30" becomes Integer 30,
                // then setAge(30) is invoked.
                Object setValue = parseValue(fieldType, map.get(varName));
                // 设置属性对应的值
                setterMethod.invoke(obj, setValue);
            }
        }
        return obj;
    }

    /**
     * 根据Map属性值赋给实体bean
     */
    public static Object fillFromMap(Object bean, Map<String, String> map) throws Exception {
        // Same steps as fromMap, but writes into the given bean and returns that same bean, so
        // fields absent from the map keep their current values.
        Class<?> clazz = bean.getClass();
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            Class<?> fieldType = field.getType();
            String varName = field.getName();
            // 拼接属性对应的setter方法名称
            String setter = "set" + varName.substring(0, 1).toUpperCase() + varName.substring(1, varName.length());
            // 获取对象对应的方法
            Method setterMethod = clazz.getDeclaredMethod(setter, fieldType);
            if (map.containsKey(varName)) {
                Object setValue = parseValue(fieldType, map.get(varName));
                // 设置属性对应的值
                setterMethod.invoke(bean, setValue);
            }
        }
        return bean;
    }

    /**
     * 过滤Map内需要映射到Bean的数据
     */
    public static Map<String, String> filterMap(Map<String, String> sourceMap, Object bean) {
        // Only keys equal to a declared field name survive. Example: fields {name, age} and source
        // {name:"a", city:"b"} give {name:"a"}.
        Map<String, String> filterMap = new HashMap<>();
        Class clazz = bean.getClass();
        Field fields[] = clazz.getDeclaredFields();

        for (Field field : fields) {
            String varName = field.getName();
            if (sourceMap.containsKey(varName)) {
                filterMap.put(varName, sourceMap.get(varName));
            }
        }

        return filterMap;
    }

    /**
     * 将源Bean中非空的属性值复制到目标Bean
     */
    public static Object copyFields(Object dstBean, Object srcBean) throws Exception {
        // Both the getter and the setter are looked up on srcBean's class, and the setter is then
        // invoked on dstBean, so dstBean must be an instance of that class.
        Class clazz = srcBean.getClass();
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            Class fieldType = field.getType();
            String varName = field.getName();
            // 拼接属性对应的getter和setter方法名称
            String fieldName = varName.substring(0, 1).toUpperCase() + varName.substring(1, varName.length());
            String getter = "get" + fieldName;
            String setter = "set" + fieldName;
            // 获取Getter方法
            Method getterMethod = clazz.getDeclaredMethod(getter);
            // 获取Getter方法的值
            Object getValue = getterMethod.invoke(srcBean);

            // Null source values are skipped, so dstBean keeps its own value for those fields.
            if (getValue != null) {
                // 获取对象对应的方法
                Method setterMethod = clazz.getDeclaredMethod(setter, fieldType);
                // The value round-trips through toString and parseValue. Example: Long 7 becomes
                // "7" and then 7 again. A field type parseValue does not list is set to null.
                Object setValue = parseValue(fieldType, getValue.toString());
                // 设置属性对应的值
                setterMethod.invoke(dstBean, setValue);
            }
        }
        return dstBean;
    }

    /**
     * Picks the conversion by the type's simple name, so only String and the boxed wrappers match.
     * A primitive int field has simple name "int", matches no branch and gets null, which the
     * later setter invoke rejects. Parse errors such as Integer.valueOf("abc") throw
     * NumberFormatException to the caller.
     */
    private static Object parseValue(Class<?> fieldType, String getVal) {
        // 根据属性类型获取对应的属性值
        String filedTypeName = fieldType.getSimpleName();
        Object setVal = null;
        if ("Integer".equals(filedTypeName)) {
            setVal = Integer.valueOf(getVal);
        }
        if ("String".equals(filedTypeName)) {
            setVal = getVal;
        }
        if ("Float".equals(filedTypeName)) {
            setVal = Float.valueOf(getVal);
        }
        if ("Double".equals(filedTypeName)) {
            setVal = Double.valueOf(getVal);
        }
        if ("Boolean".equals(filedTypeName)) {
            // Only "true", in any letter case, gives true; "1" or "yes" give false.
            setVal = Boolean.valueOf(getVal);
        }
        if ("Long".equals(filedTypeName)) {
            setVal = Long.valueOf(getVal);
        }
        if ("Short".equals(filedTypeName)) {
            setVal = Short.valueOf(getVal);
        }
        if ("Character".equals(filedTypeName)) {
            // Only the first character is kept, so "ab" gives 'a'. An empty string throws
            // StringIndexOutOfBoundsException.
            setVal = Character.valueOf(getVal.charAt(0));
        }
        return setVal;
    }
}
