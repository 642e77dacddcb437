// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask, not served by any registry). There is no
// Alipay: payV2 answers unpaid, the user cancelled (resultStatus "6001"), in the Map form of Alipay's
// answer (resultStatus, result, memo); paid ("9000") only when test code has set testPaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Only test code sets this: payV2 then answers paid instead of cancelled. */
    public static boolean testPaid;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", testPaid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", testPaid ? "" : "用户取消");
        return result;
    }
}
