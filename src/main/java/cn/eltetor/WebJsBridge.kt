/*
 * Gives web pages one JavaScript entry point, invoke, which takes a method key, a JSON argument
 * string and a callback function name. invoke posts the work to the web view and dispatches it to
 * handlers for the status and title bars, closing the page, event subscriptions, login, sharing
 * and saving images. Every reply goes through callJs, which evaluates
 * callback(JSON.stringify(result)) in the web view. listenAppEvent sets eventNames and callback,
 * and these decide which pushes are sent for network changes, back presses, login changes and
 * share results. The constructor registers with EventBusHelper, and release must be called to
 * unregister and stop connectivity monitoring.
 */
package cn.eltetor

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.umeng.socialize.bean.SHARE_MEDIA
import com.dravator.basic.core.R
import com.dravator.basic.core.base.BaseWebViewFragment
import com.dravator.basic.core.widget.web.X5WebView
import com.dravator.basic.dao.model.events.LoginSuccessEvent
import com.dravator.basic.dao.model.others.ShareInfo
import java.util.Date
import net.dravator.miniprogram.BitmapSaver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Description:h5与客户端沟通的桥
 */
class WebJsBridge(
    internal val context: Context,
    private val webViewFragment: BaseWebViewFragment,
    private val webView: X5WebView
) : ViewEventListener {

    /**
     * AppEventBus listener, added by listenAppEvent and removed by release. It consumes each event
     * and forwards the event data's string form to callback whenever any event name is subscribed,
     * whichever names they are. A null event is sent as the text null.
     */
    val eventListener = object : AppEventListener {
        override fun onEvent(event: AppEvent<*>?) {
            event?.consume()
            if (eventNames.isNotEmpty()) {
                callJs(callback, event?.data.toString())
            }
        }
    }
    /**
     * Created enabled. Once added by addBackCallback it takes over the activity's back presses, so
     * the default back action does not run while it is registered. It sends
     * {"code":1,"data":{"back":1}} only while "back" is subscribed.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (eventNames.contains(BACK)) {
                val data = JSONObject()
                data.put(BACK, 1)
                val jsonObject = JSONObject()
                jsonObject.put("code", 1)
                jsonObject.put("data", data)
                callJs(callback, jsonObject.toString())
            }
        }

    }
    /**
     * Each listenAppEvent call replaces this list as a whole, and every push path checks it before
     * sending anything.
     */
    var eventNames = mutableListOf<String>()
    /**
     * Set by each updateAppShareData call before its arguments are parsed. onShareEvent sends
     * every share result here.
     */
    var shareCallback: String? = null
    /**
     * The one JS function that receives all subscribed pushes, taken from the latest
     * listenAppEvent arguments. When it is null or empty, callJs drops the pushes.
     */
    var callback: String? = null
    /**
     * Share data prepared for later: set directly by updateAppShareData, or by ShareImageTarget
     * once the image has loaded.
     */
    var shareInfo: ShareInfo? = null
    /**
     * Stops backCallback from being added twice, and from being removed when it was never added.
     */
    private var backRegistered = false

    companion object {
        const val JS_BRIDGE_NAME = "JSBridgeNative"
        const val VIEW_SIZE = "viewSize"
        const val SHARE = "share"
        const val NETWORK = "network"
        const val USER_STATUS = "userStatus"
        const val BACK = "back"
        /**
         * Turns a platform into the same 1–6 codes that openAppShareMenu accepts as shareTo; any
         * other platform becomes 0. For example, WEIXIN_CIRCLE gives
         * {"code":1,"data":{"shareTo":2}}.
         */
        fun toShareToJson(shareTo: SHARE_MEDIA): String {
            val data = JSONObject()
            data.put(
                "shareTo", when (shareTo) {
                    SHARE_MEDIA.WEIXIN -> 1
                    SHARE_MEDIA.WEIXIN_CIRCLE -> 2
                    SHARE_MEDIA.DINGTALK -> 3
                    SHARE_MEDIA.QQ -> 4
                    SHARE_MEDIA.SINA -> 5
                    SHARE_MEDIA.QZONE -> 6
                    else -> 0
                }
            )
            val jsonObject = JSONObject()
            jsonObject.put("code", 1)
            jsonObject.put("data", data)
            return jsonObject.toString()
        }
    }

    init {
        EventBusHelper.getInstance().register(this)
    }
    /**
     * Any key missing from args reads as 0 through optInt. statusBar 2 gives a transparent bar in
     * light mode, 3 gives a transparent bar in dark mode, and any other value gives a white bar in
     * light mode. navigationBar 1 hides the title bar and shareBtn 1 shows the share button. On
     * success the reply is {"code":1}. Invalid JSON is logged and no reply is sent.
     */
    fun defineMenu(args: String?, callback: String?) {// 是否隐藏标题栏
        try {
            val jsonObject = JSONObject(args)
            val navigationBar = jsonObject.optInt("navigationBar")
            val statusBar = jsonObject.optInt("statusBar")
            val shareBtn = jsonObject.optInt("shareBtn")
            val slide = jsonObject.optInt("slide")
            // The status bar changes only for an Activity context; the title bar and share button
            // changes below still apply.
            if (context is Activity) {
                when (statusBar) {
                    2 -> {
                        StatusBarHelper2.applyStatusBarColor(
                            context,
                            Color.TRANSPARENT
                        )
                        StatusBarHelper2.setStatusBarLightMode(context)
                    }
                    3 -> {
                        StatusBarHelper2.applyStatusBarColor(
                            context,
                            Color.TRANSPARENT
                        )
                        StatusBarHelper2.setStatusBarDarkMode(context)
                    }
                    else -> {
                        StatusBarHelper2.applyStatusBarColor(
                            context,
                            Color.WHITE
                        )
                        StatusBarHelper2.setStatusBarLightMode(context)
                    }
                }
            }
            webViewFragment.run {
                hideTitleBar(navigationBar == 1)
                showShareButton(shareBtn == 1)
            }
            val jsonObjectResult = JSONObject()
            jsonObjectResult.put("code", 1)
            val result = jsonObjectResult.toString()
            callJs(callback, result)
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }
    }

    /**
     * Ignores args and callback and sends no reply.
     */
    fun closeWindow(args: String?, callback: String?) {
        webViewFragment.finishActivity()
    }

    /**
     * Expects args like {"callback":"fn","event":["network","back"]}. Later pushes go to the
     * function named inside args, not to the callback passed with this call, and this call itself
     * gets no reply.
     */
    fun listenAppEvent(args: String?, callback: String?) {
        try {
            val jsonObject = JSONObject(args)
            val callbackFunction = jsonObject.optString("callback")
            val eventList = mutableListOf<String>()
            val jsonArray = jsonObject.optJSONArray("event")
            // When "event" is missing, the list stays empty, which clears every subscription,
            // including network monitoring and the back callback.
            if (jsonArray != null) {
                for (index in 0 until jsonArray.length()) {
                    val eventName = jsonArray.optString(index)
                    eventList.add(eventName)
                }
            }
            eventNames = eventList
            val jsCallback = callbackFunction
            this.callback = jsCallback
            // Subscribing to "network" adds this bridge as a listener and starts monitoring.
            // Leaving it out stops and releases the monitor.
            if (eventNames.contains(NETWORK)) {
                ConnectivityMonitor.getInstance(context).listeners()
                    .add(this)
                ConnectivityMonitor.getInstance(context).start()
            } else {
                ConnectivityMonitor.getInstance(context).stop()
                ConnectivityMonitor.getInstance(context).release()
            }
            if (eventNames.contains(BACK)) {
                addBackCallback()
            } else {
                removeBackCallback()
            }
            // eventListener is registered on every call, whether or not the event list changed.
            AppEventBus.getInstance().register(eventListener)
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }

    }

    /**
     * Codes 0 and any unlisted code both map to "unknow", spelled as sent. For example, type 2
     * gives {"code":1,"data":{"network":"wifi"}}. The push goes out only while "network" is
     * subscribed.
     */
    override fun onNetworkChanged(type: Int) {
        val network = when (type) {
            0 -> "unknow"
            1 -> "unavailable"
            2 -> "wifi"
            3 -> "mobile"
            else -> "unknow"
        }
        val data = JSONObject()
        data.put(NETWORK, network)
        val jsonObject = JSONObject()
        jsonObject.put("code", 1)
        jsonObject.put("data", data)
        if (eventNames.contains(NETWORK)) {
            callJs(callback, jsonObject.toString())
        }
    }

    /**
     * Does nothing unless the context is an AppCompatActivity. The activity is passed as lifecycle
     * owner, so the dispatcher removes the callback when that lifecycle is destroyed.
     */
    private fun addBackCallback() {
        val activity = context as? AppCompatActivity ?: return
        if (backRegistered) return
        activity.onBackPressedDispatcher.addCallback(activity, backCallback)
        backRegistered = true
    }

    private fun removeBackCallback() {
        if (context !is AppCompatActivity || !backRegistered) return
        backCallback.remove()
        backRegistered = false
    }

    /**
     * A user who already has an id is answered at once with user info. Otherwise the login flow
     * starts: success replies 200 ms later, and both failure and cancellation send the logged-out
     * reply.
     */
    fun login(args: String?, callback: String?) {
        if (UserInfoManager.getInstance().hasId()) {
            replyLoggedIn(callback)
        } else {
            context.loginFromContext(
                loginSuccess = { handleLoginPending(callback) },
                loginFailure = { replyLoggedOutSecond(callback) },
                loginCancel = { replyLoggedOutFirst(callback) }
            )
        }
    }
    /**
     * Follows the same flow as login, and gives the same replies in every branch.
     */
    fun getUserInfo(args: String?, callback: String?) {
        if (UserInfoManager.getInstance().hasId()) {
            replyLoggedIn(callback)
        } else {
            context.loginFromContext(
                loginSuccess = { handleUserInfoPending(callback) },
                loginFailure = { replyUserInfoLoggedOutSecond(callback) },
                loginCancel = { replyUserInfoLoggedOut(callback) }
            )
        }
    }

    private fun handleLoginSuccess(callback: String?) {
        replyLoggedIn(callback)
    }

    /**
     * The logged-in reply is posted to the web view 200 ms after login succeeds, not sent straight
     * away.
     */
    private fun handleLoginPending(callback: String?) {
        webView.postDelayed({
            replyUserInfoLoggedIn(callback)
        }, 200)
    }

    private fun handleUserInfoPending(callback: String?) {
        webView.postDelayed({
            replyUserInfoLoggedIn(callback)
        }, 200)
    }

  private fun replyLoggedOutFirst(callback: String?) {
      replyLoggedOut(callback)
  }

  private fun replyLoggedOutSecond(callback: String?) {
      replyLoggedOut(callback)
  }

    private fun replyUserInfoLoggedOut(callback: String?) {
        replyLoggedOut(callback)
    }

    private fun replyUserInfoLoggedOutSecond(callback: String?) {
        replyLoggedOut(callback)
    }

    /**
     * Sends {"code":0,"data":"{\"login\":0}"}. Here data is the inner object's string form, while
     * replyLoggedIn nests the object itself.
     */
    private fun replyLoggedOut(callback: String?) {
        val data = JSONObject()
        data.put("login", 0)
        val jsonObject = JSONObject()
        jsonObject.put("code", 0)
        jsonObject.put("data", data.toString())
        callJs(callback, jsonObject.toString())
    }

    private fun replyLoggedIn(callback: String?) {
        val userInfo = buildUserInfoJson()
        val jsonObject = JSONObject()
        jsonObject.put("code", 1)
        jsonObject.put("data", userInfo)
        callJs(callback, jsonObject.toString())
    }

    private fun replyUserInfoLoggedIn(callback: String?) {
        replyLoggedIn(callback)
    }


    /**
     * Reads the current user from UserInfoManager. The id appears both as accountId and as
     * user.id. mobile is 1 when a phone number is set and 0 otherwise. timestamp is the build time
     * in epoch milliseconds, and login is always 1.
     */
    private fun buildUserInfoJson(): JSONObject {
        val userInfo = UserInfoManager.getInstance().getUserInfo()
        val user = JSONObject().apply {
            put("realName", userInfo.realname)
            put("image_url", userInfo.headimg)
            put("nick_name", userInfo.username)
            put("is_face_verify", userInfo.verifyState)
            put("idcard", "")
            put("id", userInfo.id)
        }
        val userInfoJson = JSONObject().apply {
            put("mobile", if (!TextUtils.isEmpty(userInfo.phone)) 1 else 0)
            put("accountId", userInfo.id)
            put("user", user)
            put("signature", "")
            put("sessionId", "")
            put("timestamp", Date().time)
            put("login", 1)
        }
        return userInfoJson
    }

    /**
     * Works only with an Activity context and never replies to callback. shareTo 1–6 picks a
     * platform; any other value or a missing value means the general share panel. onlyImageShare 0
     * shares the link data straight away. Any other value first needs a bitmap, which is
     * downloaded through ShareBitmapTarget or read from a local path.
     */
    fun openAppShareMenu(args: String?, callback: String?) {
        if (context is Activity) {
            try {
                val jsonObject = JSONObject(args)
                val title = jsonObject.optString("title")
                val desc = jsonObject.optString("desc")
                val link = jsonObject.optString("link")
                val imgUrl = jsonObject.optString("imgUrl")
                val onlyImageShare = jsonObject.optInt("onlyImageShare")
                val shareTo = jsonObject.optInt("shareTo")
                val shareMedia = when (shareTo) {
                    1 -> SHARE_MEDIA.WEIXIN
                    2 -> SHARE_MEDIA.WEIXIN_CIRCLE
                    3 -> SHARE_MEDIA.DINGTALK
                    4 -> SHARE_MEDIA.QQ
                    5 -> SHARE_MEDIA.SINA
                    6 -> SHARE_MEDIA.QZONE
                    else -> null
                }
                val shareInfo = ShareInfo().apply {
                    shareTitle = title
                    shareSummary = desc
                    shareUrl = link
                    sharePic = imgUrl
                }
                if (onlyImageShare == 0) {
                    if (shareMedia != null) {
                        ShareManager.getInstance().shareToPlatform(context, shareInfo, shareMedia)
                    } else {
                        ShareManager.getInstance().share(context, shareInfo, false, false)
                    }
                } else {
                    // This is a substring test, not a prefix check, so any imgUrl containing
                    // "http" anywhere goes to the async loader. The share then runs later, inside
                    // ShareBitmapTarget.
                    if (imgUrl.contains("http")) {
                        ImageLoader4.loadImage(
                            Bitmap::class.java,
                            1,
                            context,
                            imgUrl,
                            ShareBitmapTarget(shareInfo, shareMedia, this)
                        )
                    } else {
                        shareInfo.bitmap = BitmapSaver.loadBitmap(imgUrl)
                        if (shareMedia != null) {
                            ShareManager.getInstance().shareToPlatform(context, shareInfo, shareMedia)
                        } else {
                            ShareManager.getInstance()
                                .share(context, shareInfo, false, false)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtils.e(e.message)
            }
        }
    }


    /**
     * Loads the image at args.url and saves it to the gallery once it is ready. No reply is sent,
     * and a failed load saves nothing.
     */
    fun saveImage(args: String?, callback: String?) {
        try {
            val jsonObject = JSONObject(args)
            val url = jsonObject.optString("url")
            ImageLoader4.loadImage(
                Bitmap::class.java,
                1,
                context,
                url,
                object : SimpleTarget<Bitmap>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val defaultBitmap = Bitmap.createBitmap(resource)
                        BitmapSaver.saveToGallery(defaultBitmap)
                    }

                })
        } catch (e: Exception) {
            LogUtils.e(e.message)
        }

    }
    /**
     * shareCallback is replaced before the Activity check and before parsing, so even a call that
     * does nothing else changes it. Nothing is shared here; shareInfo is only prepared. With a
     * remote image, shareInfo changes only after the load finishes, and until then the previous
     * value stays.
     */
    fun updateAppShareData(args: String?, callback: String? ) {
        shareCallback = callback
        if (context is Activity) {
            try {
                val jsonObject = JSONObject(args)
                val title = jsonObject.optString("title")
                val desc = jsonObject.optString("desc")
                val link = jsonObject.optString("link")
                val imgUrl = jsonObject.optString("imgUrl")
                val onlyImageShare = jsonObject.optInt("onlyImageShare")
                val shareInfo = ShareInfo().apply {
                    shareTitle = title
                    shareSummary = desc
                    shareUrl = link
                    sharePic = imgUrl
                }
                if (onlyImageShare == 0) {
                    this.shareInfo = shareInfo
                } else {
                    if (imgUrl.contains("http")) {
                        ImageLoader4.loadImage(
                            Bitmap::class.java,
                            1,
                            context,
                            imgUrl,
                            ShareImageTarget(shareInfo, this)
                        )
                    } else {
                        shareInfo.bitmap = BitmapSaver.loadBitmap(imgUrl)
                        this.shareInfo = shareInfo
                    }
                }
            } catch (e: Exception) {
                LogUtils.e(e.message)
            }
        }
    }

    /**
     * The dispatch is posted to the web view, so the handlers run on the web view's thread rather
     * than on the thread that calls this method. An unknown methodKey is ignored and gets no
     * reply.
     */
    @JavascriptInterface
    fun invoke(methodKey: String?, args: String?, callback: String? ) {
        LogUtils.d("AiYiWuJsProxy", "H5 调用 Native: methodKey=$methodKey, args=$args, callback=$callback")
        webView.post {
            when (methodKey) {
                "defineMenu" -> defineMenu(args, callback)
                "closeWindow" -> closeWindow(args, callback)
                "listenAppEvent" -> listenAppEvent(args, callback)
                "login" -> login(args, callback)
                "openAppShareMenu" -> openAppShareMenu(args, callback)
                "saveImage" -> saveImage(args, callback)
                "updateAppShareData" -> updateAppShareData(args, callback)
                "getUserInfo" -> getUserInfo(args, callback)
                else -> {}
            }
        }
    }

    /**
     * Delivered on the main thread and acted on only while "userStatus" is subscribed. An empty
     * userId sends the same payload as replyLoggedOut; otherwise the full user info is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginChangedEvent(loginSuccessEvent: LoginSuccessEvent?) {
        if (loginSuccessEvent == null) return
        if (eventNames.contains(USER_STATUS)) {
            if (TextUtils.isEmpty(loginSuccessEvent.userId)) {
                val data = JSONObject()
                data.put("login", 0)
                val jsonObject = JSONObject()
                jsonObject.put("code", 0)
                jsonObject.put("data", data.toString())
                callJs(callback, jsonObject.toString())
            } else {
                val userInfo = buildUserInfoJson()
                val jsonObject = JSONObject()
                jsonObject.put("code", 1)
                jsonObject.put("data", userInfo)
                callJs(callback, jsonObject.toString())
            }
        }
    }

    /**
     * The result string is forwarded as it is. It can go out twice: once to callback when "share"
     * is subscribed, and once to shareCallback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareEvent(shareResultEvent: ShareResultEvent?) {
        if (shareResultEvent == null) return
        if (eventNames.contains(SHARE)) {
            callJs(callback, shareResultEvent.result)
        }
        if (shareCallback != null) {
            callJs(shareCallback, shareResultEvent.result)
        }
    }

    /**
     * result is inserted as a JS expression, and JSON.stringify turns it back into a string for
     * the page. For example, callback "onEvt" with result {"code":1} evaluates
     * onEvt(JSON.stringify({"code":1})), and a null result inserts null. Evaluation is posted to
     * the web view, so callers on any thread reach it the same way.
     */
    private fun callJs(callback: String?, result: String?) {
        if (callback.isNullOrEmpty()) return
        val callS = String.format("%1s(JSON.stringify(%2s))", callback, result)
        LogUtils.d("AiYiWuJsProxy", "Calling H5: $callS")
        webView.post {
            evaluateJsOnView(callS)
        }
    }

    /**
     * Any value returned by the evaluated script is passed to ignoreJsResult and discarded.
     */
    private fun evaluateJsOnView(callS: String) {
        webView.evaluateJavascript(callS) { ignoreJsResult(it) }
    }

    private fun ignoreJsResult(ignored: String?) {}

    /**
     * Loads R.mipmap.icon, converts it to a bitmap and returns it Base64-encoded as JPEG at
     * quality 100.
     */
    fun getIconBase64(): String {
        val drawable = context.getDrawable(R.mipmap.icon)
        val bitmap = ImageHelper.drawableToBitmap(drawable)
        val imageBase = ImageHelper.bitmapToBase64(bitmap, Bitmap.CompressFormat.JPEG, 100)
        return imageBase
    }

    /**
     * Unregisters from EventBusHelper only when registered, and always unregisters eventListener
     * and stops and releases the connectivity monitor, whatever was subscribed.
     */
    fun release() {
        if (EventBusHelper.getInstance().isRegistered(this)) {
            EventBusHelper.getInstance().unregister(this)
        }
        AppEventBus.getInstance().unregister(eventListener)
        ConnectivityMonitor.getInstance(context).stop()
        ConnectivityMonitor.getInstance(context).release()
    }

}
