// Stand-in for the Alipay SDK (com.alipay.sdk): no Alipay client or pay service is there, and the real
// SDK would call out to its servers; every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** A payment through Alipay. Alipay is not there: each order ends unpaid, with result status 4000. */
public class PayTask {
    public static final String RESULT_FAILED = "4000";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public String getVersion() {
        return "15.8.40";
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_FAILED);
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }

    /**
     * Whether the address is an Alipay payment page that the SDK takes over. Without Alipay none is
     * taken over: the page loads as it is, and the callback is not called.
     */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, H5PayCallback callback) {
        return false;
    }
}
