// Stands in for the app's backend server: what a stand-in handler answers (the app's JSON envelope, a web page or bytes).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Reply {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final String contentType;
    private final Object json;
    private final byte[] raw;

    private Reply(String contentType, Object json, byte[] raw) {
        this.contentType = contentType;
        this.json = json;
        this.raw = raw;
    }

    public static Reply ok(Object data) { return ok(data, "success"); }

    public static Reply ok(Object data, String msg) { return envelope(1, msg, data, null); }

    public static Reply page(Object data, int current, int total, boolean over) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current", current);
        page.put("total", total);
        page.put("over", over);
        return envelope(1, "success", data, page);
    }

    public static Reply fail(int code, String msg) { return envelope(code, msg, null, null); }

    public static Reply html(String html) {
        return new Reply("text/html; charset=utf-8", null, html.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(byte[] body, String contentType) { return new Reply(contentType, null, body); }

    private static Reply envelope(int code, String msg, Object data, Object page) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        if (data != null) m.put("data", data);
        if (page != null) m.put("page", page);
        return new Reply("application/json; charset=utf-8", m, null);
    }

    byte[] body() { return raw != null ? raw : GSON.toJson(json).getBytes(StandardCharsets.UTF_8); }
}
