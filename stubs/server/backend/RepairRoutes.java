// Part of the backend stand-in: repairs and advice (tables "repairs", "advice"), complaints and
// consultations ("complaints"), community hotlines ("hotlines"). Status: 1 未处理, 2 已派单,
// 3 已接单, 4 已跟踪, 5 已完成, 6 用户取消; only a pending entry can be cancelled, only a finished one rated.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

public class RepairRoutes {

    private static final String[] STATUS = {"", "未处理", "已派单", "已接单", "已跟踪", "已完成", "用户取消"};

    static void register(BackendServer s) {
        Store st = BackendServer.store();
        s.add("/aibilin/repair/type", r -> types(st.table("repairTypes"), "type", r.intParam("type", 0)));
        s.add("/aibilin/sunshineDistrict/type", r -> types(st.table("complaintTypes"), "parentid", r.intParam("parentid", 0)));
        s.add("/aibilin/repair/upload", r -> {
            int type = r.intParam("type", 0);
            JSONObject row = commit(r, st.table("repairTypes"), "type", type, st.table(type == 3 ? "advice" : "repairs"));
            return new JSONObject().put("repairId", row.getInt("id"));
        });
        s.add("/aibilin/sunshineDistrict/upload", r -> {
            JSONObject row = commit(r, st.table("complaintTypes"), "parentid", r.intParam("parentid", 0), st.table("complaints"));
            return new JSONObject().put("repairId", row.getInt("id"));
        });
        s.add("/aibilin/repair/owner", r -> list(r, st.table(r.intParam("inquireType", 0) == 1 ? "advice" : "repairs"), 0));
        s.add("/aibilin/sunshineDistrict/consultationList", r -> list(r, st.table("complaints"), r.intParam("typeId", 0)));
        s.add("/aibilin/repair/info", r -> info(find(r, st.table(r.intParam("inquireType", 0) == 1 ? "advice" : "repairs"), "repairId")));
        s.add("/aibilin/sunshineDistrict/consultationInfo", r -> info(find(r, st.table("complaints"), "repairId")));
        s.add("/aibilin/repair/status", r -> {
            if (r.intParam("status", 0) != 6) throw new Refused("状态错误");
            return cancel(find(r, st.table(r.intParam("infoType", 0) == 1 ? "advice" : "repairs"), "infoId"));
        });
        s.add("/aibilin/sunshineDistrict/status", r -> cancel(find(r, st.table("complaints"), "infoId")));
        s.add("/aibilin/advice/comment", r -> comment(r, find(r, st.table(r.intParam("type", 0) == 1 ? "advice" : "repairs"), "id")));
        s.add("/aibilin/sunshineDistrict/comment", r -> comment(r, find(r, st.table("complaints"), "id")));
        s.add("/app/hot/show", r -> {
            int village = r.requireUser().villageId;
            JSONArray list = new JSONArray();
            for (Object o : rows(st.table("hotlines"))) {
                if (((JSONObject) o).optInt("villageId") == village) list.put(o);
            }
            return new JSONObject().put("hotLineList", list);
        });
    }

    private static JSONObject types(JSONArray table, String key, int value) throws JSONException {
        JSONArray list = new JSONArray();
        for (Object o : rows(table)) {
            if (((JSONObject) o).optInt(key) == value) list.put(o);
        }
        return new JSONObject().put("communityTypeList", list);
    }

    /** Stores a new entry; pictures (a JSON array of base64 strings) are served back under /files/repair/. */
    private static JSONObject commit(Request r, JSONArray types, String key, int value, JSONArray table) throws JSONException {
        User u = r.requireUser();
        JSONObject type = null;
        for (Object o : rows(types)) {
            JSONObject t = (JSONObject) o;
            if (t.optInt(key) == value && t.optInt("typeId") == r.intParam("typeId", -1)) type = t;
        }
        if (type == null) throw new Refused("请选择类型");
        if (blank(r.param("content"))) throw new Refused("请填写内容");
        if (blank(r.param("linkName"))) throw new Refused("请填写联系人");
        if (r.param("linkMobile") == null || !r.param("linkMobile").matches("1\\d{10}")) throw new Refused("请输入正确的手机号");
        int id = 0;
        for (Object o : rows(table)) id = Math.max(id, ((JSONObject) o).optInt("id"));
        id++;
        JSONArray pics = new JSONArray();
        if (!blank(r.param("file"))) {
            JSONArray files;
            try {
                files = new JSONArray(r.param("file"));
                for (int i = 0; i < files.length(); i++) {
                    byte[] data = Base64.getDecoder().decode(files.getString(i));
                    if (data.length == 0) throw new IllegalArgumentException();
                    String path = "/files/repair/" + key + value + "-" + id + "-" + i + ".jpg";
                    BackendServer.store().putFile(path, data);
                    pics.put(path);
                }
            } catch (JSONException | IllegalArgumentException e) {
                throw new Refused("图片上传失败");
            }
        }
        JSONObject row = new JSONObject().put("id", id).put("userId", u.id).put("villageId", u.villageId)
                .put(key, value).put("typeId", type.getInt("typeId")).put("typeName", type.getString("typeName"))
                .put("content", r.param("content")).put("requirement", blank(r.param("requirement")) ? "" : r.param("requirement"))
                .put("linkName", r.param("linkName")).put("linkMobile", r.param("linkMobile")).put("pics", pics)
                .put("status", 1).put("dateline", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
                .put("resolver", "").put("resolve", "").put("commentStatus", 0).put("comment", "");
        table.put(row);
        return row;
    }

    /** The user's entries, newest first; parentid filters complaints (1) from consultations (2). */
    private static JSONObject list(Request r, JSONArray table, int parentid) throws JSONException {
        User u = r.requireUser();
        JSONArray list = new JSONArray();
        for (int i = table.length() - 1; i >= 0; i--) {
            JSONObject o = table.getJSONObject(i);
            if (o.optInt("userId") != u.id || (parentid != 0 && o.optInt("parentid") != parentid)) continue;
            list.put(new JSONObject().put("repairId", o.getInt("id")).put("repairTitle", o.optString("typeName"))
                    .put("title", u.regionTitle).put("repairContent", o.optString("content"))
                    .put("datelineStr", o.optString("dateline")).put("status", o.optInt("status"))
                    .put("statusStr", STATUS[o.optInt("status")]));
        }
        return new JSONObject().put("propertyListList", list);
    }

    private static JSONObject find(Request r, JSONArray table, String key) throws JSONException {
        User u = r.requireUser();
        for (Object o : rows(table)) {
            JSONObject row = (JSONObject) o;
            if (row.optInt("id") == r.intParam(key, -1) && row.optInt("userId") == u.id) return row;
        }
        throw new Refused("记录不存在");
    }

    private static JSONObject info(JSONObject o) throws JSONException {
        JSONArray pics = new JSONArray();
        for (Object p : rows(o.getJSONArray("pics"))) pics.put(new JSONObject().put("pic", BackendServer.url((String) p)));
        return new JSONObject().put("propertyRepairInfos", new JSONObject().put("typeName", o.optString("typeName"))
                .put("status", o.optInt("status")).put("statusStr", STATUS[o.optInt("status")])
                .put("linkName", o.optString("linkName")).put("linkMobile", o.optString("linkMobile"))
                .put("dateLineStr", o.optString("dateline")).put("content", o.optString("content"))
                .put("requirement", o.optString("requirement")).put("mapList", pics)
                .put("resolver", o.optString("resolver")).put("resolve", o.optString("resolve"))
                .put("commentStatus", o.optInt("commentStatus")).put("comment", o.optString("comment")));
    }

    private static JSONObject cancel(JSONObject row) throws JSONException {
        if (row.optInt("status") != 1) throw new Refused("该单已在处理中，无法取消");
        row.put("status", 6);
        return new JSONObject();
    }

    private static JSONObject comment(Request r, JSONObject row) throws JSONException {
        if (row.optInt("status") != 5) throw new Refused("处理完成后才能评价");
        if (row.optInt("commentStatus") == 1) throw new Refused("您已评价过了");
        if (blank(r.param("comment"))) throw new Refused("请输入评价内容");
        row.put("commentStatus", 1).put("comment", r.param("comment").trim());
        return new JSONObject();
    }

    private static List<Object> rows(JSONArray a) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < a.length(); i++) list.add(a.opt(i));
        return list;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
