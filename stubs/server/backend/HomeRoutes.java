// Part of the backend stand-in: the home tab, party news and the building's housekeepers.
package backend;

import static backend.Store.rows;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class HomeRoutes {

    static void register(BackendServer s) {
        Store st = BackendServer.store();
        s.add("/aibilin/home/show", r -> {
            User u = st.user(r.userId());
            int village = u == null ? -1 : u.villageId;
            JSONArray notices = new JSONArray(), scrolling = new JSONArray(), stores = new JSONArray();
            for (JSONObject n : rows(st.table("notices"))) {
                if (n.getInt("villageId") != village || notices.length() == 3) continue;
                notices.put(new JSONObject().put("announcementId", n.getInt("id")).put("announceTitle", n.getString("title"))
                        .put("announceContent", n.getString("content")).put("createTimeStr", n.getString("time"))
                        .put("read", NoticeRoutes.isRead(st, u.id, n.getInt("id")))
                        .put("contentUrlStr", NoticeRoutes.page(st, "/notice/page/" + n.getInt("id") + ".html", n)));
            }
            for (JSONObject b : rows(st.table("bulletins"))) {
                if (b.getInt("villageId") != village) continue;
                scrolling.put(new JSONObject().put("announceTitle", b.getString("title")).put("announceContent", b.getString("content"))
                        .put("createTimeStr", b.getString("time")).put("createTime", b.getInt("id")).put("reason", "")
                        .put("contentUrlStr", NoticeRoutes.page(st, "/notice/bulletin/" + b.getInt("id") + ".html", b)));
            }
            for (JSONObject o : rows(st.table("mall_stores"))) {
                JSONObject store = new JSONObject(o.toString());
                store.remove("categoryList");
                stores.put(store);
            }
            return new JSONObject().put("outPicList", absolute(rows(st.table("banners")))).put("announceList", notices)
                    .put("showNoticeList", scrolling).put("stores", stores);
        });
        s.add("/aibilin/community/show", r -> new JSONObject().put("outPicList", absolute(rows(st.table("banners"))))
                .put("communityList", absolute(BackendServer.page(rows(st.table("news")), r))));
        s.add("/aibilin/building/show", r -> {
            User u = r.requireUser();
            int infoType = r.intParam("infoType", 0);
            String name = r.param("userName");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject k : rows(st.table("housekeepers"))) {
                boolean mine = k.optInt("villageId") == u.villageId;
                if (infoType == 1 ? mine : name == null || k.optString("realName").contains(name)) found.add(k);
                // the housekeepers' own app has registered them with the chat service under their mobile
                // (on the main thread, where the in-process chat service lives)
                RegisterOptionalUserInfo info = new RegisterOptionalUserInfo();
                info.setNickname(k.optString("realName"));
                String mobile = k.optString("mobile");
                new Handler(Looper.getMainLooper()).post(() -> JMessageClient.register(mobile, "housekeeper", info, null));
            }
            return new JSONObject().put(infoType == 1 ? "keepMapperList" : "housekeeperList", new JSONArray(found));
        });
    }

    /** Copies of the rows with their "url" made absolute on this server. */
    static JSONArray absolute(List<JSONObject> rows) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject o : rows) {
            JSONObject row = new JSONObject(o.toString());
            if (row.optString("url").startsWith("/")) row.put("url", BackendServer.url(row.getString("url")));
            out.put(row);
        }
        return out;
    }

}
