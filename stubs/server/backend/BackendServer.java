// Part of the backend stand-in: the HTTP server the app's calls are redirected to in runs and tests.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class BackendServer {

    private static final Store STORE = new Store();
    private static BackendServer instance;

    private final Map<String, Route> routes = new HashMap<>();
    private String base;

    public static synchronized String start() {
        if (instance == null) {
            try {
                BackendServer s = new BackendServer();
                HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                http.createContext("/", s::dispatch);
                http.setExecutor(Executors.newCachedThreadPool());
                s.base = "http://127.0.0.1:" + http.getAddress().getPort();
                UserRoutes.register(s);
                WechatRoutes.register(s);
                NannyRoutes.register(s);
                HomeRoutes.register(s);
                ShopRoutes.register(s);
                EstateRoutes.register(s);
                CarRoutes.register(s);
                MallRoutes.register(s);
                RepairRoutes.register(s);
                NoticeRoutes.register(s);
                ServiceRoutes.register(s);
                SocialRoutes.register(s);
                http.start();
                instance = s;
            } catch (Exception e) {
                throw new IllegalStateException("backend start", e);
            }
        }
        return instance.base;
    }

    public static void reset() {
        STORE.load();
    }

    public static Store store() {
        return STORE;
    }

    /** An absolute URL on this server for a path such as "/files/app.apk". */
    public static String url(String path) {
        return start() + path;
    }

    public void add(String path, Route route) {
        routes.put(path, route);
    }

    /** One page of a list, by the models' params currPage (from 1) and pageSize (default 10). */
    public static <T> List<T> page(List<T> list, Request r) {
        int size = Math.max(1, r.intParam("pageSize", 10));
        int from = Math.min(list.size(), (Math.max(1, r.intParam("currPage", 1)) - 1) * size);
        return list.subList(from, Math.min(list.size(), from + size));
    }

    private void dispatch(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Route route = routes.get(path);
            if (route == null) {
                byte[] file = STORE.file(path);
                send(ex, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
                return;
            }
            JSONObject o;
            try {
                Request r = new Request(ex);
                synchronized (STORE) {
                    o = route.handle(r);
                }
                if (!o.has("code")) o.put("code", 0).put("description", "成功");
            } catch (Refused e) {
                o = new JSONObject().put("code", e.code).put("description", e.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
