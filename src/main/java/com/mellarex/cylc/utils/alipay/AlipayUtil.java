package com.mellarex.cylc.utils.alipay;

import android.util.Base64;

import com.mellarex.cylc.utils.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * 支付宝订单: builds the order string for PayTask.payV2 on the client (alipay.trade.app.pay, signed
 * RSA2 with the app's private key). The live pay flows take a server-signed order instead.
 */
public class AlipayUtil {

    /**
     * Alipay app id and the app's RSA2 private key, PKCS#8 in Base64 (placeholders: the real ones
     * are not in the code). While the key is a placeholder the order goes out unsigned, and Alipay
     * refuses it.
     */
    private static final String APP_ID = "YOUR_ALIPAY_APP_ID";
    private static final String RSA2_PRIVATE = "YOUR_ALIPAY_RSA2_PRIVATE_KEY";

    /**
     * @param orderNo 订单号
     * @param title   标题
     * @param desc    描述
     * @param price   总价格，单位分
     */
    public static String createOrderInfo(String orderNo, String title, String desc, int price) {
        JSONObject biz = new JSONObject();
        try {
            biz.put("timeout_express", "30m");
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            biz.put("total_amount", StringUtil.formatMoney(price));
            biz.put("subject", title);
            biz.put("body", desc);
            biz.put("out_trade_no", orderNo);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", APP_ID);
        params.put("biz_content", biz.toString());
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", "RSA2");
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        params.put("version", "1.0");

        // The signature covers the raw values sorted by key; the order string carries them encoded.
        StringBuilder content = new StringBuilder();
        StringBuilder order = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (content.length() > 0) {
                content.append('&');
                order.append('&');
            }
            content.append(entry.getKey()).append('=').append(entry.getValue());
            order.append(entry.getKey()).append('=').append(encode(entry.getValue()));
        }
        String sign = sign(content.toString());
        if (sign != null) {
            order.append("&sign=").append(encode(sign));
        }
        return order.toString();
    }

    private static String sign(String content) {
        try {
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(Base64.decode(RSA2_PRIVATE, Base64.DEFAULT));
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(spec));
            signature.update(content.getBytes("UTF-8"));
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
