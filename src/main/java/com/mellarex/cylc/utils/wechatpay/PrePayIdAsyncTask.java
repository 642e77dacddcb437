/*
 * Builds a signed order request in doInBackground, off the main thread, sends it as XML over HTTP
 * POST, and turns the XML reply into a map with parseXml. onPostExecute then runs on the main
 * thread and either hands that map to mHandler or shows a toast. Any exception while sending or
 * reading becomes a null result, which onPostExecute treats like a rejected order. WechatUtils
 * supplies the ids, the nonce and the signature, and its genPayReq reads prepay_id from a map of
 * this shape.
 */
package com.mellarex.cylc.utils.wechatpay;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Xml;
import android.widget.Toast;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * 微信预支付: places a unified order (trade_type APP) with WeChat Pay and hands its answer, a Map
 * with prepay_id, to the handler as message 0. A failed order sends nothing and shows a toast.
 */
public class PrePayIdAsyncTask extends AsyncTask<Void, Void, Map<String, String>> {

    private static final String UNIFIED_ORDER_URL = "https://api.mch.weixin.qq.com/pay/unifiedorder";

    /**
     * Where WeChat Pay reports the payment (placeholder: the real one is not in the code).
     */
    private static final String NOTIFY_URL = "YOUR_WECHAT_NOTIFY_URL";

    private Context mContext;
    private Handler mHandler;
    private String mOrderNo;
    private String mTitle;
    private String mDesc;
    /**
     * Sent unchanged as total_fee, so 1990 goes out as "1990", that is 19.90 yuan.
     */
    private int mPrice;

    /**
     * @param price 总价格，单位分
     */
    public PrePayIdAsyncTask(Context context, Handler handler, String orderNo, String title, String desc, int price) {
        mContext = context;
        mHandler = handler;
        mOrderNo = orderNo;
        mTitle = title;
        mDesc = desc;
        mPrice = price;
    }

    @Override
    protected Map<String, String> doInBackground(Void... voids) {
        // The TreeMap writes the XML fields in name order. sign is computed over the entries so
        // far and only then added, so the signature never covers itself. Empty values are left out
        // of the signature but are still sent.
        Map<String, String> params = new TreeMap<>();
        params.put("appid", WechatUtils.APP_ID);
        params.put("attach", mDesc);
        params.put("body", mTitle);
        params.put("mch_id", WechatUtils.MCH_ID);
        params.put("nonce_str", WechatUtils.genNonceStr());
        params.put("notify_url", NOTIFY_URL);
        params.put("out_trade_no", mOrderNo);
        params.put("spbill_create_ip", "127.0.0.1");
        params.put("total_fee", String.valueOf(mPrice));
        params.put("trade_type", "APP");
        params.put("sign", WechatUtils.sign(params));

        // CDATA lets a title holding characters such as < or & pass without escaping.
        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            xml.append('<').append(entry.getKey()).append("><![CDATA[").append(entry.getValue())
                    .append("]]></").append(entry.getKey()).append('>');
        }
        xml.append("</xml>");

        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(UNIFIED_ORDER_URL).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // The body is written and its stream closed before getInputStream. That call sends the
            // request and throws for an error status (400 and up), which lands in the catch.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return parseXml(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Reads WeChat's answer, &lt;xml&gt;&lt;key&gt;value&lt;/key&gt;...&lt;/xml&gt;, into a Map.
     */
    private static Map<String, String> parseXml(InputStream in) throws Exception {
        Map<String, String> result = new HashMap<>();
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        // Each start tag below the root becomes one entry, with nextText reading its text, CDATA
        // included; a repeated tag keeps its last value. For example,
        // <xml><return_code><![CDATA[SUCCESS]]></return_code></xml> gives {return_code=SUCCESS}.
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && !"xml".equals(parser.getName())) {
                result.put(parser.getName(), parser.nextText());
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(Map<String, String> result) {
        // Both codes must read SUCCESS and prepay_id must be present; the map then travels as the
        // message's obj, with what set to 0.
        if (result != null && "SUCCESS".equals(result.get("return_code"))
                && "SUCCESS".equals(result.get("result_code")) && result.get("prepay_id") != null) {
            Message msg = mHandler.obtainMessage(0, result);
            mHandler.sendMessage(msg);
        } else {
            Toast.makeText(mContext, "获取预支付订单失败", Toast.LENGTH_SHORT).show();
        }
    }
}
