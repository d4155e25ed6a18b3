/*
 * A Coil image target that scans a loaded image for a QR code with MPScanService. When a non-empty
 * code is found, it adds an item to the bottom list dialog that opens that code through
 * CCMPSDK.open. Load start, load errors and drawables that are not bitmaps produce nothing.
 */
package net.dravator.miniprogram;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil.target.Target;

import net.dravator.miniprogram.services.MPScanService;

public final class ScanBitmapCallback implements Target {
    public final BottomListDialog handler;
    public final MPScanService scanService;
    public final BaseWebViewFragment2 page;

    public ScanBitmapCallback(BaseWebViewFragment2 baseWebViewFragment2, MPScanService mPScanService, BottomListDialog bottomListDialog) {
        this.page = baseWebViewFragment2;
        this.scanService = mPScanService;
        this.handler = bottomListDialog;
    }

    public final void onStart(Drawable placeholder) {
    }

    public final void onError(Drawable error) {
    }

    public final void onSuccess(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // The decode result arrives in a callback, and the dialog update is posted through
            // runOnUiThread. The item captures qrCode, so a later click opens exactly that code.
            this.scanService.decode(this.page.context, ((BitmapDrawable) drawable).getBitmap(), qrCode -> {
                if (!(qrCode == null || qrCode.isEmpty())) {
                    this.page.activity.runOnUiThread(() -> this.handler.addQrCodeItem((adapter, view, position) -> CCMPSDK.open(this.page.context, qrCode)));
                }
                return null;
            });
        }
    }
}
