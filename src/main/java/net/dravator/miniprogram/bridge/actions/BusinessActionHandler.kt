package net.dravator.miniprogram.bridge.actions

import android.content.Context
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback

/**
 * 业务动作处理器接口
 *
 * 由业务模块实现，提供其特有的处理逻辑（如打开登录页）。
 */
interface BusinessActionHandler {
    /**
     * 打开登录页面
     *
     * @param context 上下文
     * @param params JSON参数
     * @param callback 桥接回调
     */
    fun openLoginPage(context: Context, params: JsonElement?, callback: BridgeCallback)

    /**
     * 打开实名认证页面
     *
     * @param context 上下文
     * @param params JSON参数
     * @param callback 桥接回调
     */
    fun openRealNamePage(context: Context, params: JsonElement?, callback: BridgeCallback)

    /**
     * 打开绑定手机页面
     *
     * @param context 上下文
     * @param params JSON参数
     * @param callback 桥接回调
     */
    fun openBindPhonePage(context: Context, params: JsonElement?, callback: BridgeCallback)

    /**
     * 处理自定义事件通知 (handleCustomEvent)
     * @param context 上下文
     * @param params JSON参数
     * @param callback 桥接回调
     */
    fun appHandleEvent(context: Context, params: JsonElement?, callback: BridgeCallback) {}

    /**
     * 分享信息 (shareInfo)
     */
    fun shareInfo(context: Context, params: JsonElement?, callback: BridgeCallback)

    /**
     * 扫码 (scan)
     */
    fun scan(context: Context, params: JsonElement?, callback: BridgeCallback) {}

    /**
     * 解码二维码图片 (decodeQRCode)
     */
    fun decodeQRCode(context: Context, params: JsonElement?, callback: BridgeCallback) {}

    /**
     * 打开微信小程序 (openWeChatMiniProgram)
     */
    fun openWeChatMiniProgram(context: Context, params: JsonElement?, callback: BridgeCallback)
}
