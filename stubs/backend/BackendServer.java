// Stands in for the app's backend server: an in-memory HTTP server on 127.0.0.1 (JDK HttpServer) that the
// app's Retrofit calls reach through the "api.base.url" setting. Each area registers its routes in its *Endpoints class.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BackendServer {
    public interface Handler { Object handle(Exchange ex) throws Exception; }

    private static final class Route { Handler handler; boolean auth; }

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, Object> shared = Collections.synchronizedMap(new HashMap<>());
    public volatile boolean down;

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
    }

    public static BackendServer start() {
        try {
            BackendServer s = new BackendServer();
            HomeEndpoints.register(s);
            AccountEndpoints.register(s);
            AddressEndpoints.register(s);
            ShopEndpoints.register(s);
            BillEndpoints.register(s);
            CreditEndpoints.register(s);
            UpdateEndpoints.register(s);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    public void get(String path, Handler h) { add("GET", path, h, false); }
    public void post(String path, Handler h) { add("POST", path, h, false); }
    public void getAuth(String path, Handler h) { add("GET", path, h, true); }
    public void postAuth(String path, Handler h) { add("POST", path, h, true); }

    private void add(String method, String path, Handler h, boolean auth) {
        Route r = new Route();
        r.handler = h;
        r.auth = auth;
        routes.put(method + " " + path, r);
    }

    public String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    public String lastSmsCode(String phone) { return smsCodes.get(phone); }
    public void setSmsCode(String phone, String code) { smsCodes.put(phone, code); }

    private void serve(HttpExchange hx) throws IOException {
        try {
            if (down) return; // closed below without a response: the client sees a dropped connection
            Route route = routes.get(hx.getRequestMethod() + " " + hx.getRequestURI().getPath());
            if (route == null) {
                send(hx, 404, "text/plain", "not found".getBytes("UTF-8"));
                return;
            }
            Exchange ex = new Exchange(hx, baseUrl());
            String token = ex.param("token");
            if (token == null || token.isEmpty()) token = hx.getRequestHeaders().getFirst("token");
            ex.userId = token == null ? null : tokens.get(token);
            Object out = UpdateEndpoints.forceUpdate(this, hx.getRequestURI().getPath());
            if (out == null) out = route.auth && ex.userId == null ? Reply.fail(410, "请先登录") : route.handler.handle(ex);
            Reply reply = out instanceof Reply ? (Reply) out : Reply.ok(out);
            send(hx, 200, reply.contentType, reply.body());
        } catch (Exception e) {
            e.printStackTrace();
            send(hx, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        } finally {
            hx.close();
        }
    }

    private static void send(HttpExchange hx, int status, String type, byte[] body) throws IOException {
        hx.getResponseHeaders().set("Content-Type", type);
        hx.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        hx.getResponseBody().write(body);
    }
}
