// Part of the backend stand-in: neighbours' feed, second-hand goods, community activities, photo reports.
package backend;

import static backend.Store.rows;
import static backend.Store.nextId;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SocialRoutes {

    /** The bytes served for a seeded picture path (a one-pixel PNG). */
    private static final byte[] DOT = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    private static final String TIME = "yyyy-MM-dd HH:mm";
    private static int uploads;

    static void register(BackendServer s) {
        Store st = BackendServer.store();
        s.add("/aibilin/social/show", r -> {
            User u = r.requireUser();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : rows(st.table("socialPosts"))) if (p.optInt("villageId") == u.villageId) list.add(0, p);
            JSONArray out = new JSONArray();
            for (JSONObject p : BackendServer.page(list, r)) {
                JSONArray pics = new JSONArray();
                for (String pic : urls(p.getJSONArray("pics"))) pics.put(new JSONObject().put("pic", pic));
                out.put(new JSONObject().put("snsId", p.getInt("snsId")).put("avatar", p.optString("avatar"))
                        .put("trueName", p.getString("trueName")).put("createTimeStr", p.getString("createTimeStr"))
                        .put("content", p.getString("content")).put("regionTitle", p.getString("regionTitle"))
                        .put("good", p.getJSONArray("likes").length()).put("comment", p.getJSONArray("comments").length())
                        .put("like", has(p.getJSONArray("likes"), u.id)).put("picList", pics));
            }
            return new JSONObject().put("outPicList", banners(st)).put("socialList", out);
        });
        s.add("/aibilin/social/info", r -> {
            r.requireUser();
            return new JSONObject().put("commentList", find(st.table("socialPosts"), "snsId", r.intParam("snsId", 0)).getJSONArray("comments"));
        });
        s.add("/aibilin/social/like", r -> {
            User u = r.requireUser();
            JSONArray likes = find(st.table("socialPosts"), "snsId", r.intParam("snsId", 0)).getJSONArray("likes");
            if (has(likes, u.id)) throw new Refused("您已点赞！");
            likes.put(u.id);
            return new JSONObject();
        });
        s.add("/aibilin/social/publish", r -> comment(r, st.table("socialPosts"), "snsId"));
        s.add("/aibilin/social/commit", r -> {
            User u = r.requireUser();
            JSONArray t = st.table("socialPosts");
            t.put(new JSONObject().put("snsId", nextId(t, "snsId")).put("userId", u.id).put("trueName", name(u))
                    .put("avatar", u.avatar).put("villageId", u.villageId).put("regionTitle", u.regionTitle)
                    .put("content", required(r, "content", "有什么好玩的想告诉大家？")).put("createTimeStr", now())
                    .put("pics", upload(r.param("file"))).put("likes", new JSONArray()).put("comments", new JSONArray()));
            return new JSONObject();
        });

        s.add("/aibilin/idleSelling/list", r -> {
            User u = r.requireUser();
            boolean mine = r.intParam("type", 1) == 0;
            JSONArray data = new JSONArray();
            List<JSONObject> rows = rows(st.table("idleGoods"));
            for (int i = rows.size() - 1; i >= 0; i--) {
                JSONObject g = rows.get(i);
                if (mine && g.getInt("userId") != u.id) continue;
                JSONObject o = new JSONObject(g.toString());
                o.remove("comments");
                data.put(o.put("urls", new JSONArray(urls(g.getJSONArray("urls")))));
            }
            return new JSONObject().put("data", data);
        });
        s.add("/aibilin/idleSelling/commentList", r -> {
            r.requireUser();
            return new JSONObject().put("commentList", find(st.table("idleGoods"), "id", r.intParam("snsId", 0)).getJSONArray("comments"));
        });
        s.add("/aibilin/idleSelling/comment", r -> comment(r, st.table("idleGoods"), "id"));
        s.add("/aibilin/idleSelling/delete", r -> {
            User u = r.requireUser();
            JSONArray t = st.table("idleGoods");
            JSONObject g = find(t, "id", r.intParam("id", 0));
            if (g.getInt("userId") != u.id) throw new Refused("只能删除自己发布的物品");
            for (int i = 0; i < t.length(); i++) {
                if (t.getJSONObject(i) == g) {
                    t.remove(i);
                    break;
                }
            }
            return new JSONObject();
        });
        s.add("/aibilin/idleSelling/post", r -> {
            User u = r.requireUser();
            JSONArray urls = upload(r.param("imgs"));
            if (urls.length() == 0) throw new Refused("请上传图片！");
            int oldPrice = r.intParam("orginalPrice", -1), newPrice = r.intParam("sellPrice", -1);
            if (oldPrice < 0 || newPrice < 0) throw new Refused("请填写正确的价格");
            JSONArray t = st.table("idleGoods");
            t.put(new JSONObject().put("id", nextId(t, "id")).put("userId", u.id).put("headImg", u.avatar)
                    .put("seller", required(r, "seller", "请填写联系人！")).put("phone", required(r, "phone", "请填写联系电话！"))
                    .put("level", 1).put("oldPrice", oldPrice).put("newPrice", newPrice).put("time", now())
                    .put("desc", required(r, "content", "描述一下你的宝贝吧！")).put("regionTitle", u.regionTitle)
                    .put("quality", required(r, "quality", "请选择新旧程度！")).put("urls", urls).put("comments", new JSONArray()));
            return new JSONObject();
        });

        s.add("/aibilin/activity/show", r -> {
            User u = r.requireUser();
            List<JSONObject> list = rows(st.table("communityActivities"));
            List<JSONObject> newest = new ArrayList<>();
            for (JSONObject a : list) newest.add(0, a);
            JSONArray out = new JSONArray();
            long now = System.currentTimeMillis();
            for (JSONObject a : BackendServer.page(newest, r)) {
                JSONObject o = new JSONObject(a.toString());
                JSONArray in = (JSONArray) o.remove("attendees");
                String status = now < time(a.getString("actStartTime")) ? "未开始" : now < time(a.getString("actEndTime")) ? "正进行" : "已结束";
                out.put(o.put("imgUrl", url(a.optString("imgUrl"))).put("currentNum", in.length())
                        .put("actStatus", status).put("status", has(in, u.id) ? 0 : 1));
            }
            return new JSONObject().put("outPicList", banners(st)).put("activityPojos", out);
        });
        s.add("/aibilin/activity/attendActivity", r -> {
            User u = r.requireUser();
            JSONObject a = find(st.table("communityActivities"), "id", r.intParam("activity", 0));
            JSONArray in = a.getJSONArray("attendees");
            if (has(in, u.id)) throw new Refused("您已参加该活动");
            if (System.currentTimeMillis() > time(a.getString("endTime"))) throw new Refused("报名已截止");
            if (in.length() >= a.getInt("limitNum")) throw new Refused("报名人数已满");
            in.put(u.id);
            return new JSONObject();
        });

        s.add("/aibilin/picture/show", r -> {
            User u = r.requireUser();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject p : rows(st.table("photoReports"))) if (p.getInt("userId") == u.id) list.add(0, p);
            JSONArray out = new JSONArray();
            for (JSONObject p : BackendServer.page(list, r)) {
                JSONArray pics = new JSONArray();
                for (String pic : urls(p.getJSONArray("pics"))) pics.put(new JSONObject().put("url", pic));
                out.put(new JSONObject().put("id", p.getInt("id")).put("showTime", p.getString("showTime"))
                        .put("content", p.getString("content")).put("responsestatus", p.getInt("responsestatus"))
                        .put("response", p.optString("response")).put("picMap", pics));
            }
            return new JSONObject().put("SnapShotInfo", out);
        });
        // CommunityPublishModel posts an activity application here too, told apart by its title.
        s.add("/aibilin/picture/post", r -> {
            User u = r.requireUser();
            if (r.param("title") != null) {
                int limit = r.intParam("limitNum", 0);
                if (limit <= 0) throw new Refused("请填写正确的人数限制");
                JSONArray t = st.table("communityActivities");
                t.put(new JSONObject().put("id", nextId(t, "id")).put("imgUrl", "")
                        .put("title", required(r, "title", "请填写活动名称")).put("actAddress", required(r, "address", "请填写活动地点"))
                        .put("actStartTime", time(r, "startActTime")).put("actEndTime", time(r, "endActTime"))
                        .put("endTime", time(r, "endTime")).put("limitNum", limit).put("actMode", required(r, "mode", "请填写报名方式"))
                        .put("content", r.param("introduce") == null ? "" : r.param("introduce"))
                        .put("initiator", name(u)).put("attendees", new JSONArray()));
                return new JSONObject();
            }
            JSONArray t = st.table("photoReports");
            t.put(new JSONObject().put("id", nextId(t, "id")).put("userId", u.id).put("showTime", now())
                    .put("content", required(r, "content", "请描述一下您看到的情况！")).put("responsestatus", 0)
                    .put("response", "").put("pics", upload(r.param("file"))));
            return new JSONObject();
        });
    }

    private static JSONObject comment(Request r, JSONArray table, String key) throws Exception {
        User u = r.requireUser();
        JSONObject row = find(table, key, r.intParam("snsId", 0));
        row.getJSONArray("comments").put(new JSONObject().put("avatar", u.avatar).put("trueName", name(u))
                .put("content", required(r, "content", "请输入内容")).put("createTimeStr", now()));
        return new JSONObject();
    }

    private static JSONObject find(JSONArray table, String key, int id) throws Exception {
        for (JSONObject row : rows(table)) if (row.getInt(key) == id) return row;
        throw new Refused("该内容不存在或已删除");
    }

    private static boolean has(JSONArray ids, int id) throws Exception {
        for (int i = 0; i < ids.length(); i++) if (ids.getInt(i) == id) return true;
        return false;
    }

    private static String required(Request r, String name, String refusal) {
        String v = r.param(name);
        if (v == null || v.trim().isEmpty()) throw new Refused(refusal);
        return v;
    }

    private static String name(User u) {
        return u.trueName.isEmpty() ? u.nickName : u.trueName;
    }

    private static String now() {
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date());
    }

    /** An epoch-ms param as the lists show times. */
    private static String time(Request r, String name) {
        long ms;
        try {
            ms = Long.parseLong(r.param(name));
        } catch (RuntimeException e) {
            throw new Refused("请选择时间");
        }
        return new SimpleDateFormat(TIME, Locale.CHINA).format(new Date(ms));
    }

    private static long time(String text) throws Exception {
        return new SimpleDateFormat(TIME, Locale.CHINA).parse(text).getTime();
    }

    private static JSONArray banners(Store st) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject b : rows(st.table("socialBanners"))) out.put(new JSONObject(b.toString()).put("thumb", url(b.getString("thumb"))));
        return out;
    }

    private static List<String> urls(JSONArray paths) throws Exception {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < paths.length(); i++) list.add(url(paths.getString(i)));
        return list;
    }

    /** A stored picture path as an absolute URL; a seeded path gets its picture on first use. */
    private static String url(String path) {
        if (path.isEmpty()) return path;
        if (BackendServer.store().file(path) == null) BackendServer.store().putFile(path, DOT);
        return BackendServer.url(path);
    }

    /** Stores the pictures of a JSON array of StringUtil.getImageStr strings (Base64); returns their paths. */
    private static JSONArray upload(String images) throws Exception {
        JSONArray paths = new JSONArray();
        // the app's HttpRequest sends a null picture list as "null"
        if (images == null || images.isEmpty() || images.equals("null")) return paths;
        if (!images.startsWith("[")) throw new Refused("图片格式错误");
        JSONArray list = new JSONArray(images);
        for (int i = 0; i < list.length(); i++) {
            byte[] data;
            try {
                data = Base64.getMimeDecoder().decode(list.getString(i));
            } catch (IllegalArgumentException e) {
                throw new Refused("图片格式错误");
            }
            if (data.length == 0) throw new Refused("图片读取失败");
            String path = "/files/social/upload" + (++uploads) + ".jpg";
            BackendServer.store().putFile(path, data);
            paths.put(path);
        }
        return paths;
    }
}
