/*
 * Converts parsed JSON values or plain strings into objects of a requested type by trying a fixed
 * chain of adapters. parse chooses the input form from the outer brackets of the trimmed text, and
 * convert walks the shared adapter list from first to last.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JsonMapper {
	static List<JsonAdapter> CONVERTERS;

	static {
		CONVERTERS = new ArrayList();
		CONVERTERS.add(new PrimitiveAdapter());
		CONVERTERS.add(new NumberAdapter());
		CONVERTERS.add(new BooleanAdapter());
		CONVERTERS.add(new ArrayAdapter());
		CONVERTERS.add(new ListAdapter());
		CONVERTERS.add(new MapAdapter());
		CONVERTERS.add(new EnumAdapter());
		CONVERTERS.add(new ObjectAdapter());
	}

	/**
	 * Returns null when no adapter both accepts the raw class and produces a non-null value, so a
	 * null result does not say which of the two happened.
	 */
	public static final <T> T convert(Object obj, Type type) {
		// the first adapter that accepts the type and yields a value wins
		for (JsonAdapter jsonAdapter : CONVERTERS) {
			if (jsonAdapter.canConvert(TypeUtils.getRawClass(type))) {
				Object result = jsonAdapter.convert(obj, type);
				if (result != null) {
					return (T) result;
				}
			}
		}
		return null;
	}

	public static final Object parse(String str, Type type) {
		// Null or zero-length input gives null at once, but whitespace-only text trims to an empty
		// string that still goes to convert.
		if (str == null || str.length() == 0) {
			return null;
		}
		String trim = str.trim();
		if (trim.startsWith("[") && trim.endsWith("]")) {
			return convert(new org.json.alipay.a(trim), type);
		}
		if (trim.startsWith("{") && trim.endsWith("}")) {
			return convert(new org.json.alipay.b(trim), type);
		}
		return convert(trim, type);
	}
}
