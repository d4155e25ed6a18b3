/*
 * Collects the common request parameters. The constructor takes a snapshot of the site, app and
 * user identifiers and the installed version name. getMap then combines them with the current sign
 * value into a fresh string map. The timestamp is fixed when the object is built, so every map
 * from one instance carries the same time; build a new instance to get a new time.
 */
package net.dravator.miniprogram.beans;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import net.dravator.miniprogram.AppHostConfig;
import net.dravator.miniprogram.AppIdUtils;
import net.dravator.miniprogram.AppContextHolder;
import net.dravator.miniprogram.UserManager;

/**
 * Describe:基础参数
 */
public final class MPBaseParam {
    
    /**
     * Milliseconds since the epoch, taken once at construction; getMap sends it as a decimal
     * string via String.valueOf.
     */
    private final long timestamp = System.currentTimeMillis();
    
    @org.jetbrains.annotations.NotNull()
    private java.lang.String siteId;
    
    /**
     * 应用id
     */
    @org.jetbrains.annotations.NotNull()
    private java.lang.String appId;
    
    @org.jetbrains.annotations.NotNull()
    private java.lang.String userId = "";
    
    @org.jetbrains.annotations.NotNull()
    private java.lang.String versionName = "";
    
    @org.jetbrains.annotations.NotNull()
    private java.lang.String platform = "android";
    
    public MPBaseParam() {
        super();
        siteId = AppHostConfig.appName;
        appId = AppIdUtils.getAppId();
        MPUserInfoBean userInfo = UserManager.userInfo;
        // With no logged-in user, or a user whose id is null, userId stays the empty string rather
        // than null.
        java.lang.String id = userInfo == null ? null : userInfo.getId();
        userId = id == null ? "" : id;
        Context context = AppContextHolder.getApplication().getApplicationContext();
        PackageManager packageManager = context.getPackageManager();
        java.lang.String name;
        try {
            name = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // If the package lookup fails, the version falls back to 1.0.0 and construction still
            // completes.
            name = "1.0.0";
        }
        // A package whose versionName is null yields the empty string, keeping the field non-null.
        versionName = name != null ? name : "";
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getAppId() {
        return appId;
    }
    
    public final void setAppId(@org.jetbrains.annotations.NotNull()
    java.lang.String appId) {
        this.appId = appId;
    }
    
    /**
     * 获取基础参数
     */
    @org.jetbrains.annotations.NotNull()
    public final HashMap<java.lang.String, java.lang.String> getMap() {
        // Each call builds a new HashMap of six entries. apiSign is read at call time, while the
        // other values come from construction or setAppId.
        Pair<java.lang.String, java.lang.String> timestampPair = TuplesKt.to("timestamp", java.lang.String.valueOf(timestamp));
        Pair<java.lang.String, java.lang.String> siteIdPair = TuplesKt.to("siteId", siteId);
        Pair<java.lang.String, java.lang.String> appIdPair = TuplesKt.to("appId", appId);
        Pair<java.lang.String, java.lang.String> userIdPair = TuplesKt.to("userId", userId);
        java.lang.String apiSign = AppHostConfig.appSign;
        return MapsKt.hashMapOf(timestampPair, siteIdPair, appIdPair, userIdPair,
                TuplesKt.to("apiSign", apiSign), TuplesKt.to("platform", platform));
    }
}
