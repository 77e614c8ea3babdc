// Stands in for the JSON object class of Alipay's SDK (not served): parsed from text, unchecked errors.
package org.json.alipay;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class b extends JSONObject {

    public b(String text) {
        try {
            JSONObject parsed = new JSONObject(text);
            for (Iterator<String> keys = parsed.keys(); keys.hasNext(); ) {
                String key = keys.next();
                put(key, parsed.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
