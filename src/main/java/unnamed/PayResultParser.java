package unnamed;

import org.json.JSONObject;

/**
 * Reads a LianLian answer. A null or malformed answer gives an empty object.
 */
public class PayResultParser {

    public static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}
