package com.dravator.client.auto;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * One user event (like, read, share, comment) for the sign service: the app's key, the company and
 * (when set) the activity it counts for, and the moment it happened.
 */
public class SignLogParam {
    private final String appKey;
    private final String apiDomain;
    private final String companyId;
    private final String activityId;
    private final String action;
    private final String timestamp;

    public SignLogParam(String appKey, String apiDomain, String companyId, String activityId, String action) {
        this.appKey = appKey;
        this.apiDomain = apiDomain;
        this.companyId = companyId;
        this.activityId = activityId;
        this.action = action;
        this.timestamp = String.valueOf(System.currentTimeMillis());
    }

    public HashMap<String, String> getMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("appKey", appKey);
        map.put("domain", apiDomain);
        map.put("companyId", companyId);
        if (!TextUtils.isEmpty(activityId)) {
            map.put("activityId", activityId);
        }
        map.put("eventType", action);
        map.put("timestamp", timestamp);
        return map;
    }
}
