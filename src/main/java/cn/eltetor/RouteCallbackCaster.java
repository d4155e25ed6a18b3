/*
 * Casts an Object to MediaRouter2.RouteCallback, throwing ClassCastException if it is another
 * type.
 */
package cn.eltetor;

import android.media.MediaRouter2;

public final class RouteCallbackCaster {
    public static MediaRouter2.RouteCallback asRouteCallback(Object obj) {
        return (MediaRouter2.RouteCallback) obj;
    }
}
