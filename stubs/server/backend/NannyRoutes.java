// Part of the backend stand-in: housekeeping providers with their comments, bookings (created unpaid,
// status 0; 1 paid, 4 accepted, 2 completed, 3 refused), completion and reviews. Nothing here marks a
// booking paid: the app reports no booking payment.
package backend;

import static backend.Store.rows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NannyRoutes {

    static void register(BackendServer s) {
        Store st = BackendServer.store();
        s.add("/aibilin/reservation/list", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject p : BackendServer.page(rows(st.table("nannies")), r)) list.put(provider(st, p));
            return new JSONObject().put("dataList", list);
        });
        s.add("/aibilin/reservation/details", r -> {
            JSONObject p = provider(st, nanny(st, r.intParam("id", 0)));
            List<JSONObject> comments = new ArrayList<>();
            for (JSONObject c : rows(st.table("nannyComments"))) {
                if (c.getInt("reservationid") == p.getInt("id")) comments.add(0, c);
            }
            return new JSONObject().put("dataDetails", p.put("appointmentCommentList", new JSONArray(comments)));
        });
        s.add("/app/reservation/pay", r -> {
            String sn = book(st, r).getString("orderno");
            return new JSONObject().put("orderSn", sn).put("order", "out_trade_no=" + sn + "&subject=local");
        });
        s.add("/app/reservation/weixin", r -> {
            String sn = book(st, r).getString("orderno");
            // The appId, partnerId and sign are fixed values here, and the prepay id and nonce are
            // built from the order number rather than issued by WeChat Pay. So this answer cannot
            // complete a real WeChat payment, which needs a prepay id and signature issued by
            // WeChat for the merchant.
            return new JSONObject().put("WechatBean", new JSONObject().put("oderNo", sn).put("appId", "wxlocal")
                    .put("partnerId", "local").put("prepayId", "wx" + sn).put("packageValue", "Sign=WXPay")
                    .put("nonceStr", sn).put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000))
                    .put("sign", "local"));
        });
        s.add("/app/reservation/myReservationList", r -> {
            int user = r.requireUser().id, status = r.intParam("status", 0);
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject b : rows(st.table("nannyOrders"))) {
                if (b.getInt("userId") == user && b.getInt("status") == status) mine.add(0, b);
            }
            JSONArray list = new JSONArray();
            for (JSONObject b : BackendServer.page(mine, r)) {
                JSONObject p = nanny(st, b.getInt("reservationid"));
                list.put(new JSONObject(b.toString()).put("img", p.optString("img"))
                        .put("resStatus", p.getString("name") + " " + p.getString("status")));
            }
            return new JSONObject().put("ordersnList", list);
        });
        s.add("/app/reservation/myReservationComplete", r -> {
            JSONObject b = booking(st, r, "orderno", r.param("out_trade_no"));
            if (b.getInt("status") != 1) throw new Refused("订单状态已改变");
            b.put("status", 2);
            return new JSONObject();
        });
        s.add("/app/reservation/myReservationComment", r -> {
            User u = r.requireUser();
            JSONObject b = booking(st, r, "id", r.param("orderId"));
            if (b.getInt("status") != 2 || b.getInt("evaluate") == 1) throw new Refused("该订单不能评价");
            String comment = r.param("comment");
            if (comment == null || comment.trim().isEmpty()) throw new Refused("请填写评价内容");
            int level = r.intParam("level", 0);
            if (level < 1 || level > 5) throw new Refused("请选择评分");
            st.table("nannyComments").put(new JSONObject().put("reservationid", b.getInt("reservationid"))
                    .put("img", u.avatar).put("name", u.mobile).put("comment", comment).put("level", level)
                    .put("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date())));
            b.put("evaluate", 1);
            return new JSONObject();
        });
    }

    private static JSONObject nanny(Store st, int id) throws JSONException {
        for (JSONObject p : rows(st.table("nannies"))) if (p.getInt("id") == id) return p;
        throw new Refused("服务人员不存在");
    }

    /** A copy of the provider with its stars (startid): the rounded mean of its comments' levels, 0 without any. */
    private static JSONObject provider(Store st, JSONObject p) throws JSONException {
        int sum = 0, n = 0;
        for (JSONObject c : rows(st.table("nannyComments"))) {
            if (c.getInt("reservationid") == p.getInt("id")) {
                sum += c.getInt("level");
                n++;
            }
        }
        return new JSONObject(p.toString()).put("startid", n == 0 ? 0 : Math.round((float) sum / n));
    }

    private static JSONObject booking(Store st, Request r, String key, String value) throws JSONException {
        int user = r.requireUser().id;
        for (JSONObject b : rows(st.table("nannyOrders"))) {
            if (b.getInt("userId") == user && String.valueOf(b.get(key)).equals(value)) return b;
        }
        throw new Refused("订单不存在");
    }

    /** A new unpaid booking (status 0) of a provider at its price; arrival_time arrives as epoch seconds. */
    private static JSONObject book(Store st, Request r) throws JSONException {
        User u = r.requireUser();
        JSONObject p = nanny(st, r.intParam("reservationid", 0));
        String address = r.param("address");
        if (address == null || address.trim().isEmpty()) throw new Refused("请选择服务地址");
        long arrival = r.intParam("arrival_time", 0);
        if (arrival <= 0) throw new Refused("请选择服务时间");
        JSONArray all = st.table("nannyOrders");
        int id = 0;
        for (JSONObject b : rows(all)) id = Math.max(id, b.getInt("id"));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        JSONObject b = new JSONObject().put("id", id + 1).put("orderno", "YY" + System.currentTimeMillis() + (id + 1))
                .put("userId", u.id).put("reservationid", p.getInt("id")).put("status", 0)
                .put("payment", Double.parseDouble(p.getString("price"))).put("createtime", f.format(new Date()))
                .put("arrival_time", f.format(new Date(arrival * 1000))).put("remark", r.param("remark"))
                .put("name", r.param("name")).put("phone", r.param("phone")).put("address", address).put("evaluate", 0);
        all.put(b);
        return b;
    }
}
