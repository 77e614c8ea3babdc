// Stands in for the app's backend server: the forced update. While shared "update.force" is true every /api/
// call answers code 414 with the download address, and that address serves a small file as the new version.
package backend;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class UpdateEndpoints {
    static final String FORCE_UPDATE = "update.force";
    static final String APK_PATH = "download/money-update.apk";

    static void register(BackendServer s) {
        byte[] apk = new byte[64 * 1024];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        s.get("/" + APK_PATH, ex -> Reply.bytes(apk, "application/vnd.android.package-archive"));
    }

    /** The 414 answer while the forced update is switched on for an /api/ path, else null. */
    static Reply forceUpdate(BackendServer s, String path) {
        if (!Boolean.TRUE.equals(s.shared.get(FORCE_UPDATE)) || !path.startsWith("/api/")) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 414);
        m.put("msg", "发现新版本，请更新后继续使用");
        m.put("downloadUrl", s.baseUrl() + APK_PATH);
        return Reply.bytes(new Gson().toJson(m).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }
}
