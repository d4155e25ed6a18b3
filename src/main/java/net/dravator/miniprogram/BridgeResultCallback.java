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
     * Errors are ignored; no item is added.
     */
    public void error(String str, int i) {
    }

    public void success(Object obj) {
        if (obj instanceof String) {
            String str = (String) obj;
            // Empty results add no QR item; the dialog is changed on the UI thread.
            if (!str.isEmpty()) {
                this.owner.activity.runOnUiThread(() -> this.handler.addQrCodeItem((adapter, view, position) -> CCMPSDK.open(this.owner.context, str)));
            }
        }
    }
}
