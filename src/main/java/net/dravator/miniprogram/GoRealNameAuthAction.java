/*
 * Maps the bridge action named "GoRealNameAuth" to BusinessActionHandler.openRealNamePage. It
 * passes the context, the raw JSON params and the bridge callback through unchanged, so any reply
 * to the page comes from the handler through that callback.
 */
package net.dravator.miniprogram;

import android.content.Context;

import com.google.gson.JsonElement;

import net.dravator.miniprogram.bridge.BridgeCallback;
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler;
import net.dravator.miniprogram.bridge.actions.MiniProgramAction;

public final class GoRealNameAuthAction implements MiniProgramAction {
    public final BusinessActionHandler handler;

    public GoRealNameAuthAction(BusinessActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final String getName() {
        return "GoRealNameAuth";
    }

    @Override
    public final void execute(Context context, JsonElement params, BridgeCallback callback) {
        handler.openRealNamePage(context, params, callback);
    }
}
