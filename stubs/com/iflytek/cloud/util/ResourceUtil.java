// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which the registry does not serve: no speech
// cloud is reachable here, so synthesis speaks silently, as a device engine with no sound would, and
// recognition ends with the SDK's no-network error (20001); the app's own flow around them runs.
package com.iflytek.cloud.util;

import android.content.Context;

/** Paths of the SDK's local voice resources, by where they are kept. */
public class ResourceUtil {
    public enum RESOURCE_TYPE {
        assets, res, path
    }

    private ResourceUtil() {
    }

    public static String generateResourcePath(Context context, RESOURCE_TYPE type, String path) {
        switch (type) {
            case assets:
                return "file:///android_asset/" + path;
            case path:
                return path;
            default:
                return context.getPackageResourcePath() + "/" + path;
        }
    }
}
