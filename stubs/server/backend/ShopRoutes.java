// Part of the backend stand-in: property-fee bills, store orders (checkout, pay, cancel, return, receipt,
// comment). Pay calls only hand out unpaid pay orders; a bill or order turns paid only when the app
// reports the payment (/aibilin/property/alter, /xiugai, /aibilin/wei/notify).
package backend;

import static backend.Store.rows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ShopRoutes {

    static void register(BackendServer s) {
        Store st = BackendServer.store();
        s.add("/aibilin/property/show", r -> {
            int user = r.requireUser().id, status = r.intParam("status", 0);
            JSONArray list = new JSONArray();
            for (JSONObject b : rows(st.table("propertyBills"))) {
                if (b.getInt("userId") == user && b.getInt("status") == status) list.put(b);
            }
            return new JSONObject().put("propertyPayList", list);
        });
        s.add("/aibilin/property/info", r -> {
            User u = r.requireUser();
            JSONObject b = bill(st, u, r.intParam("propertyPayId", 0));
            JSONObject info = new JSONObject(b.toString()).put("avatar", u.avatar).put("realName", u.trueName)
                    .put("mobile", u.mobile).put("address", u.regionTitle + u.building + u.unit + u.door);
            return new JSONObject().put("propertyPayInfo", info);
        });
        s.add("/aibilin/property/alipay", r -> alipay(billOrder(st, r)));
        s.add("/aibilin/property/weixin", r -> wechat(billOrder(st, r)));
        s.add("/aibilin/property/alter", r -> {
            User u = r.requireUser();
            for (JSONObject b : rows(st.table("propertyBills"))) {
                if (b.getInt("userId") == u.id && b.optString("orderSn").equals(r.param("orderSn"))) {
                    b.put("status", 1);
                    return new JSONObject();
                }
            }
            throw new Refused("订单不存在");
        });

        s.add("/aibilin/property/now", r -> {
            User u = r.requireUser();
            for (JSONObject a : rows(st.table("addresses"))) {
                if (a.optInt("userId") == u.id && a.optInt("isNow") == 1) {
                    return new JSONObject().put("userAddress", new JSONObject().put("addressId", a.optInt("id"))
                            .put("receiveName", a.optString("name")).put("mobile", a.optString("phone"))
                            .put("receiveAddress", a.optString("province") + a.optString("city")
                                    + a.optString("area") + a.optString("address"))
                            .put("validate", true).put("now", true));
                }
            }
            return new JSONObject();
        });
        s.add("/aibilin/property/create", r -> alipay(create(st, r)));
        s.add("/aibilin/property/generate", r -> wechat(create(st, r)));
        s.add("/aibilin/property/xiugai", r -> setStatus(order(st, r, "orderSn"), 1, 2));
        s.add("/aibilin/wei/notify", r -> setStatus(order(st, r, "orderSn"), 1, 2));
        s.add("/aibilin/property/order", r -> {
            int user = r.requireUser().id, status = r.intParam("status", 0);
            JSONArray list = new JSONArray();
            for (JSONObject o : rows(st.table("shopOrders"))) {
                if (o.getInt("userId") == user && o.getInt("type") == status) {
                    JSONObject out = new JSONObject(o.toString());
                    JSONObject store = store(st, o.getInt("storeId"));
                    for (Iterator<String> k = store.keys(); k.hasNext(); ) {
                        String key = k.next();
                        out.put(key, store.get(key));
                    }
                    list.put(out);
                }
            }
            return new JSONObject().put("orderListList", list);
        });
        s.add("/aibilin/property/pay", r -> alipay(setStatus(order(st, r, "orderSn"), 1, 1)));
        s.add("/aibilin/property/produce", r -> wechat(setStatus(order(st, r, "orderSn"), 1, 1)));
        s.add("/aibilin/property/clean", r -> {
            JSONObject o = order(st, r, "orderSn");
            if (o.getInt("type") != 1 && o.getInt("type") != 5) throw new Refused("该订单不能取消");
            JSONArray orders = st.table("shopOrders");
            for (int i = 0; i < orders.length(); i++) if (orders.getJSONObject(i) == o) orders.remove(i);
            return new JSONObject();
        });
        s.add("/aibilin/property/finish", r -> setStatus(order(st, r, "orderSn"), 3, 4));
        s.add("/aibilin/shop/back", r -> {
            JSONObject o = order(st, r, "orderSn");
            if (o.getInt("type") != 2 && o.getInt("type") != 3) throw new Refused("该订单不能退货");
            String reason = r.param("backReason");
            if (reason == null || reason.trim().isEmpty()) throw new Refused("请填写退货原因");
            o.put("type", 6).put("backReason", reason).put("deliveryNum", r.param("deliveryNum"));
            return new JSONObject();
        });
        s.add("/app/goods/comment", r -> {
            JSONObject o = order(st, r, "orderNo");
            if (o.getInt("type") != 4 || o.optString("propertyStatus").equals("1")) throw new Refused("该订单不能评价");
            JSONArray items = new JSONArray(r.param("goodsListArray"));
            List<JSONObject> comments = new ArrayList<>();
            for (JSONObject item : rows(items)) {
                boolean inOrder = false;
                for (JSONObject g : rows(o.getJSONArray("goodsOrders"))) inOrder |= g.getInt("goodId") == item.optInt("goodsId");
                if (!inOrder) throw new Refused("商品不存在");
                comments.add(item.put("orderSn", o.getString("orderSn")).put("userId", o.getInt("userId"))
                        .put("speedLevel", r.intParam("speedLevel", 5)).put("serviceLevel", r.intParam("serviceLever", 5)));
            }
            for (JSONObject c : comments) st.table("shopComments").put(c);
            o.put("propertyStatus", "1");
            return new JSONObject();
        });
    }

    private static JSONObject bill(Store st, User u, int id) throws JSONException {
        for (JSONObject b : rows(st.table("propertyBills"))) {
            if (b.getInt("userId") == u.id && b.getInt("propertyId") == id) return b;
        }
        throw new Refused("账单不存在");
    }

    /** A pay order for an unpaid bill: the bill keeps its new orderSn until the app reports it paid. */
    private static JSONObject billOrder(Store st, Request r) throws JSONException {
        JSONObject b = bill(st, r.requireUser(), r.intParam("propertyId", 0));
        if (b.getInt("status") != 0) throw new Refused("该账单已缴费");
        b.put("orderSn", "WY" + System.currentTimeMillis());
        return b;
    }

    /** A store of the mall's (the mall_stores table) under the keys an order shows it with. */
    private static JSONObject store(Store st, int id) throws JSONException {
        for (JSONObject s : rows(st.table("mall_stores"))) {
            if (s.getInt("storeId") != id) continue;
            JSONObject out = new JSONObject();
            for (String key : new String[]{"storeId", "log", "login", "startTime", "endTime", "pic", "count", "level", "express", "sendingPrice"}) {
                out.put(key, s.opt(key));
            }
            return out.put("title", s.optString("storeTitle")).put("storeAddress", s.optString("address"));
        }
        throw new Refused("店铺不存在");
    }

    private static List<JSONObject> goods(Store st, int storeId) throws JSONException {
        List<JSONObject> goods = new ArrayList<>();
        for (JSONObject s : rows(st.table("mall_stores"))) {
            if (s.getInt("storeId") != storeId) continue;
            for (JSONObject c : rows(s.getJSONArray("categoryList"))) goods.addAll(rows(c.getJSONArray("goodList")));
        }
        return goods;
    }

    private static JSONObject order(Store st, Request r, String key) throws JSONException {
        int user = r.requireUser().id;
        for (JSONObject o : rows(st.table("shopOrders"))) {
            if (o.getInt("userId") == user && o.getString("orderSn").equals(r.param(key))) return o;
        }
        throw new Refused("订单不存在");
    }

    private static JSONObject setStatus(JSONObject o, int from, int to) throws JSONException {
        if (o.getInt("type") != from) throw new Refused("订单状态已改变");
        o.put("type", to);
        return o;
    }

    /** A new unpaid order (type 1) from goodList, a JSON array of {goodId, num}, of one store's goods. */
    private static JSONObject create(Store st, Request r) throws JSONException {
        User u = r.requireUser();
        if (r.intParam("addressId", 0) <= 0) throw new Refused("请选择收货地址");
        int storeId = r.intParam("storeId", 0);
        store(st, storeId);
        JSONArray goods = new JSONArray();
        StringBuilder ids = new StringBuilder();
        for (JSONObject item : rows(new JSONArray(r.param("goodList") == null ? "[]" : r.param("goodList")))) {
            JSONObject g = null;
            for (JSONObject x : goods(st, storeId)) {
                if (x.getInt("goodId") == item.optInt("goodId")) g = x;
            }
            if (g == null || item.optInt("num") <= 0) throw new Refused("商品不存在");
            goods.put(new JSONObject().put("goodId", g.getInt("goodId")).put("thumb", g.optString("thumb"))
                    .put("title", g.getString("goodTitle")).put("price", String.valueOf(g.getInt("price")))
                    .put("num", String.valueOf(item.getInt("num"))));
            ids.append(ids.length() == 0 ? "" : ",").append(g.getInt("goodId"));
        }
        if (goods.length() == 0) throw new Refused("请选择商品");
        JSONArray orders = st.table("shopOrders");
        int id = 0;
        for (JSONObject o : rows(orders)) id = Math.max(id, o.getInt("orderId"));
        JSONObject o = new JSONObject().put("orderId", id + 1).put("orderSn", "SP" + System.currentTimeMillis() + (id + 1))
                .put("userId", u.id).put("type", 1).put("propertyStatus", "0").put("goodId", ids.toString())
                .put("dateLineStr", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()))
                .put("userName", r.param("userName")).put("mobile", r.param("mobile")).put("address", r.param("address"))
                .put("addressId", r.intParam("addressId", 0)).put("storeId", storeId).put("goodsOrders", goods);
        orders.put(o);
        return o;
    }

    private static JSONObject alipay(JSONObject o) throws JSONException {
        String sn = o.getString("orderSn");
        // The order string holds only the order number and a fixed subject, with no app id and no
        // sign. A real Alipay app order string carries a merchant signature that the Alipay SDK
        // checks before it pays.
        return new JSONObject().put("orderSn", sn).put("order", "out_trade_no=" + sn + "&subject=local");
    }

    private static JSONObject wechat(JSONObject o) throws JSONException {
        String sn = o.getString("orderSn");
        // The prepayId here is built from the order number, and sign is the fixed text "local". In
        // WeChat Pay, the prepay id comes from the unified order API, and sign is a signature
        // computed over the other fields.
        return new JSONObject().put("WechatBean", new JSONObject().put("oderNo", sn).put("appId", "wxlocal")
                .put("partnerId", "local").put("prepayId", "wx" + sn).put("packageValue", "Sign=WXPay")
                .put("nonceStr", sn).put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000))
                .put("sign", "local"));
    }
}
