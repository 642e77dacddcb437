// Part of the backend stand-in: decoration applications, parcels, notices and bulletins (and the
// pages and parcel pictures they link to, put in the file store when listed).
package backend;

import static backend.Store.rows;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NoticeRoutes {

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static void register(BackendServer s) {
        Store st = BackendServer.store();
        s.add("/aibilin/decorate/show", r -> {
            User u = r.requireUser();
            JSONArray list = new JSONArray();
            for (JSONObject d : rows(st.table("decorates"))) {
                if (d.getInt("userId") != u.id) continue;
                list.put(new JSONObject().put("id", d.getInt("id")).put("houseid", house(st, d.getInt("houseId")))
                        .put("region", region(st, d.getInt("regionId"))).put("startTimeStr", d.getString("startTime"))
                        .put("endTimeStr", d.getString("endTime")).put("status", d.getInt("status")));
            }
            return new JSONObject().put("decorateVoList", list);
        });
        s.add("/aibilin/decorate/showinfo", r -> {
            User u = r.requireUser();
            JSONObject d = find(st.table("decorates"), "id", r.intParam("id", 0));
            if (d == null || d.getInt("userId") != u.id) throw new Refused("申请不存在");
            JSONObject vo = new JSONObject().put("avatar", u.avatar).put("trueName", d.getString("userName"))
                    .put("regionid", region(st, d.getInt("regionId"))).put("houseid", house(st, d.getInt("houseId")))
                    .put("area", d.getInt("area")).put("status", d.getInt("status"))
                    .put("depositcompany", d.getString("company")).put("starttime", d.getString("startTime"))
                    .put("endtime", d.getString("endTime")).put("remark", d.getString("remark"))
                    .put("reply", d.optString("reply"));
            // the app reads the deposit from the top level under "prcie"
            return new JSONObject().put("decorateInfoVo", vo).put("prcie", d.getInt("deposit"));
        });
        s.add("/app/decorate/showdeposit", r -> new JSONObject().put("deposit", deposit(st, r.requireUser())));
        s.add("/app/decorate/showregiond", r -> {
            r.requireUser();
            JSONArray list = new JSONArray();
            for (JSONObject v : rows(st.table("villages"))) {
                list.put(new JSONObject().put("id", v.getInt("villageId")).put("title", v.getString("regionTitle")));
            }
            return new JSONObject().put("region", list);
        });
        s.add("/app/decorate/showhouse", r -> {
            r.requireUser();
            JSONObject v = find(st.table("villages"), "villageId", r.intParam("regionid", 0));
            if (v == null) throw new Refused("请选择小区");
            JSONArray list = new JSONArray();
            for (JSONObject h : houses(v)) list.put(new JSONObject().put("id", h.getInt("houseId")).put("title", h.getString("title")));
            return new JSONObject().put("house", list);
        });
        s.add("/app/decorate/commit", r -> {
            decorate(st, r, false);
            return new JSONObject().put("description", "提交成功，请等待物业审核").put("code", 0);
        });
        s.add("/app/decorate/commitpay", r -> {
            JSONObject d = decorate(st, r, true);
            String sn = d.getString("orderSn");
            return new JSONObject().put("orderSn", sn).put("order", "out_trade_no=" + sn + "&subject=装修押金&total_amount="
                    + String.format(Locale.ROOT, "%.2f", d.getInt("deposit") / 100.0));
        });
        s.add("/app/decorate/commitweixin", r -> {
            JSONObject d = decorate(st, r, true);
            String sn = d.getString("orderSn");
            // The appId, partnerId and sign are fixed strings, and the prepayId is just the order
            // number with a prefix. With WeChat Pay, by contrast, the prepay id comes from
            // WeChat's own order call and the sign is computed over the other fields.
            return new JSONObject().put("WechatBean", new JSONObject().put("oderNo", sn).put("appId", "wx-stand-in")
                    .put("partnerId", "stand-in").put("prepayId", "prepay-" + sn).put("packageValue", "Sign=WXPay")
                    .put("nonceStr", sn).put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000)).put("sign", "stand-in"));
        });

        s.add("/aibilin/express/show", r -> {
            User u = r.requireUser();
            int status = r.intParam("status", 0);
            JSONArray list = new JSONArray();
            for (JSONObject e : rows(st.table("expresses"))) {
                if (e.getInt("userId") != u.id || e.getInt("status") != status) continue;
                JSONArray pics = new JSONArray();
                JSONArray names = e.optJSONArray("pics");
                for (int i = 0; names != null && i < names.length(); i++) {
                    String path = "/notice/express/" + names.getString(i);
                    st.putFile(path, PNG);
                    pics.put(new JSONObject().put("pic", BackendServer.url(path)));
                }
                list.put(new JSONObject(e, new String[]{"expressCode", "receiveName", "receiveMobile", "resolveName",
                        "resolveMobile", "remark", "status", "collectionTimeStr", "picktimeStr"}).put("picList", pics));
            }
            return new JSONObject().put("expressList", list);
        });

        s.add("/aibilin/announce/show", r -> {
            User u = r.requireUser();
            String key = r.param("keyWord") == null ? "" : r.param("keyWord").trim();
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject n : rows(st.table("notices"))) {
                if (n.getInt("villageId") == u.villageId && (n.getString("title").contains(key) || n.getString("content").contains(key))) found.add(n);
            }
            JSONArray list = new JSONArray();
            for (JSONObject n : BackendServer.page(found, r)) {
                int id = n.getInt("id");
                list.put(new JSONObject().put("announceId", id).put("announceTitle", n.getString("title"))
                        .put("announceContent", n.getString("content")).put("createTimeStr", n.getString("time"))
                        .put("read", isRead(st, u.id, id)).put("contentUrlStr", page(st, "/notice/page/" + id + ".html", n)));
            }
            return new JSONObject().put("announceList", list);
        });
        s.add("/aibilin/propertyComplaint/notice", r -> {
            User u = r.requireUser();
            String key = r.param("title") == null ? "" : r.param("title").trim();
            int type = r.intParam("typeid", 0);
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject b : rows(st.table("bulletins"))) {
                if (b.getInt("villageId") == u.villageId && b.getInt("typeid") == type && b.getString("title").contains(key)) found.add(b);
            }
            JSONArray list = new JSONArray();
            for (JSONObject b : BackendServer.page(found, r)) {
                list.put(new JSONObject().put("id", b.getInt("id")).put("title", b.getString("title")).put("createtime", b.getString("time"))
                        .put("url", page(st, "/notice/bulletin/" + b.getInt("id") + ".html", b)));
            }
            return new JSONObject().put("noticeBulletinList", list);
        });
        // notices and bulletins (ids apart) are both marked read here
        s.add("/aibilin/announce/status", r -> {
            User u = r.requireUser();
            int id = r.intParam("announceId", 0);
            if (find(st.table("notices"), "id", id) == null && find(st.table("bulletins"), "id", id) == null) throw new Refused("公告不存在");
            if (!isRead(st, u.id, id)) st.table("noticeReads").put(new JSONObject().put("userId", u.id).put("announceId", id));
            return new JSONObject();
        });
    }

    /** A decoration application from the form; paid ones wait for the deposit (status 0). */
    private static JSONObject decorate(Store st, Request r, boolean pay) throws Exception {
        User u = r.requireUser();
        String name = r.param(r.param("userName") != null ? "userName" : "username");
        JSONObject v = find(st.table("villages"), "villageId", r.intParam("region", 0));
        if (name == null || name.trim().isEmpty()) throw new Refused("请输入姓名");
        if (v == null) throw new Refused("请选择小区");
        int room = r.intParam("room", 0);
        if (houses(v).stream().noneMatch(h -> h.optInt("houseId") == room)) throw new Refused("请选择房号");
        int area = r.intParam("area", 0);
        if (area <= 0) throw new Refused("请输入正确的面积");
        String company = r.param("company");
        if (company == null || company.trim().isEmpty()) throw new Refused("请输入装修公司");
        long start, end;
        try {
            start = Long.parseLong(r.param("startTime"));
            end = Long.parseLong(r.param("endTime"));
        } catch (RuntimeException e) {
            throw new Refused("请选择装修时间");
        }
        if (end < start) throw new Refused("结束时间不能早于开始时间");
        int deposit = deposit(st, u);
        if (pay && deposit == 0) throw new Refused("无需支付押金");
        if (!pay && deposit > 0) throw new Refused("请先支付装修押金");
        JSONArray table = st.table("decorates");
        int id = 1;
        for (JSONObject d : rows(table)) id = Math.max(id, d.getInt("id") + 1);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        JSONObject d = new JSONObject().put("id", id).put("userId", u.id).put("userName", name.trim())
                .put("regionId", v.getInt("villageId")).put("houseId", room).put("area", area).put("company", company.trim())
                .put("startTime", f.format(new Date(start))).put("endTime", f.format(new Date(end))).put("deposit", deposit)
                .put("remark", r.param("remark") == null ? "" : r.param("remark")).put("status", pay ? 0 : 1).put("reply", "")
                .put("orderSn", pay ? "ZX" + System.currentTimeMillis() + id : "");
        // newest first
        List<JSONObject> all = rows(table);
        all.add(0, d);
        for (int i = 0; i < all.size(); i++) table.put(i, all.get(i));
        return d;
    }

    private static int deposit(Store st, User u) throws Exception {
        JSONObject d = find(st.table("decorateDeposits"), "villageId", u.villageId);
        return d == null ? 0 : d.optInt("deposit");
    }

    private static List<JSONObject> houses(JSONObject village) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject b : rows(village.getJSONArray("buildings"))) {
            for (JSONObject unit : rows(b.getJSONArray("units"))) {
                for (JSONObject h : rows(unit.getJSONArray("houses"))) {
                    list.add(new JSONObject().put("houseId", h.getInt("houseId"))
                            .put("title", b.getString("building") + unit.getString("location") + h.getString("house")));
                }
            }
        }
        return list;
    }

    private static String house(Store st, int houseId) throws Exception {
        for (JSONObject v : rows(st.table("villages"))) {
            for (JSONObject h : houses(v)) if (h.getInt("houseId") == houseId) return h.getString("title");
        }
        return "";
    }

    private static String region(Store st, int villageId) throws Exception {
        JSONObject v = find(st.table("villages"), "villageId", villageId);
        return v == null ? "" : v.getString("regionTitle");
    }

    static boolean isRead(Store st, int userId, int id) throws Exception {
        for (JSONObject o : rows(st.table("noticeReads"))) {
            if (o.getInt("userId") == userId && o.getInt("announceId") == id) return true;
        }
        return false;
    }

    /** Puts the notice's page in the file store and answers its URL. */
    static String page(Store st, String path, JSONObject n) throws Exception {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + n.getString("title") + "</title></head><body><h3>"
                + n.getString("title") + "</h3><p>" + n.getString("time") + "</p><p>" + n.getString("content") + "</p></body></html>";
        st.putFile(path, html.getBytes(StandardCharsets.UTF_8));
        return BackendServer.url(path);
    }

    private static JSONObject find(JSONArray table, String key, int id) throws Exception {
        for (JSONObject o : rows(table)) if (o.optInt(key, -1) == id) return o;
        return null;
    }

}
