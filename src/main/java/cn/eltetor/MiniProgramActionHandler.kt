/*
 * Implements the native side of mini-program bridge actions. Each override checks its JSON
 * parameters or context, starts a native flow (image loading with QR decoding, login, real-name
 * verification, phone binding, scanning, sharing, or launching another app's mini program), and
 * answers through the supplied BridgeCallback with success or error. The object holds no state of
 * its own. Shared state lives in UserInfoManager, which the verification and phone-binding flows
 * re-read after the native screen returns, and in GhostActivityLauncher's request counter. Scan
 * and share report an error for a non-Activity context, and phone binding casts the context to
 * FragmentActivity.
 */
package cn.eltetor

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.JsonElement
import net.dravator.miniprogram.bridge.BridgeCallback
import net.dravator.miniprogram.bridge.actions.BusinessActionHandler

/**
 * 小程序原生能力处理器
 * 处理小程序与原生App之间的特定业务交互
 */
object MiniProgramActionHandler : BusinessActionHandler {

    // --- 4. 二维码解码 (decodeQRCode) ---
    override fun decodeQRCode(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // Absent or non-object params fail fast, so the image load below is never started.
        if (params == null || !params.isJsonObject) {
            callback.error("参数格式错误")
            return
        }

        val imageUrl = params.asJsonObject.get("imageUrl")?.asString
        
        if (imageUrl.isNullOrEmpty()) {
            callback.error("imageUrl is empty")
            return
        }

        // Glide loads the URL into a Bitmap asynchronously. The callback is answered from
        // onResourceReady or onLoadFailed, and onLoadCleared sends nothing.
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        // The scan service is looked up through ARouter at decode time. A null
                        // service yields a null result, which takes the unrecognised-code branch
                        // instead of throwing.
                        val mService = ARouter.getInstance().navigation(com.dravator.basic.common.service.ScanService::class.java)
                        val result = mService?.decodeQrCode(context, resource)
                        if (!result.isNullOrEmpty()) {
                            callback.success(result)
                        } else {
                            callback.error("无法识别二维码")
                        }
                    } catch (e: Exception) {
                        // Any decoder exception becomes an error reply, so the mini program still
                        // gets an answer.
                        e.printStackTrace()
                        callback.error("二维码解析失败: ${e.message}")
                    }
                }

                // The bitmap is only used inside onResourceReady, so there is nothing to release
                // here and no reply is sent.
                override fun onLoadCleared(placeholder: Drawable?) {}
                
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback.error("图片加载失败")
                }
            })
    }

    /**
     * Delegates to the interface's default handling and adds no app-specific events.
     */
    override fun appHandleEvent(context: Context, element: JsonElement?, callback: BridgeCallback) {
        super.appHandleEvent(context, element, callback)
    }

    // --- 1. 打开登录页 (openLoginPage) ---
    override fun openLoginPage(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // An already signed-in user is answered at once with true, and no login screen is shown.
        if (UserInfoManager.getInstance().hasId()) {
            callback.success(true)
        } else {
            // The three outcome lambdas map login success to true and the other two outcomes to
            // false. None of them reports an error.
            RouteNavigator.openOneLoginWithCallbacks(context, 
                { replySuccessTrue(callback) },
                { replySuccessFalse(callback) },
                { replyNotLoggedIn(callback) }
            )
        }
    }

    private fun replySuccessTrue(callback: BridgeCallback) {
        callback.success(true)
    }

    private fun replySuccessFalse(callback: BridgeCallback) {
        callback.success(false)
    }

    private fun replyNotLoggedIn(callback: BridgeCallback) {
        callback.success(false)
    }

    // --- 2. 打开实名认证页 (openRealNamePage) ---
    override fun openRealNamePage(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // The verification screen's own result is not inspected. The answer comes from a fresh
        // status query once the screen returns.
        RouteNavigator.openRealNameVerifyWithResult(context) {
            // 延迟 500ms 后再查询实名认证状态并回调
            Handler(Looper.getMainLooper()).postDelayed({
                // Posting to the main looper runs the status check on the main thread, whatever
                // thread delivered the screen result.
                checkRealNameStatus(callback)
            }, 500)
        }
    }

    private fun checkRealNameStatus(callback: BridgeCallback) {
        UserInfoManager.getInstance().checkVerifyState { isCertify ->
            replyBoolean(callback, isCertify)
        }
    }

    /**
     * Both outcomes go through success carrying the boolean, so an unverified user never produces
     * an error reply.
     */
    private fun replyBoolean(callback: BridgeCallback, isSuccess: Boolean) {
        if (isSuccess) {
            callback.success(true)
        } else {
            callback.success(false)
        }
    }

    // --- 3. 打开绑定手机页 (openBindPhonePage) ---
    override fun openBindPhonePage(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // Users with both a phone and an id skip the bind screen and get true immediately.
        if (UserInfoManager.getInstance().hasPhoneAndId()) {
            callback.success(true)
            return
        }

        val postcard = RouteNavigator.buildPostcardByPath("/me/bindPhone", null)
        // The target Activity class is taken from the route's postcard, so a plain explicit Intent
        // can be started for a result.
        val intent = Intent(context, postcard.getDestination())
        val ghostActivityLauncher = GhostActivityLauncher
        // Precondition: context must be a FragmentActivity. Any other context throws
        // ClassCastException here, before anything is launched.
        val fragmentManager = (context as androidx.fragment.app.FragmentActivity).supportFragmentManager
        val fragment = GhostFragment()
        
        intent.putExtra("GHOST_REQUEST_FLAG", true)
        // Advances the shared request counter and uses the new value. For example, a counter at 5
        // becomes 6 and 6 is the request code, so successive bind requests get distinct codes.
        val requestCodeIterator = ghostActivityLauncher.requestCode
        ghostActivityLauncher.requestCode = requestCodeIterator + 1
        
        // 结果返回后按绑定状态回调，并移除 GhostFragment
        fragment.startForResult(ghostActivityLauncher.requestCode, intent, null) { resultCode, data ->
            if (UserInfoManager.getInstance().hasPhoneAndId()) {
                // resultCode and data are ignored. The reply reflects user info re-read when the
                // screen returns, so it is true only if both phone and id are now present.
                callback.success(true)
            } else {
                callback.success(false)
            }
            // The headless fragment is removed right after replying. commitAllowingStateLoss lets
            // this commit even after the Activity has saved its state.
            fragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }

        // The fragment is added only after its result handler has been registered through
        // startForResult above.
        fragmentManager.beginTransaction()
            .add(fragment, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

// --- 6. 打开微信小程序 (openWeChatMiniProgram) ---
    override fun openWeChatMiniProgram(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // Rejects absent or non-object params before any field is read.
        if (params == null || !params.isJsonObject) {
            callback.error("参数格式错误")
            return
        }

        try {
            val json = params.asJsonObject
            // A missing userName or path falls back to an empty string and is still passed to the
            // launcher.
            val userName = json.get("userName")?.asString ?: ""
            val path = json.get("path")?.asString ?: ""
            val type = json.get("miniprogramType")?.asInt ?: 0

            // The safe cast passes a non-Activity context on as null instead of failing here.
            WxMiniProgramLauncher.launch(context as? android.app.Activity, userName, path)
            // Success is reported as soon as launch returns, not when the other app has opened the
            // mini program.
            callback.success()
        } catch (e: Exception) {
            // Type mismatches, such as an object given as userName, throw inside the try and
            // become an error reply.
            e.printStackTrace()
            callback.error("打开小程序失败: ${e.message}")
        }
    }

    // --- 5. 扫码 (scan) ---
    override fun scan(context: Context, params: JsonElement?, callback: BridgeCallback) {
        // Non-object params are treated as absent, so scanning still proceeds in plain mode.
        val json = if (params != null && params.isJsonObject) params.asJsonObject else null
        // needResult holds only for an integer 1. With needResult set to 1 the handler waits for
        // the scan result, while 0 or a missing key starts a plain scan.
        val needResult = json != null && json.has("needResult") && json["needResult"].asInt == 1
        
        if (context is android.app.Activity) {
            if (needResult) {
                // Only this branch replies, passing the scanned text to success when the helper
                // delivers it. The plain scan below sends nothing through callback.
                QrCodeScanHelper.requestScan(context) { result ->
                    callback.success(result)
                }
            } else {
                QrCodeScanHelper.startScan(context)
            }
        } else {
            // Scanning needs an Activity context, and anything else is answered with an error.
            callback.error("上下文环境错误")
        }
    }

    // --- 7. 分享 (shareInfo) ---
    override fun shareInfo(context: Context, params: JsonElement?, callback: BridgeCallback) {
        if (params == null || !params.isJsonObject) {
            callback.error("分享参数格式错误")
            return
        }
        
        // The context check comes before parsing, so a wrong context is reported even when the
        // share data is valid.
        if (context !is android.app.Activity) {
            callback.error("分享上下文环境错误")
            return
        }

        try {
            // Gson maps the whole params object onto ShareData. A malformed payload throws and is
            // reported by the catch below.
            val shareData = com.google.gson.Gson().fromJson(params, net.dravator.miniprogram.ShareData::class.java)
            val shareInfo = com.dravator.basic.dao.model.others.ShareInfo.getShareInfo(shareData)
            
            // Only failures reach the callback in this method. A started share sends no reply.
            when (shareData.platform) {
                net.dravator.miniprogram.ShareTypes.WeiXin -> {
                    ShareManager.getInstance().shareToPlatform(context, shareInfo, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN)
                }
                net.dravator.miniprogram.ShareTypes.WXCircle -> {
                    ShareManager.getInstance().shareToPlatform(context, shareInfo, com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE)
                }
                net.dravator.miniprogram.ShareTypes.QQ -> {
                    ShareManager.getInstance().shareToPlatform(context, shareInfo, com.umeng.socialize.bean.SHARE_MEDIA.QQ)
                }
                net.dravator.miniprogram.ShareTypes.QQCircle -> {
                    ShareManager.getInstance().shareToPlatform(context, shareInfo, com.umeng.socialize.bean.SHARE_MEDIA.QZONE)
                }
                net.dravator.miniprogram.ShareTypes.WeiBo -> {
                    ShareManager.getInstance().shareToPlatform(context, shareInfo, com.umeng.socialize.bean.SHARE_MEDIA.SINA)
                }
                // All and a missing platform both open the general share call. All uses the
                // overload with false as its third argument, while null uses the two-argument
                // call.
                net.dravator.miniprogram.ShareTypes.All, null -> {
                    if (shareData.platform == net.dravator.miniprogram.ShareTypes.All) {
                        ShareManager.getInstance().share(context, shareInfo, false)
                    } else {
                        ShareManager.getInstance().share(context, shareInfo)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback.error("解析分享参数失败: ${e.message}")
        }
    }
}
