// Part of the backend stand-in: a user account.
package backend;

import org.json.JSONException;
import org.json.JSONObject;

public class User {

    public int id, weiId, villageId, houseId, integral, isValidate;
    public String mobile, nickName, trueName, avatar, idCard, openId, weiName, regionTitle, building, unit, door, accessToken;

    public User() {
        mobile = nickName = trueName = avatar = idCard = openId = weiName = regionTitle = building = unit = door = "";
        // A new account's token is the hex form of the bits of one Math.random() double; the seed
        // constructor keeps it only when the seed row has no accessToken.
        accessToken = Long.toHexString(Double.doubleToLongBits(Math.random()));
    }

    User(JSONObject o) {
        this();
        id = o.optInt("id");
        weiId = o.optInt("weiId");
        villageId = o.optInt("villageId");
        houseId = o.optInt("houseId");
        integral = o.optInt("integral");
        isValidate = o.optInt("isValidate");
        mobile = o.optString("mobile");
        nickName = o.optString("nickName");
        trueName = o.optString("trueName");
        avatar = o.optString("avatar");
        idCard = o.optString("idCard");
        openId = o.optString("openId");
        weiName = o.optString("weiName");
        regionTitle = o.optString("regionTitle");
        building = o.optString("building");
        unit = o.optString("unit");
        door = o.optString("door");
        accessToken = o.optString("accessToken", accessToken);
    }

    /** The user as the models read it (login, verify, register). */
    public JSONObject json() throws JSONException {
        return new JSONObject().put("accessToken", accessToken).put("userId", id).put("avatar", avatar)
                .put("nickName", nickName).put("trueName", trueName).put("phone", mobile).put("idCard", idCard)
                .put("weiId", weiId).put("weiName", weiName).put("villageId", villageId)
                .put("regionTitle", regionTitle).put("houseId", houseId).put("building", building)
                .put("unit", unit).put("door", door).put("integral", integral).put("isValidate", isValidate);
    }
}
