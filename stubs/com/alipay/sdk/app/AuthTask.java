// Stand-in for the Alipay SDK (com.alipay.sdk): no Alipay client or auth service is there; every
// sign-in authorisation answers not authorised.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** A sign-in authorisation through Alipay. Alipay is not there: each request ends with result status 4000. */
public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", PayTask.RESULT_FAILED);
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
