/*
 * Answers a WebView PermissionRequest from a Boolean result: true grants the stored resources and
 * false denies the request. invoke always returns null, and a null result fails when it is
 * unboxed.
 */
package net.dravator.miniprogram;

import android.webkit.PermissionRequest;

import kotlin.jvm.functions.Function1;

public final class PermissionGrantHandler implements Function1 {
    public final PermissionRequest request;

    public final String[] resources;

    public PermissionGrantHandler(final PermissionRequest request, final String[] resources) {
        this.request = request;
        this.resources = resources;
    }

    @Override
    public final Object invoke(final Object result) {
        boolean granted = ((Boolean)result).booleanValue();
        if (granted) {
            this.request.grant(this.resources);
        } else {
            this.request.deny();
        }

        return null;
    }
}
