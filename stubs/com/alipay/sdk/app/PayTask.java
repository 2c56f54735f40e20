/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app, Alipay SDK), a billing service that is not
 * used from here: payV2 never pays and contacts nothing; it answers as if the user left the
 * payment (resultStatus "6001"). Only test code may change the answer, through resultStatus.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** The resultStatus payV2 answers; "6001" (the user left the payment). Changed by tests only. */
    public static volatile String resultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "用户中途取消" : "");
        return result;
    }
}
