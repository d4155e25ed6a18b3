/*
 * Holds app-wide host settings in static fields and builds the app.json URL template from the
 * configured host.
 */
package net.dravator.miniprogram;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppHostConfig {
    public static String appName;
    public static String host;
    public static String appScheme;
    public static String appSign = "";

    public static String getAppJsonUrl() {
        String appHost = host;
        if (appHost == null) {
            Intrinsics.throwUninitializedPropertyAccessException("APP_HOST");
            appHost = null;
        }
        // The %s is left for the caller to fill; host is joined with no separator, so it needs its
        // own trailing slash.
        return appHost + "applet/app/RedesignXinhuaMicro-%s/json/app.json";
    }
}
