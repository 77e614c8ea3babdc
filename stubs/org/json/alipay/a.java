// Stands in for the JSON array class of Alipay's SDK (not served): parsed from text, unchecked errors.
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;

public class a extends JSONArray {

    public a(String text) {
        try {
            JSONArray parsed = new JSONArray(text);
            for (int i = 0; i < parsed.length(); i++) {
                put(parsed.get(i));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
