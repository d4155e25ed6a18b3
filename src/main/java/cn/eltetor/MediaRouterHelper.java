/*
 * Forwards a routing session update to the given MediaRoute2ProviderService.
 */
package cn.eltetor;

import android.media.RoutingSessionInfo;

public final class MediaRouterHelper {

    public static void notifySession(android.media.MediaRoute2ProviderService router, RoutingSessionInfo sessionInfo) {
        router.notifySessionUpdated(sessionInfo);
    }
}
