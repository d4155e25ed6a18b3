/*
 * Receives a bridge result and, when it is a non-empty string, adds a QR-code entry to the bottom
 * list dialog that opens that string through CCMPSDK.open.
 */
package net.dravator.miniprogram;

import net.dravator.miniprogram.bridge.BridgeCallback;

public final class BridgeResultCallback implements BridgeCallback {
    public final BottomListDialog handler;
    public final BaseWebViewFragment2 owner;

    public BridgeResultCallback(BaseWebViewFragment2 baseWebViewFragment2, BottomListDialog bottomListDialog) {
        this.owner = baseWebViewFragment2;
        this.handler = bottomListDialog;
    }

    /**
     * Errors are ignored, so the dialog just gets no QR-code item.
     */
    public void error(String errorMessage, int errorCode) {
    }

    public void success(Object data) {
        if (data instanceof String) {
            String qrCode = (String) data;
            if (!qrCode.isEmpty()) {
                this.owner.activity.runOnUiThread(() -> this.handler.addQrCodeItem((adapter, view, position) -> CCMPSDK.open(this.owner.context, qrCode)));
            }
        }
    }
}
