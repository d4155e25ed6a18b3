// Stand-in for the XY analytics SDK (com.dravator.analytics.xy), which sends the action log to its
// collection server: here nothing is collected or sent; the settings are kept per context.
package com.dravator.analytics.xy;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

public class AnalyticsApi {
    private static AnalyticsApi instance;
    private static long sessionTimeout;
    private static boolean autoTrackEnabled;
    private static boolean encryptEnabled;
    private boolean offline;
    private String debugTag;

    private AnalyticsApi() {
    }

    public static synchronized AnalyticsApi getInstance(Context context, String token) {
        if (instance == null) {
            instance = new AnalyticsApi();
        }
        return instance;
    }

    /** The instance made by {@link #getInstance(Context, String)}, or null before it. */
    public static synchronized AnalyticsApi getInstance() {
        return instance;
    }

    public static void setSessionTimeout(Context context, long timeoutMillis) {
        sessionTimeout = timeoutMillis;
    }

    public static void setAutoTrackEnabled(Context context, boolean enabled) {
        autoTrackEnabled = enabled;
    }

    public static void setEncryptEnabled(Context context, boolean enabled) {
        encryptEnabled = enabled;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void setDebugTag(String debugTag) {
        this.debugTag = debugTag;
    }

    public void flush() {
    }

    public void upload() {
    }

    public void trackProperties(Map<String, Object> properties) {
    }

    public void track(String event) {
    }

    public void trackPageStart(String page) {
    }

    public void trackPageEnd(String page) {
    }

    public void trackJson(String event, JSONObject properties) {
    }

    public void trackMap(String event, Map<String, Object> properties) {
    }
}
