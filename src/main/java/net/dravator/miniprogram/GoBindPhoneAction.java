/*
 * Bridge action registered under the name GoBindPhoneNum. It forwards the context, the JSON
 * arguments and the callback unchanged to the business handler's openBindPhonePage. Any parsing of
 * the arguments and the reply through the callback happen in that handler.
 */
package net.dravator.miniprogram;

import android.content.Context;

import com.google.gson.JsonElement;

import net.dravator.miniprogram.bridge.BridgeCallback;
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler;
import net.dravator.miniprogram.bridge.actions.MiniProgramAction;

public final class GoBindPhoneAction implements MiniProgramAction {

    public final BusinessActionHandler handler;

    public GoBindPhoneAction(BusinessActionHandler businessActionHandler) {
        this.handler = businessActionHandler;
    }

    @Override // net.dravator.miniprogram.bridge.actions.MiniProgramAction
    public final void execute(Context context, JsonElement jsonElement, BridgeCallback callback) {
        this.handler.openBindPhonePage(context, jsonElement, callback);
    }

    @Override // net.dravator.miniprogram.bridge.actions.MiniProgramAction
    public final String getName() {
        return "GoBindPhoneNum";
    }
}
