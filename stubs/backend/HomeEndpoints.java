// Stands in for the app's backend server: the home feed (banners, category icons, goods lists) and the images they show.
package backend;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeEndpoints {
    static final String[] TYPES = {"手机", "大屏", "平板", "其他"};
    private static final int PAGE_SIZE = 5;
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGN4ammKFTEMLQkASbdUwUI6TT0AAAAASUVORK5CYII=");

    /** Goods: id, type, title, caption, price, marketPrice, imgUrl, url (the goods page, served by ShopEndpoints). */
    static void register(BackendServer s) {
        String img = s.baseUrl() + "img/p.png";
        List<Map<String, Object>> goods = new ArrayList<>();
        for (int id = 1; id <= 24; id++) {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("id", id);
            g.put("type", TYPES[(id - 1) % TYPES.length]);
            g.put("title", g.get("type") + " " + id + "号");
            g.put("caption", "分期免息");
            g.put("price", 1000.0 + id * 100);
            g.put("marketPrice", 1200.0 + id * 100);
            g.put("imgUrl", img);
            g.put("url", s.baseUrl() + "wap/goods/detail.jhtml?id=" + id);
            goods.add(g);
        }
        s.shared.put("goods", goods);
        List<Map<String, Object>> banners = new ArrayList<>();
        List<Map<String, Object>> types = new ArrayList<>();
        for (int i = 0; i < TYPES.length; i++) {
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("imgUrl", img);
            b.put("url", goods.get(i).get("url"));
            banners.add(b);
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("type", TYPES[i]);
            t.put("imgUrl", img);
            types.add(t);
        }

        s.get("/img/p.png", ex -> Reply.bytes(PNG, "image/png"));
        s.get("/api/index/banners.jhtml", ex -> Collections.singletonMap("list", banners));
        s.get("/api/index/icons.jhtml", ex -> Collections.singletonMap("list", types));
        s.get("/api/index/list.jhtml", ex -> page(goods, ex));
        s.get("/api/goods/list.jhtml", ex -> {
            List<Map<String, Object>> ofType = new ArrayList<>();
            for (Map<String, Object> g : goods) {
                if (g.get("type").equals(ex.param("type"))) ofType.add(g);
            }
            return page(ofType, ex);
        });
    }

    /** One page of `all` by the 1-based `pages` param, with page.over on the last page. */
    private static Reply page(List<?> all, Exchange ex) {
        int current = ex.param("pages") == null ? 1 : Integer.parseInt(ex.param("pages"));
        int total = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(all.size(), (current - 1) * PAGE_SIZE);
        List<?> list = all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
        return Reply.page(Collections.singletonMap("list", list), current, total, current >= total);
    }
}
