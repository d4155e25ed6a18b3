/*
 * Maps the bridge action named "OpenWechatMiniProgram" to
 * BusinessActionHandler.openWeChatMiniProgram. It passes the context, the raw JSON params and the
 * bridge callback through unchanged, so any reply to the page comes from the handler through that
 * callback.
 */
package net.dravator.miniprogram;

import android.content.Context;

import com.google.gson.JsonElement;

import net.dravator.miniprogram.bridge.BridgeCallback;
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler;
import net.dravator.miniprogram.bridge.actions.MiniProgramAction;

public final class OpenWechatMiniProgramAction implements MiniProgramAction {
    public final BusinessActionHandler handler;

    public OpenWechatMiniProgramAction(BusinessActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final String getName() {
        return "OpenWechatMiniProgram";
    }

    @Override
    public final void execute(Context context, JsonElement params, BridgeCallback callback) {
        handler.openWeChatMiniProgram(context, params, callback);
    }
}
