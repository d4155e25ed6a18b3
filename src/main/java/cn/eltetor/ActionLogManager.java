/*
 * Central tracking facade: a lazily created singleton that holds one analytics API handle set up
 * by initWithOptions, plus an optional module id added to map events. Its own methods call that
 * API directly, while the EventTracker, DataTracker and ViewTracker methods forward to the
 * matching replaceable delegate field. Apart from getInstance, getApi, isInitialized, getModuleId
 * and the init and set methods, each public method first checks isEnabled and returns doing
 * nothing when it is false. When enabled, the API-backed calls need init2 or initWithOptions
 * first: the getApi-based ones throw IllegalStateException, trackEvent, setDebugTag and upload
 * throw NullPointerException, and flush just skips.
 */
package cn.eltetor;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 日志管理类
 */
public class ActionLogManager implements EventTracker, DataTracker, ViewTracker {
    /**
     * Filled by the first getInstance call and returned unchanged afterwards.
     */
    public static ActionLogManager instance;

    // The checked value is empty, so tracking stays disabled.
    public static boolean isEnabled() { return !TextUtils.isEmpty(""); }

    /**
     * Empty means no module id; trackEventWithMap adds this under MODULE_ID_KEY only when it is
     * non-empty.
     */
    public String moduleId = "";
    /**
     * Null until initWithOptions runs; isInitialized, getApi and the explicit null checks all test
     * this field.
     */
    public com.dravator.analytics.xy.AnalyticsApi analyticsApi;
    /**
     * Delegates for the interface methods; each forwarding method skips its call when its delegate
     * is null, so assigning null turns that group off.
     */
    public EventTracker eventTracker = new NoopEventTracker();
    public DataTracker dataTracker = new NoopDataTracker();
    public ViewTracker viewTracker = new NoopViewTracker();

    /**
     * Double-checked creation: the outer test avoids the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static ActionLogManager getInstance() {
        if (instance == null) {
            synchronized (ActionLogManager.class) {
                if (instance == null) {
                    instance = new ActionLogManager();
                }
            }

        }
        return instance;
    }

    /**
     * Shared by the page, JSON and map tracking methods; it throws instead of returning null, so
     * those callers never receive a missing API.
     */
    public com.dravator.analytics.xy.AnalyticsApi getApi() {
        if (!isInitialized()) {
            throw new IllegalStateException("XYAnalyticsAPI.build().init() must be called before track");
        }
        return analyticsApi;
    }
    /**
     * Defaults passed on: a 30000 ms session timeout, auto-tracking on and encryption off.
     */
    public void init2(Context context, String userID, String token, boolean isOffLine) {
        initWithOptions(context, userID, token, isOffLine, 30000L, true, false);
    }

    public void initWithOptions(Context context, String userID, String token, boolean isOffLine, long sessionTimeoutMillis, boolean enableAutoTrack, boolean enableEncrypt) {
        // A null context is rejected before any field or store is touched, so the manager stays
        // uninitialized after this failure.
        if (context == null) {
            throw new IllegalArgumentException("valid context is required");
        }

        // Assigning the handle is what makes isInitialized true; the settings below are static
        // calls on the API class keyed by context.
        analyticsApi = com.dravator.analytics.xy.AnalyticsApi.getInstance(context, token);
        UserStore.getInstance(context).setUserId(userID);

        // Timeouts under 10000 ms are raised to 10000: 5000 becomes 10000, while 30000 stays
        // 30000.
        com.dravator.analytics.xy.AnalyticsApi.setSessionTimeout(context, sessionTimeoutMillis < 10000L ? 10000L : sessionTimeoutMillis);
        com.dravator.analytics.xy.AnalyticsApi.setAutoTrackEnabled(context, enableAutoTrack);
        com.dravator.analytics.xy.AnalyticsApi.setEncryptEnabled(context, enableEncrypt);
        // Only a true flag reaches setOffline; false makes no call at all.
        if(isOffLine){
            analyticsApi.setOffline(isOffLine);
        }
    }

    public boolean isInitialized() {
        return analyticsApi != null;
    }

    public void flush() {
        if (!isEnabled()) {
            return;
        }
        // Unlike the other API calls, an uninitialized manager is silently ignored here instead of
        // throwing.
        if (analyticsApi != null) {
            analyticsApi.flush();
        }
    }

    public void setAutoTrackEnabled(Context context, boolean enabled) {
        com.dravator.analytics.xy.AnalyticsApi.setAutoTrackEnabled(context, enabled);
    }

    public void setEncryptEnabled(Context context, boolean enabled) {
        com.dravator.analytics.xy.AnalyticsApi.setEncryptEnabled(context, enabled);
    }

    public void setSessionTimeout(Context context, long timeoutMillis) {
        // Same 10000 ms floor as initWithOptions, so 0 becomes 10000.
        com.dravator.analytics.xy.AnalyticsApi.setSessionTimeout(context, timeoutMillis < 10000L ? 10000L : timeoutMillis);
    }

    /**
     * Property key under which trackEventWithMap stores moduleId.
     */
    public static final String MODULE_ID_KEY = "module_id";
    public static final String USER_ID_KEY = "user_id";
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void trackEvent(String key, Object value) {
        if (!isEnabled()) {
            return;
        }
        if (analyticsApi == null) {
            throw new NullPointerException("you need to invoke init() first!");
        }

        // Wraps the single pair in a fresh map for trackProperties; a HashMap accepts a null key
        // or value.
        Map<String,Object> map = new HashMap<>();
        map.put(key,value);
        analyticsApi.trackProperties(map);
    }
    public void trackPageStart(String page) {
        if (!isEnabled()) {
            return;
        }
        // Throws IllegalStateException through getApi when not initialized; the view methods that
        // call this inherit that requirement.
        getApi().trackPageStart(page);
    }

    public void trackPageEnd(String page) {
        if (!isEnabled()) {
            return;
        }
        getApi().trackPageEnd(page);
    }

    public void trackEventWithJson(String event, String properties) {
        if (!isEnabled()) {
            return;
        }
        try {
            // Parsing runs before getApi, so any parse failure is reported even when
            // uninitialized; that failure and getApi's IllegalStateException both land in the
            // catches below and only print a stack trace.
            JSONObject jsonObject = new JSONObject(properties);
            getApi().trackJson(event, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void trackEventWithMap(String event, Map<String, Object> properties) {
        if (!isEnabled()) {
            return;
        }
        // A non-empty moduleId is written into the caller's own map, replacing any existing
        // module_id entry, and a null map is replaced by a new one; with an empty moduleId a null
        // map is passed on unchanged.
        if (!TextUtils.isEmpty(moduleId)) {
            if (properties == null) {
                properties = new HashMap<>();
            }
            properties.put(MODULE_ID_KEY, moduleId);
        }
        getApi().trackMap(event, properties);
    }

    public void setDebugTag(String debugTag) {
        if (!isEnabled()) {
            return;
        }
        if (analyticsApi == null) {
            throw new NullPointerException("you need to invoke init() first!");
        }

        analyticsApi.setDebugTag(debugTag);
    }

    public void upload() {
        if (!isEnabled()) {
            return;
        }
        if (analyticsApi == null) {
            throw new NullPointerException("you need to invoke init() first!");
        }
        analyticsApi.upload();
    }

    @Override
    public void trackCustomEvent(String control, String status) {
        if (!isEnabled()) {
            return;
        }
        // Like the other interface methods below, this forwards only when enabled and the delegate
        // is non-null, with no API check of its own.
        if (viewTracker != null) {
            viewTracker.trackCustomEvent(control, status);
        }
    }

    @Override
    public void trackMiniAppView(String token, String eventType, boolean embed) {
        if (!isEnabled()) {
            return;
        }
        if (viewTracker != null) {
            // The fixed page start goes through getApi, so an uninitialized manager throws
            // IllegalStateException here before the delegate is reached.
            trackPageStart("MiniAppView");
            viewTracker.trackMiniAppView(token, eventType, embed);
        }
    }

    @Override
    public void sendEvent(NewsLogBean log) {
        if (!isEnabled()) {
            return;
        }
        if (eventTracker != null) {
            eventTracker.sendEvent(log);
        }
    }

    @Override
    public void sendPendingEvent(NewsLogBean log) {
        if (!isEnabled()) {
            return;
        }
        if (eventTracker != null) {
            eventTracker.sendPendingEvent(log);
        }
    }

    @Override
    public void trackSimple(String simple) {
        if (!isEnabled()) {
            return;
        }
        if (viewTracker != null) {
            viewTracker.trackSimple(simple);
        }
    }

    /**
     * The moduleId parameter shadows the field, so the stored module id is not used here.
     */
    @Override
    public void trackKeyValue(String moduleId, String eventType) {
        if (!isEnabled()) {
            return;
        }
        if (viewTracker != null) {
            viewTracker.trackKeyValue(moduleId, eventType);
        }
    }

    @Override
    public void trackDataValue(String pageName, String eventType) {
        if (!isEnabled()) {
            return;
        }
        if (dataTracker != null) {
            dataTracker.trackDataValue(pageName, eventType);
        }
    }

    @Override
    public void trackMapEvent(String event, Map<String, Object> properties) {
        if (!isEnabled()) {
            return;
        }
        if (eventTracker != null) {
            eventTracker.trackMapEvent(event, properties);
        }
    }

    @Override
    public void trackObjectStart(NewsLogBean log) {
        if (!isEnabled()) {
            return;
        }
        if (eventTracker != null) {
            eventTracker.trackObjectStart(log);
        }
    }

    @Override
    public void trackObjectEnd(NewsLogBean log) {
        if (!isEnabled()) {
            return;
        }
        if (eventTracker != null) {
            eventTracker.trackObjectEnd(log);
        }
    }

    @Override
    public void trackNameOnly(String name) {
        if (!isEnabled()) {
            return;
        }
        if (eventTracker != null) {
            eventTracker.trackNameOnly(name);
        }
    }

    @Override
    public void clearCache() {
        if (!isEnabled()) {
            return;
        }
        if (viewTracker != null) {
            viewTracker.clearCache();
        }
    }

    @Override
    public void trackObjectPause(NewsLogBean log) {
        if (!isEnabled()) {
            return;
        }
        if (eventTracker != null) {
            eventTracker.trackObjectPause(log);
        }
    }

    @Override
    public void stopTracking() {
        if (!isEnabled()) {
            return;
        }
        if (viewTracker != null) {
            viewTracker.stopTracking();
        }
    }

    @Override
    public void trackPairAlt(String userId, String token) {
        if (!isEnabled()) {
            return;
        }
        if (dataTracker != null) {
            dataTracker.trackPairAlt(userId, token);
        }
    }

    @Override
    public void trackPairPlain(String userId, String token) {
        if (!isEnabled()) {
            return;
        }
        if (eventTracker != null) {
            eventTracker.trackPairPlain(userId, token);
        }
    }

    @Override
    public void trackModuleView(String moduleId, boolean extra) {
        if (!isEnabled()) {
            return;
        }
        if (viewTracker != null) {
            // Same ordering and initialization requirement as trackMiniAppView.
            trackPageStart("ModuleView");
            viewTracker.trackModuleView(moduleId, extra);
        }
    }

    @Override
    public void trackTimedView(String timestamp, String extra, boolean embed) {
        if (!isEnabled()) {
            return;
        }
        if (viewTracker != null) {
            // Forwards to the delegate's trackMiniAppView with the same arguments, without the
            // page start that this class's trackMiniAppView records.
            viewTracker.trackMiniAppView(timestamp, extra, embed);
        }
    }

    @Override
    public void trackPageView(String pageId, boolean embed) {
        if (!isEnabled()) {
            return;
        }
        if (viewTracker != null) {
            // Same ordering and initialization requirement as trackMiniAppView.
            trackPageStart("PageView");
            viewTracker.trackPageView(pageId, embed);
        }
    }

    @Override
    public void trackStringPair(String pageId, String extra) {
        if (!isEnabled()) {
            return;
        }
        if (eventTracker != null) {
            eventTracker.trackStringPair(pageId, extra);
        }
    }

    @Override
    public void trackSingleName(String pageId) {
        if (!isEnabled()) {
            return;
        }
        if (viewTracker != null) {
            viewTracker.trackSingleName(pageId);
        }
    }

    @Override
    public void trackObjectResume(NewsLogBean log) {
        if (!isEnabled()) {
            return;
        }
        if (eventTracker != null) {
            eventTracker.trackObjectResume(log);
        }
    }

    public void logAdvertShow(String advertId, String url) {
        logAdvert("AdvertShow", advertId, url);
    }

    public void logAdvertClick(String advertId, String url) {
        logAdvert("AdvertClick", advertId, url);
    }

    public void logAdvertExposure(String advertId, String url) {
        logAdvert("AdvertExposure", advertId, url);
    }

    /**
     * Shared by AdvertShow, AdvertClick and AdvertExposure.
     */
    private void logAdvert(String event, String advertId, String url) {
        if (!isEnabled()) {
            return;
        }
        // Goes straight to eventTracker, so unlike trackEventWithMap no module_id is added and no
        // initialized API is needed.
        if (eventTracker != null) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("advert_id", advertId);
            properties.put("url", url);
            eventTracker.trackMapEvent(event, properties);
        }
    }

    public String getModuleId(){
        return moduleId;
    }
}
