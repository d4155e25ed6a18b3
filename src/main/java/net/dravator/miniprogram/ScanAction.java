/*
 * A bridge action named "Scan" that passes each call unchanged to the business handler's scan
 * method.
 */
package net.dravator.miniprogram;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;

import net.dravator.miniprogram.bridge.BridgeCallback;
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler;
import net.dravator.miniprogram.bridge.actions.MiniProgramAction;

public final class ScanAction implements MiniProgramAction {

    public final BusinessActionHandler handler;

    public ScanAction(BusinessActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final String getName() {
        return "Scan";
    }

    @Override
    public final void execute(Context context, JsonElement params, BridgeCallback callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Context and callback must be non-null; params may be null and is handed on as-is.
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The handler must answer through callback; this action sends no result itself.
        handler.scan(context, params, callback);
    }
}
