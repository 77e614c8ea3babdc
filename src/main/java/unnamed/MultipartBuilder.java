/*
 * Turns files and form values into maps of OkHttp RequestBody keyed by part name, the shape a
 * Retrofit part-map parameter takes. File values get a key with a filename attribute spliced in
 * and a file body; other values become text bodies. buildFormParts takes its name and value pairs
 * from an object's fields through FieldReflector.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 多部分请求体。
 */
public class MultipartBuilder {

    /**
     * 构造文件。
     */
    public static Map<String, RequestBody> buildFileParts(Map<String, File> files) {
        Map<String, RequestBody> partMap = new HashMap<>();
        for (Map.Entry<String, File> entry : files.entrySet()) {
            // Entries with an empty key or a null value are skipped.
            if (!TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    // Retrofit wraps a part-map key as name="key". Example: key "avatar" with file
                    // "a.jpg" becomes avatar"; filename="a.jpg, which yields name="avatar";
                    // filename="a.jpg" in the part header.
                    partMap.put(entry.getKey() + "\"; filename=\"" + file.getName(), RequestBody.create(MultipartBody.FORM, file));
                } else {
                    // Reached only through the raw map passed in by build. Such values must be
                    // Strings, or the cast throws ClassCastException.
                    partMap.put(entry.getKey(), RequestBody.create(MultipartBody.FORM, (String) (Object) entry.getValue()));
                }
            }
        }
        return partMap;
    }

    /**
     * Same parts as buildFileParts, over a map of File and text values.
     */
    public static Map<String, RequestBody> build(TreeMap<String, Object> params) {
        // The raw cast lets String values through to the text branch of buildFileParts. The
        // TreeMap order is not kept, because the result is a HashMap.
        return buildFileParts((Map) params);
    }

    /**
     * 构造文件表单。
     */
    public static Map<String, RequestBody> buildFormParts(Object entity) {
        Map<String, RequestBody> partMap = new HashMap<>();
        Field[] fields = entity.getClass().getDeclaredFields();
        // Makes private fields readable before FieldReflector reads them.
        Field.setAccessible(fields, true);
        for (Field field : fields) {
            try {
                // [0]为参数名, [1]为参数值
                Object[] object = FieldReflector.getFieldEntry(entity, field);
                if (object != null) {
                    String key = object[0].toString();
                    Object value = object[1];
                    if (value instanceof File) {
                        File file = (File) object[1];
                        partMap.put(key + "\"; filename=\"" + file.getName(), RequestBody.create(MultipartBody.FORM, file));
                    } else {
                        // A null value throws here; the exception is caught below and only that
                        // field is left out.
                        partMap.put(key, RequestBody.create(MultipartBody.FORM, value.toString()));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return partMap;
    }

}
