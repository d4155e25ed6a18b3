/*
 * Turns a Boolean result into an answer to the stored WebView PermissionRequest, granting the
 * saved resources on true and denying on false. invoke returns null, and a null argument fails on
 * unboxing.
 */
package net.dravator.miniprogram;

import android.webkit.PermissionRequest;

import kotlin.jvm.functions.Function1;

public final class PermissionGrantListener implements Function1 {
    public final PermissionRequest request;
    public final String[] resources;

    public PermissionGrantListener(final PermissionRequest request, final String[] resources) {
        this.request = request;
        this.resources = resources;
    }

    @Override
    public final Object invoke(final Object result) {
        boolean granted = (Boolean) result;
        if (granted) {
            this.request.grant(this.resources);
        } else {
            this.request.deny();
        }

        return null;
    }
}
