// Part of the backend stand-in: stores and their goods, shop applications, group buys, the points mall.
package backend;

import static backend.Store.rows;
import static backend.Store.nextId;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

public class MallRoutes {

    static void register(BackendServer s) {
        Store st = BackendServer.store();
        // stores
        s.add("/aibilin/store/show", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject o : rows(st.table("mall_stores"))) {
                JSONObject store = new JSONObject(o.toString());
                store.remove("categoryList");
                list.put(store);
            }
            return new JSONObject().put("storeList", list);
        });
        s.add("/aibilin/store/info", r -> {
            JSONObject store = find(st.table("mall_stores"), "storeId", r.param("storeId"));
            if (store == null) throw new Refused("店铺不存在");
            return new JSONObject().put("categoryList", store.getJSONArray("categoryList"));
        });
        // shop applications
        s.add("/aibilin/myshop/application/list", r -> {
            User u = r.requireUser();
            return new JSONObject().put("data", mine(st.table("mall_shop_applications"), u));
        });
        s.add("/aibilin/myshop/application/post", r -> {
            User u = r.requireUser();
            String title = r.param("title");
            if (title == null || title.trim().isEmpty()) throw new Refused("请输入店铺名称");
            JSONArray apps = st.table("mall_shop_applications");
            int id = nextId(apps, "id");
            JSONArray pics = new JSONArray();
            JSONArray shoppic = new JSONArray(r.param("shoppic") == null ? "[]" : r.param("shoppic"));
            for (int i = 0; i < shoppic.length(); i++) pics.put(image(st, "shop-" + id + "-" + i, shoppic.optString(i)));
            apps.put(new JSONObject().put("id", id).put("userId", u.id).put("title", title)
                    .put("address", r.param("address")).put("name", r.param("name")).put("phone", r.param("phone"))
                    .put("logo", image(st, "shop-" + id + "-logo", r.param("logo")))
                    .put("license", image(st, "shop-" + id + "-license", r.param("license")))
                    .put("shoppic", pics).put("status", 0).put("cause", ""));
            return new JSONObject();
        });
        // group buys
        s.add("/aibilin/groupon/show", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject t : rows(st.table("mall_tuans"))) list.put(tuan(st, t));
            return new JSONObject().put("cXcommunityTuans", list);
        });
        s.add("/aibilin/groupon/detail", r -> {
            JSONObject t = find(st.table("mall_tuans"), "tuanId", r.param("tuanId"));
            if (t == null) throw new Refused("团购不存在");
            return new JSONObject().put("xcommunityTuan", tuan(st, t));
        });
        s.add("/aibilin/groupon/all/pay", r -> {
            JSONObject order = tuanOrder(st, r);
            return new JSONObject().put("orderSn", order.get("tuanSn")).put("shareUrl", order.get("pay_url"))
                    .put("order", "out_trade_no=" + order.get("tuanSn") + "&total_fee=" + order.get("marketPrice"));
        });
        s.add("/aibilin/groupon/all/wexin", r -> {
            JSONObject order = tuanOrder(st, r);
            return new JSONObject().put("WechatBean", wechat(order.getString("tuanSn"))).put("shareUrl", order.get("pay_url"));
        });
        s.add("/aibilin/nauriBin/jilu", r -> {
            // users hold no balance here, so a balance payment is refused
            if (r.intParam("payType", 0) == 1) throw new Refused("余额不足");
            JSONObject order = tuanOrder(st, r);
            return new JSONObject().put("orderSn", order.get("tuanSn")).put("pay_url", order.get("pay_url")).put("balance", 0);
        });
        s.add("/aibilin/nauriBin/xiugaizhuangtai", r -> {
            userOrder(st, r.requireUser(), r.param("orderSn")).put("status", 1);
            return new JSONObject();
        });
        s.add("/aibilin/groupon/showUser", r -> {
            return new JSONObject().put("xcommunityTuans", mine(st.table("mall_tuan_orders"), r.requireUser()));
        });
        s.add("/aibilin/groupon/showInfo", r -> {
            r.requireUser();
            JSONArray members = new JSONArray();
            for (JSONObject o : rows(st.table("mall_tuan_orders"))) {
                if (r.param("tuanSn") != null && r.param("tuanSn").equals(o.optString("groupSn"))) {
                    User m = st.user(o.optInt("userId"));
                    members.put(new JSONObject().put("avatar", m == null ? "" : m.avatar)
                            .put("nickName", m == null ? o.optString("userName") : m.nickName).put("datelineStr", o.get("dateline")));
                }
            }
            return new JSONObject().put("xcommunityTuans", members);
        });
        s.add("/aibilin/nauriBin/clean", r -> {
            JSONObject order = userOrder(st, r.requireUser(), r.param("orderSn"));
            JSONArray orders = st.table("mall_tuan_orders");
            for (int i = 0; i < orders.length(); i++) if (orders.get(i) == order) orders.remove(i);
            return new JSONObject();
        });
        // points mall
        s.add("/aibilin/mall/points/home", r -> new JSONObject().put("data", new JSONObject()
                .put("picList", st.table("mall_points_pics")).put("goodsList", st.table("mall_points_goods"))));
        s.add("/aibilin/mall/points/order/integral", r -> new JSONObject().put("data", r.requireUser().integral));
        s.add("/aibilin/mall/points/order", r -> {
            User u = r.requireUser();
            JSONObject goods = find(st.table("mall_points_goods"), "id", r.param("productId"));
            if (goods == null) throw new Refused("商品不存在");
            if (u.integral < goods.optInt("integral")) throw new Refused("积分不足");
            int type = r.intParam("type", 0), price = goods.optInt("promotion_price");
            if ((type == 0) != (price == 0)) throw new Refused("支付方式错误");
            JSONArray orders = st.table("mall_points_orders");
            int id = nextId(orders, "id");
            String orderNo = "JF" + System.currentTimeMillis() + id;
            // points alone are paid at once; a cash part waits for a payment nothing here reports
            orders.put(new JSONObject().put("id", id).put("userId", u.id).put("orderNo", orderNo).put("createTime", now())
                    .put("goodsImg", goods.optString("url")).put("goodsTitle", goods.optString("goodsTitle"))
                    .put("goodsIntegral", goods.optInt("integral")).put("name", r.param("name")).put("phone", r.param("phone"))
                    .put("address", r.param("address")).put("price", price).put("status", type == 0 ? 1 : 0));
            if (type == 0) {
                u.integral -= goods.optInt("integral");
                return new JSONObject().put("data", new JSONObject().put("integeral", u.integral));
            }
            if (type == 2) return new JSONObject().put("WechatBean", wechat(orderNo));
            return new JSONObject().put("orderSn", orderNo).put("order", "out_trade_no=" + orderNo + "&total_fee=" + price);
        });
        s.add("/aibilin/mall/points/order/list", r -> {
            JSONArray paid = new JSONArray();
            for (JSONObject o : rows(mine(st.table("mall_points_orders"), r.requireUser()))) {
                if (o.optInt("status") == 1) paid.put(o);
            }
            return new JSONObject().put("data", paid);
        });
    }

    /** An offer as the group-buy models read it, paynum counting its paid orders. */
    private static JSONObject tuan(Store st, JSONObject t) throws JSONException {
        int paid = 0;
        for (JSONObject o : rows(st.table("mall_tuan_orders"))) {
            if (o.optInt("tuanId") == t.optInt("tuanId") && o.optInt("status") == 1) paid++;
        }
        return new JSONObject(t.toString()).put("paynum", paid);
    }

    /** A new unpaid group-buy order that opens its own group. */
    private static JSONObject tuanOrder(Store st, Request r) throws JSONException {
        User u = r.requireUser();
        JSONObject t = find(st.table("mall_tuans"), "tuanId", r.param("tuanId"));
        if (t == null) throw new Refused("团购不存在");
        String mobile = r.param("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw new Refused("请输入正确的手机号");
        JSONArray orders = st.table("mall_tuan_orders");
        String sn = "TG" + System.currentTimeMillis() + orders.length();
        String page = "/files/groupon/" + sn + ".html";
        st.putFile(page, ("<html><body>" + t.optString("title") + "</body></html>").getBytes());
        JSONObject order = new JSONObject().put("tuanSn", sn).put("groupSn", sn).put("tuanId", t.get("tuanId"))
                .put("userId", u.id).put("thumb", t.opt("thumb")).put("title", t.opt("title"))
                .put("marketPrice", t.opt("marketPrice")).put("num", t.opt("num")).put("pay_url", BackendServer.url(page))
                .put("mobile", mobile).put("userName", r.param("userName")).put("address", r.param("address"))
                .put("payType", r.intParam("payType", 0)).put("status", 0).put("dateline", now())
                .put("delivery", "").put("deliveryNum", "");
        orders.put(order);
        return order;
    }

    private static JSONObject userOrder(Store st, User u, String sn) throws JSONException {
        for (JSONObject o : rows(st.table("mall_tuan_orders"))) {
            if (o.optString("tuanSn").equals(sn) && o.optInt("userId") == u.id) return o;
        }
        throw new Refused("订单不存在");
    }

    /**
     * Every field except the order number, prepay id and timestamp is a fixed value here, and the
     * prepay id is built from the order number rather than issued by WeChat Pay. So this answer
     * cannot complete a real WeChat payment, which needs a prepay id and signature issued by
     * WeChat for the merchant.
     */
    private static JSONObject wechat(String orderNo) throws JSONException {
        return new JSONObject().put("oderNo", orderNo).put("appId", "wxlocal").put("partnerId", "local")
                .put("prepayId", "prepay-" + orderNo).put("packageValue", "Sign=WXPay").put("nonceStr", "local")
                .put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000)).put("sign", "local");
    }

    /** Stores an uploaded Base64 image and answers its URL ("" for none). */
    private static String image(Store st, String name, String base64) {
        if (base64 == null || base64.isEmpty()) return "";
        String path = "/files/myshop/" + name + ".jpg";
        st.putFile(path, Base64.getDecoder().decode(base64));
        return BackendServer.url(path);
    }

    private static JSONArray mine(JSONArray table, User u) throws JSONException {
        JSONArray list = new JSONArray();
        for (JSONObject o : rows(table)) if (o.optInt("userId") == u.id) list.put(o);
        return list;
    }

    private static JSONObject find(JSONArray table, String key, String value) throws JSONException {
        for (JSONObject o : rows(table)) if (o.optString(key).equals(value)) return o;
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
