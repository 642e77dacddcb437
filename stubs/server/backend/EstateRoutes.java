// Part of the backend stand-in: choosing an estate, registering as a resident, my estates, delivery addresses.
package backend;

import static backend.Store.rows;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EstateRoutes {

    static void register(BackendServer s) {
        Store st = BackendServer.store();
        s.add("/aibilin/user/province", r -> new JSONObject().put("districtList",
                choices(st, r, null, "provinceNo", "number", "provinceName")));
        s.add("/aibilin/user/city", r -> new JSONObject().put("cityList",
                choices(st, r, "provinceName", "cityNo", "number", "cityName")));
        s.add("/aibilin/user/area", r -> new JSONObject().put("areaList",
                choices(st, r, "cityName", "cityCode", "cityCode", "areaName")));
        s.add("/aibilin/user/region", r -> new JSONObject().put("regionList",
                choices(st, r, "cityCode", "villageId", "villageId", "regionTitle")));
        s.add("/aibilin/user/building", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject b : rows(items(village(st, r.intParam("villageId", 0)), "buildings"))) {
                out.put(new JSONObject().put("building", b.getString("building")));
            }
            return new JSONObject().put("buildingList", out);
        });
        s.add("/aibilin/user/location", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject u : rows(items(find(items(village(st, r.intParam("villageId", 0)), "buildings"), "building", r.param("building")), "units"))) {
                out.put(new JSONObject().put("location", u.getString("location")));
            }
            return new JSONObject().put("locationList", out);
        });
        s.add("/aibilin/user/house", r -> {
            JSONArray out = new JSONArray();
            for (JSONObject h : rows(items(unit(st, r, "location"), "houses"))) {
                out.put(new JSONObject().put("houseId", h.getInt("houseId")).put("house", h.getString("house")));
            }
            return new JSONObject().put("houseList", out);
        });
        s.add("/aibilin/user/phone", r -> {
            JSONObject h = find(items(unit(st, r, "unit"), "houses"), "house", r.param("door"));
            JSONArray data = new JSONArray();
            if (h != null && !h.optString("mobile").isEmpty()) data.put(new JSONObject().put("mobile", h.getString("mobile")));
            return new JSONObject().put("data", data);
        });
        s.add("/aibilin/user/sound", r -> {
            User u = r.requireUser();
            String name = r.param("trueName");
            if (name == null || name.trim().isEmpty()) throw new Refused("请输入姓名");
            JSONObject h = find(items(unit(st, r, "location"), "houses"), "house", r.param("house"));
            if (h == null || h.getInt("houseId") != r.intParam("houseId", 0)) throw new Refused("请选择门牌号");
            int type = r.intParam("persontype", 0);
            if (type < 1 || type > 3) throw new Refused("请选择居住类型");
            String mobile = h.optString("mobile");
            if (mobile.length() < 8 || !mobile.substring(3, 8).equals(r.param("makeMobile"))) throw new Refused("手机号码验证失败");
            JSONArray regs = st.table("estate_registrations");
            int commitId = 0;
            for (JSONObject reg : rows(regs)) {
                if (reg.getInt("userId") == u.id && reg.getInt("houseId") == h.getInt("houseId")) throw new Refused("您已登记过该房屋");
                commitId = Math.max(commitId, reg.getInt("commitId"));
            }
            JSONObject reg = new JSONObject().put("commitId", commitId + 1).put("userId", u.id)
                    .put("villageId", r.intParam("villageId", 0)).put("houseId", h.getInt("houseId"))
                    .put("building", r.param("building")).put("unit", r.param("location")).put("door", r.param("house"))
                    .put("personType", type).put("verification", 0);
            regs.put(reg);
            u.trueName = name;
            u.idCard = r.param("identity") == null ? u.idCard : r.param("identity");
            return new JSONObject().put("userInfo", apply(st, u, reg).json());
        });
        s.add("/aibilin/user/list", r -> {
            User u = r.requireUser();
            JSONArray out = new JSONArray();
            for (JSONObject reg : rows(st.table("estate_registrations"))) {
                if (reg.getInt("userId") != u.id) continue;
                if (r.intParam("inquireType", 1) == 0) {
                    if (reg.getInt("commitId") == r.intParam("commitId", 0)) return new JSONObject().put("userInfo", apply(st, u, reg).json());
                    continue;
                }
                out.put(new JSONObject().put("commitId", reg.getInt("commitId")).put("villageId", reg.getInt("villageId"))
                        .put("regionTitle", village(st, reg.getInt("villageId")).getString("regionTitle"))
                        .put("buildingInfo", reg.getString("building") + reg.getString("unit") + reg.getString("door"))
                        .put("verification", reg.getInt("verification")));
            }
            if (r.intParam("inquireType", 1) == 0) throw new Refused("小区不存在");
            return new JSONObject().put("regionLists", out);
        });
        s.add("/aibilin/property/list", r -> {
            User u = r.requireUser();
            JSONArray out = new JSONArray();
            for (JSONObject a : rows(st.table("addresses"))) {
                if (a.getInt("userId") != u.id) continue;
                out.put(new JSONObject().put("addressId", a.getInt("id")).put("receiveName", a.getString("name"))
                        .put("mobile", a.getString("phone")).put("validate", true).put("now", a.getInt("isNow") == 1)
                        .put("receiveAddress", a.getString("province") + "  " + a.getString("city") + "  "
                                + a.getString("area") + "\n" + a.getString("address")));
            }
            return new JSONObject().put("userAddressList", out);
        });
        s.add("/aibilin/property/add", r -> {
            User u = r.requireUser();
            String name = r.param("name"), mobile = r.param("mobile"), address = r.param("address");
            if (name == null || name.trim().isEmpty()) throw new Refused("请输入收货人姓名");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new Refused("请输入正确的手机号");
            String[] lines = address == null ? new String[0] : address.split("\n", 2);
            String[] pca = lines.length < 2 ? new String[0] : lines[0].split("  ");
            if (pca.length != 3) throw new Refused("请选择所在地区");
            if (lines[1].trim().isEmpty()) throw new Refused("请输入详细地址");
            JSONArray all = st.table("addresses");
            int id = 0, now = 1;
            for (JSONObject a : rows(all)) {
                id = Math.max(id, a.getInt("id"));
                if (a.getInt("userId") == u.id && a.getInt("isNow") == 1) now = 0;
            }
            all.put(new JSONObject().put("id", id + 1).put("userId", u.id).put("name", name).put("phone", mobile)
                    .put("address", lines[1]).put("province", pca[0]).put("city", pca[1]).put("area", pca[2]).put("isNow", now));
            return new JSONObject();
        });
        s.add("/aibilin/property/modify", r -> {
            User u = r.requireUser();
            JSONArray all = st.table("addresses");
            for (int i = 0; i < all.length(); i++) {
                JSONObject a = all.getJSONObject(i);
                if (a.getInt("id") != r.intParam("addressId", 0) || a.getInt("userId") != u.id) continue;
                all.remove(i);
                if (a.getInt("isNow") != 1) return new JSONObject();
                for (JSONObject o : rows(all)) {
                    if (o.getInt("userId") == u.id) {
                        o.put("isNow", 1);
                        break;
                    }
                }
                return new JSONObject();
            }
            throw new Refused("地址不存在");
        });
    }

    /** Distinct (id, name) pairs of the seeded villages under the parent param, searched by name when inquireType is 1. */
    private static JSONArray choices(Store st, Request r, String parent, String idKey, String idOut, String name) throws JSONException {
        JSONArray out = new JSONArray();
        Set<Object> seen = new HashSet<>();
        String search = r.intParam("inquireType", 0) == 1 && r.param(name) != null ? r.param(name) : "";
        for (JSONObject v : rows(st.table("villages"))) {
            if (parent != null && !String.valueOf(v.opt(parent)).equals(r.param(parent))) continue;
            if (v.getString(name).contains(search) && seen.add(v.get(idKey))) {
                out.put(new JSONObject().put(idOut, v.get(idKey)).put(name, v.getString(name)));
            }
        }
        return out;
    }

    private static JSONObject village(Store st, int id) throws JSONException {
        return find(st.table("villages"), "villageId", String.valueOf(id));
    }

    private static JSONObject unit(Store st, Request r, String unitParam) throws JSONException {
        JSONObject b = find(items(village(st, r.intParam("villageId", 0)), "buildings"), "building", r.param("building"));
        return find(items(b, "units"), "location", r.param(unitParam));
    }

    private static JSONArray items(JSONObject o, String key) throws JSONException {
        return o == null ? new JSONArray() : o.getJSONArray(key);
    }

    private static JSONObject find(JSONArray list, String key, String value) throws JSONException {
        for (JSONObject o : rows(list)) {
            if (String.valueOf(o.opt(key)).equals(value)) return o;
        }
        return null;
    }

    /** Makes the registration the user's current estate. */
    private static User apply(Store st, User u, JSONObject reg) throws JSONException {
        JSONObject v = village(st, reg.getInt("villageId"));
        u.villageId = v.getInt("villageId");
        u.regionTitle = v.getString("regionTitle");
        u.weiId = v.getInt("weiId");
        u.weiName = v.getString("weiName");
        u.houseId = reg.getInt("houseId");
        u.building = reg.getString("building");
        u.unit = reg.getString("unit");
        u.door = reg.getString("door");
        u.isValidate = reg.getInt("verification");
        return u;
    }
}
