// Stands in for the app's backend server: each user's delivery addresses (paged list, one, add,
// update, one default per user, delete) and the place search behind the map screen's PoiSearch.
// State: shared "addresses" = Map userId -> List of Map{id, name, phone, address (region text),
// regionCode, detailAddress, def}. Region codes are read into text from the app's assets/city.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

final class AddressEndpoints {
    private static final int PAGE_SIZE = 10;
    /** name, city, district, street address, lat, lon. */
    private static final Object[][] PLACES = {
            {"腾讯大厦", "深圳市", "南山区", "深南大道10000号", 22.5405, 113.9346},
            {"深圳湾科技生态园", "深圳市", "南山区", "沙河西路3609号", 22.5310, 113.9470},
            {"海岸城购物中心", "深圳市", "南山区", "文心五路33号", 22.5172, 113.9365},
            {"深圳北站", "深圳市", "龙华区", "致远中路28号", 22.6094, 114.0292},
            {"世界之窗", "深圳市", "南山区", "深南大道9037号", 22.5367, 113.9733},
    };

    static void register(BackendServer s) {
        s.shared.put("addresses", new ConcurrentHashMap<String, List<Map<String, Object>>>());
        AtomicInteger ids = new AtomicInteger();
        Map<String, String> regions = regions();
        s.getAuth("/api/member/address/list.jhtml", ex -> {
            List<Map<String, Object>> all = list(s, ex.userId());
            int page = Integer.parseInt(ex.param("pages"));
            int from = Math.min((page - 1) * PAGE_SIZE, all.size());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", new ArrayList<>(all.subList(from, Math.min(from + PAGE_SIZE, all.size()))));
            return data;
        });
        s.getAuth("/api/member/address/view.jhtml", ex -> {
            Map<String, Object> a = find(s, ex.userId(), ex.param("id"));
            return a == null ? Reply.fail(0, "地址不存在") : a;
        });
        s.postAuth("/api/member/address/add.jhtml", ex -> {
            List<Map<String, Object>> all = list(s, ex.userId());
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", ids.incrementAndGet());
            a.put("def", false);
            fill(a, ex, regions);
            if (all.isEmpty() || Boolean.parseBoolean(ex.param("defaultAddress"))) makeDefault(all, a);
            all.add(a);
            return Reply.ok(a, "保存成功");
        });
        s.postAuth("/api/member/address/update.jhtml", ex -> {
            Map<String, Object> a = find(s, ex.userId(), ex.param("id"));
            if (a == null) return Reply.fail(0, "地址不存在");
            fill(a, ex, regions);
            if (Boolean.parseBoolean(ex.param("defaultAddress"))) makeDefault(list(s, ex.userId()), a);
            else a.put("def", false);
            return Reply.ok(null, "保存成功");
        });
        s.postAuth("/api/member/address/setDefault.jhtml", ex -> {
            Map<String, Object> a = find(s, ex.userId(), ex.param("id"));
            if (a == null) return Reply.fail(0, "地址不存在");
            makeDefault(list(s, ex.userId()), a);
            return Reply.ok(null, "设置成功");
        });
        s.postAuth("/api/member/address/delete.jhtml", ex -> {
            Map<String, Object> a = find(s, ex.userId(), ex.param("id"));
            if (a == null) return Reply.fail(0, "地址不存在");
            list(s, ex.userId()).remove(a);
            return Reply.ok(null, "删除成功");
        });
        s.get("/api/poi/search.jhtml", ex -> {
            String keyword = ex.param("keywords") == null ? "" : ex.param("keywords");
            String location = ex.param("location");
            List<Map<String, Object>> found = new ArrayList<>();
            for (Object[] p : PLACES) {
                if (!(p[0] + "" + p[1] + p[2] + p[3]).contains(keyword)) continue;
                Map<String, Object> poi = new LinkedHashMap<>();
                poi.put("name", p[0]);
                poi.put("city", p[1]);
                poi.put("district", p[2]);
                poi.put("address", p[3]);
                poi.put("lat", p[4]);
                poi.put("lon", p[5]);
                found.add(poi);
            }
            if (location != null) {
                double lon = Double.parseDouble(location.split(",")[0]);
                double lat = Double.parseDouble(location.split(",")[1]);
                found.sort(Comparator.comparingDouble(p -> Math.hypot((double) p.get("lat") - lat, (double) p.get("lon") - lon)));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", found);
            return data;
        });
    }

    /** The user's addresses, oldest first (the list other areas read for the default address). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(BackendServer s, String userId) {
        return ((Map<String, List<Map<String, Object>>>) s.shared.get("addresses"))
                .computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>());
    }

    private static Map<String, Object> find(BackendServer s, String userId, String id) {
        for (Map<String, Object> a : list(s, userId)) {
            if (String.valueOf(a.get("id")).equals(id)) return a;
        }
        return null;
    }

    /** A missing region code keeps the old region (an edit that did not re-pick it). */
    private static void fill(Map<String, Object> a, Exchange ex, Map<String, String> regions) {
        String code = ex.param("addressId");
        if (code != null) {
            a.put("regionCode", code);
            a.put("address", regions.getOrDefault(code, code));
        }
        a.put("name", ex.param("name"));
        a.put("phone", ex.param("phone"));
        a.put("detailAddress", ex.param("detailAddress"));
    }

    private static void makeDefault(List<Map<String, Object>> all, Map<String, Object> chosen) {
        for (Map<String, Object> a : all) a.put("def", false);
        chosen.put("def", true);
    }

    /** Region code -> text the way the app's picker writes it ("省 市 区 "), from assets/city.json. */
    private static Map<String, String> regions() {
        Map<String, String> out = new HashMap<>();
        File file = new File("src/main/assets/city.json");
        if (!file.exists()) return out;
        try {
            walk(new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray(), "", out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    private static void walk(JsonArray items, String prefix, Map<String, String> out) {
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            String text = prefix + item.get("t").getAsString() + " ";
            out.put(item.get("v").getAsString(), text);
            if (item.has("c")) walk(item.getAsJsonArray("c"), text, out);
        }
    }
}
