// Part of the backend stand-in: door keys, cars, parking payment (also the park payment host's
// /createOrder.do and /queryPayResult.do) and month cards. Orders are created unpaid; a parking
// order turns paid only when the app reports it (/app/key/alter).
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CarRoutes {

    static void register(BackendServer s) {
        Store st = BackendServer.store();
        s.add("/aibilin/key/show", r -> {
            User u = r.requireUser();
            JSONArray list = new JSONArray();
            for (JSONObject k : rows(st.table("keys"))) {
                if (k.optInt("villageId") == u.villageId) list.put(k);
            }
            return new JSONObject().put("keyInfoList", list);
        });
        s.add("/aibilin/key/commit", r -> {
            User u = r.requireUser();
            String name = r.param("userName"), mobile = r.param("mobile");
            if (name == null || name.trim().isEmpty()) throw new Refused("请输入姓名");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new Refused("请输入正确的手机号");
            if (u.villageId == 0) throw new Refused("请先认证小区");
            JSONArray t = st.table("key_requests");
            t.put(new JSONObject().put("id", t.length() + 1).put("userId", u.id).put("villageId", u.villageId)
                    .put("userName", name).put("mobile", mobile));
            return new JSONObject();
        });
        s.add("/app/car/show", r -> {
            User u = r.requireUser();
            JSONArray list = new JSONArray();
            for (JSONObject c : rows(st.table("cars"))) {
                if (c.optInt("userId") == u.id) list.put(c);
            }
            return new JSONObject().put("carInfoList", list);
        });
        s.add("/app/car/commit", r -> {
            User u = r.requireUser();
            String name = r.param("userName"), mobile = r.param("mobile"), plate = r.param("carNum");
            if (name == null || name.trim().isEmpty()) throw new Refused("请输入姓名");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new Refused("请输入正确的手机号");
            if (plate == null || !plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw new Refused("车牌号格式不正确");
            if (u.villageId == 0) throw new Refused("请先认证小区");
            JSONArray t = st.table("cars");
            for (JSONObject c : rows(t)) {
                if (plate.equals(c.optString("carNum"))) throw new Refused("该车辆已登记");
            }
            t.put(new JSONObject().put("carInfoId", t.length() + 1).put("userId", u.id).put("carNum", plate)
                    .put("userName", name).put("mobile", mobile).put("villageName", u.regionTitle)
                    .put("carLocation", "").put("startTimeStr", "").put("endTimeStr", "")
                    .put("carStatus", 0).put("carStatusStr", "审核中"));
            return new JSONObject();
        });
        // the park payment host: its own answers, {status, msg, data}
        s.add("/createOrder.do", r -> {
            String plate = String.valueOf(r.param("attributes.carNo"));
            for (JSONObject e : rows(st.table("park_entries"))) {
                if (plate.replace("-", "").equals(e.optString("carNo"))) {
                    JSONArray t = st.table("park_orders");
                    JSONObject o = new JSONObject().put("orderNo", String.format("PK%06d", t.length() + 1))
                            .put("carNo", plate).put("parkName", e.optString("parkName"))
                            .put("startTime", e.optString("startTime")).put("endTime", now())
                            .put("serviceFee", e.optDouble("fee")).put("paid", false);
                    t.put(o);
                    return new JSONObject().put("status", 0).put("msg", "成功").put("data", o);
                }
            }
            return new JSONObject().put("status", 2).put("msg", "未查询到该车辆的入场记录");
        });
        s.add("/queryPayResult.do", r -> {
            JSONObject o = find(st.table("park_orders"), "orderNo", r.param("attributes.orderNo"));
            if (o == null) return new JSONObject().put("status", 2).put("msg", "订单不存在");
            if (!o.optBoolean("paid")) return new JSONObject().put("status", 2).put("msg", "订单未支付");
            return new JSONObject().put("status", 0).put("msg", "成功")
                    .put("data", new JSONObject().put("orderNo", o.getString("orderNo")));
        });
        s.add("/app/key/open", r -> {
            User u = r.requireUser();
            int payType = r.intParam("payType", 0);
            if (payType != 1 && payType != 2) throw new Refused("请选择支付方式");
            JSONObject park = null;
            for (JSONObject o : rows(st.table("park_orders"))) {
                if (o.getString("carNo").equals(r.param("carNum")) && !o.optBoolean("paid")) park = o;
            }
            if (park == null) throw new Refused("未查询到待缴费的停车订单");
            JSONArray t = st.table("park_pay_orders");
            String sn = String.format("CP%06d", t.length() + 1);
            int money = (int) Math.round(park.getDouble("serviceFee") * 100);
            JSONObject order = new JSONObject().put("id", t.length() + 1).put("userId", u.id).put("orderSn", sn)
                    .put("parkOrderNo", park.getString("orderNo")).put("carNo", park.getString("carNo"))
                    .put("area", park.getString("parkName")).put("payMethod", payType == 1 ? "支付宝" : "微信")
                    .put("payTime", "").put("startTime", park.getString("startTime"))
                    .put("endTime", park.getString("endTime")).put("money", money).put("paid", false);
            t.put(order);
            JSONObject answer = new JSONObject().put("parkAlipay", new JSONObject().put("orderNo", sn)
                    .put("carNo", park.getString("carNo")).put("area", park.getString("parkName"))
                    .put("startTime", park.getString("startTime")).put("endTime", park.getString("endTime"))
                    .put("fee", money));
            return payType == 1 ? answer.put("order", aliOrder(sn, money, "停车缴费"))
                    : answer.put("WechatBean", wxOrder(sn));
        });
        s.add("/app/key/alter", r -> {
            User u = r.requireUser();
            JSONObject o = find(st.table("park_pay_orders"), "orderSn", r.param("orderSn"));
            if (o == null || o.optInt("userId") != u.id) throw new Refused("订单不存在");
            o.put("paid", true).put("payTime", now());
            JSONObject park = find(st.table("park_orders"), "orderNo", o.getString("parkOrderNo"));
            if (park != null) park.put("paid", true);
            return new JSONObject();
        });
        s.add("/app/key/order", r -> {
            User u = r.requireUser();
            JSONArray list = new JSONArray();
            for (JSONObject o : rows(st.table("park_pay_orders"))) {
                if (o.optInt("userId") == u.id && o.optBoolean("paid")) list.put(o);
            }
            return new JSONObject().put("parkCarList", list);
        });
        s.add("/aibilin/month/show", r -> {
            User u = r.requireUser();
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            JSONArray list = new JSONArray();
            for (JSONObject c : rows(st.table("month_cards"))) {
                if (c.optInt("userId") == u.id) list.put(new JSONObject(c.toString())
                        .put("overTime", c.getString("limitTime").compareTo(today) < 0));
            }
            return new JSONObject().put("monthCards", list);
        });
        s.add("/aibilin/month/order", r -> {
            User u = r.requireUser();
            int payType = r.intParam("payType", 0), months = r.intParam("amountMonth", 0);
            if (payType != 1 && payType != 2) throw new Refused("请选择支付方式");
            JSONObject card = find(st.table("month_cards"), "id", r.param("parkId"));
            if (card == null || card.optInt("userId") != u.id) throw new Refused("月卡不存在");
            if (months != 1 && months != 3 && months != 6 && months != 12) throw new Refused("请选择月卡套餐");
            JSONArray t = st.table("month_orders");
            String sn = String.format("MC%06d", t.length() + 1);
            int money = card.getInt("fee") * months;
            t.put(new JSONObject().put("orderSn", sn).put("userId", u.id).put("parkId", card.getInt("id"))
                    .put("amountMonth", months).put("money", money).put("payType", payType).put("paid", false));
            return payType == 1 ? new JSONObject().put("orderSn", sn).put("order", aliOrder(sn, money, "月卡续费"))
                    : new JSONObject().put("WechatBean", wxOrder(sn).put("oderNo", sn));
        });
    }

    private static JSONObject[] rows(JSONArray t) throws JSONException {
        JSONObject[] rows = new JSONObject[t.length()];
        for (int i = 0; i < rows.length; i++) rows[i] = t.getJSONObject(i);
        return rows;
    }

    private static JSONObject find(JSONArray t, String key, String value) throws JSONException {
        for (JSONObject o : rows(t)) {
            if (o.opt(key) != null && String.valueOf(o.opt(key)).equals(value)) return o;
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** An unsigned order string of the form Alipay's payV2 takes (the PayTask stand-in reads none of it). */
    private static String aliOrder(String sn, int fen, String subject) {
        return "out_trade_no=" + sn + "&total_amount=" + fen / 100 + "." + String.format("%02d", fen % 100)
                + "&subject=" + subject;
    }

    /**
     * These are the fields of a WeChat app payment request, but every value is made here. In
     * WeChat Pay, the prepayId comes from WeChat's unified order call, nonceStr is a random
     * string, and sign is a signature over the other fields made with the merchant key. This stub
     * instead builds prepayId and nonceStr from the order number and puts a fixed word in sign.
     */
    private static JSONObject wxOrder(String sn) throws JSONException {
        return new JSONObject().put("appId", "wx_local_app").put("partnerId", "local_partner")
                .put("prepayId", "prepay_" + sn).put("packageValue", "Sign=WXPay").put("nonceStr", sn)
                .put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000)).put("sign", "unsigned");
    }
}
