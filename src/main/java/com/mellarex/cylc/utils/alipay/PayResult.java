package com.mellarex.cylc.utils.alipay;

import java.util.Map;

/**
 * 支付宝支付结果: the Map that PayTask.payV2 answers, read by key. resultStatus "9000" means paid;
 * result is the signed answer to verify; memo is Alipay's message.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
