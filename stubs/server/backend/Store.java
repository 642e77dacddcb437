// Part of the backend stand-in: the in-memory state, seeded from /backend/seed.json and the
// seed-*.json files beside it (one per area).
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Store {

    public JSONObject version;
    public final Map<String, String> codes = new HashMap<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, JSONArray> tables = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    Store() {
        load();
    }

    /**
     * All state lives in memory: each load drops added users, changed tables, uploaded files and
     * pending codes, and rebuilds them from the seed files, so nothing a run changes survives a
     * reload or a restart.
     */
    synchronized void load() {
        codes.clear();
        users.clear();
        tables.clear();
        files.clear();
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            loadTables(seed);
            version = seed.getJSONObject("version");
            JSONArray list = seed.getJSONArray("users");
            for (int i = 0; i < list.length(); i++) users.add(new User(list.getJSONObject(i)));
            // each area's seed-*.json beside seed.json adds its own tables
            File[] areas = new File(Store.class.getResource("/backend/seed.json").toURI()).getParentFile()
                    .listFiles((dir, name) -> name.startsWith("seed-") && name.endsWith(".json"));
            for (File area : areas == null ? new File[0] : areas) {
                loadTables(new JSONObject(new String(Files.readAllBytes(area.toPath()), StandardCharsets.UTF_8)));
            }
        } catch (Exception e) {
            throw new IllegalStateException("backend seed", e);
        }
    }

    /** A seed's lists become tables; its "files" (path: text) are served. */
    private void loadTables(JSONObject seed) throws Exception {
        for (Iterator<String> it = seed.keys(); it.hasNext(); ) {
            String name = it.next();
            if (seed.get(name) instanceof JSONArray && !name.equals("users")) tables.put(name, seed.getJSONArray(name));
        }
        JSONObject f = seed.optJSONObject("files");
        for (Iterator<String> it = f == null ? null : f.keys(); it != null && it.hasNext(); ) {
            String path = it.next();
            files.put(path, f.getString(path).getBytes(StandardCharsets.UTF_8));
        }
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users);
    }

    public synchronized User user(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    public synchronized User userByMobile(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    public synchronized User userByOpenId(String openId) {
        for (User u : users) if (!u.openId.isEmpty() && u.openId.equals(openId)) return u;
        return null;
    }

    public synchronized User addUser(User u) {
        for (User o : users) u.id = Math.max(u.id, o.id);
        u.id++;
        users.add(u);
        return u;
    }

    /** A seeded list by name (villages, ...), empty when the seed has none; changes stick until reset. */
    public synchronized JSONArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JSONArray());
    }

    /** A table's rows. */
    public static List<JSONObject> rows(JSONArray table) throws JSONException {
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < table.length(); i++) list.add(table.getJSONObject(i));
        return list;
    }

    /** The next free value of a table's id column. */
    public static int nextId(JSONArray table, String key) throws JSONException {
        int id = 0;
        for (JSONObject row : rows(table)) id = Math.max(id, row.optInt(key));
        return id + 1;
    }

    public synchronized void putFile(String path, byte[] data) {
        files.put(path, data);
    }

    public synchronized byte[] file(String path) {
        return files.get(path);
    }
}
