/*
 * Answers the held PermissionRequest once invoked with a Boolean: true grants exactly the saved
 * resource array and false denies. The return value is always null, and a null argument fails when
 * unboxed.
 */
package net.dravator.miniprogram;

import android.webkit.PermissionRequest;

import kotlin.jvm.functions.Function1;

public final class PermissionGrantResponder implements Function1 {
    public final PermissionRequest request;
    public final String[] resources;

    public PermissionGrantResponder(final PermissionRequest request, final String[] resources) {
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
