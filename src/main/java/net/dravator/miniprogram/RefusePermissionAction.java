/*
 * A no-argument callback that sets the host fragment's isVideoPlaying flag; after that,
 * FullscreenChromeClient hands geolocation prompts to the default handler.
 */
package net.dravator.miniprogram;

import kotlin.jvm.functions.Function0;

public final class RefusePermissionAction implements Function0 {
    public final FullscreenChromeClient chromeClient;
    public RefusePermissionAction(final FullscreenChromeClient client) {
        this.chromeClient = client;
    }
    @Override
    public final Object invoke() {
        final BaseWebViewFragment2 frag = this.chromeClient.host;
        frag.isVideoPlaying = true;
        return null;
    }
}
