/*
 * A WebView that forwards page events to optional listeners and exposes itself to page scripts as
 * "bridge". Scripts call sendCommand with a JSON string that goes to JsCommandDispatcher, and
 * replies return through postCallbackToJs, which runs window.jsBridge.postBridgeCallback on the UI
 * thread. Its WebViewClient and WebChromeClient pass load, error, progress, title and prompt
 * events to the WebChangeListener and refuse geolocation and permission requests. After
 * setLifecycleOwner it follows the owner's resume, pause and destroy.
 */
package cn.com.zennotor.ct.sdk.fusion.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import cn.com.zennotor.ct.sdk.CtSdk
import cn.eltetor.WebViewConfigurator
import java.io.IOException
import java.io.InputStream
import kotlin.jvm.JvmOverloads
import org.json.JSONObject

@SuppressLint("SetJavaScriptEnabled") // 设置 js
class WebViewX @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs), LifecycleEventObserver {
    private var webSettings: WebSettings? = null
    private var webChangeListener: WebChangeListener? = null
    private var fileChooserListener: FileChooserListener? = null
    /**
     * When set, only touches inside this rectangle, in view coordinates, reach the WebView.
     */
    private var touchBound: Rect? = null

    /**
     * 获取 assets 文件夹下的文件
     *
     * @param fontNmPath 文件名, 包含路径
     * @return 读取到的文件或 null
     */
    private fun openAsset(fontNmPath: String): InputStream? {
        // Returns null instead of throwing when the asset can't be opened; the caller owns closing
        // the stream.
        return try {
            context.assets.open(fontNmPath)
        } catch (e: IOException) { // No Open
            e.printStackTrace()
            null
        }
    }

    fun postCallbackToJs(key: String?, data: String?) {
        // Posting runs evaluateJavascript on the view's UI thread even when a reply comes from
        // sendCommand's bridge thread. A null key or data becomes the text null in the script.
        post(object : Runnable {
            override fun run() {
                evaluateJavascript("javascript:window.jsBridge.postBridgeCallback(`" + escapeForTemplate(key) + "`, `" + escapeForTemplate(data) + "`)", NoOpValueCallback)
            }
        })
    }

    // 转义 JS 模板字符串中的特殊字符, 防止注入
    private fun escapeForTemplate(value: String?): String? {
        // Backslashes are doubled first so the ones added for ` and $ are not doubled again:
        // a`b${x} becomes a\`b\${x}, which stays inside the template literal and does not
        // interpolate.
        return value?.replace("\\", "\\\\")?.replace("`", "\\`")?.replace("\$", "\\\$")
    }

    /**
     * Whenever this returns true it has already called goBack. It returns false without moving
     * when the first history entry is a data:text/html page and the current index is 0 or 1. For
     * history [data page, A, B] at index 2 it goes back to A; at index 1 it stays.
     */
    fun canGoBackSkippingDataPage(): Boolean {
        var canGoBack = false
        val webBackForwardList = copyBackForwardList()
        val historyItem = webBackForwardList.getItemAtIndex(0)
        val originalUrl: String? = historyItem?.originalUrl
        val currentIndex = webBackForwardList.currentIndex
        if (this.canGoBack()) {
            if (originalUrl != null && originalUrl.contains("data:text/html;charset=utf-8")) {
                if (currentIndex <= 1) {
                    canGoBack = false
                } else {
                    goBack()
                    canGoBack = true
                }
            } else {
                goBack()
                canGoBack = true
            }
        }
        return canGoBack
    }

    /**
     * With a bound set, a touch outside it returns false and skips WebView's own handling, so the
     * page never sees it; a touch on an edge counts as inside.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (touchBound != null && event != null) {
            val x = event.x
            val y = event.y
            val left = touchBound!!.left
            val top = touchBound!!.top
            val right = touchBound!!.right
            val bottom = touchBound!!.bottom
            if (x >= left && x <= right && y >= top && y <= bottom) {
                Log.e("TouchEvent", "\u70b9\u51fb\u5728\u533a\u57df\u5185")
                return super.onTouchEvent(event)
            }
            return false
        }
        return super.onTouchEvent(event)
    }

    /**
     * 抽象方法,当前 WebView 显示页面生命周期变化时, 回调各种事件
     *
     */
    interface WebChangeListener {
        /**
         * Returning true stops this view from loading the URL.
         */
        fun shouldOverrideUrl(view: WebView, url: String): Boolean

        fun interceptRequest(view: WebView, url: String?): WebResourceResponse?

        fun onLoadComplete()

        fun onProgressChanged2(view: WebView?, newProgress: Int)

        fun onPrompt(view: WebView?, message: String?, result: JsPromptResult?)

        fun onPageError()

        fun onTitleReceived(title: String?)
    }

    interface FileChooserListener {
        fun onFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            webSettings?.setLoadsImagesAutomatically(true)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val webChangeListener = this@WebViewX.webChangeListener
            if (webChangeListener != null && webChangeListener.shouldOverrideUrl(view, url))
                return true

            // 支持 HTML 页面跳转 本地 - 平台
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (!TextUtils.isEmpty(url)) {
                    view.settings.setJavaScriptEnabled(!url.startsWith("file://"))
                    view.loadUrl(url)
                }
                true
            } else false
        }

        @RequiresApi(23)
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // A non-null failingUrl must match the current or original URL, which ignores
            // subresource errors. A null failingUrl passes only with code -12, and code -1 never
            // reports. onPageError fires only when failingUrl is non-empty and equals view.url.
            if (failingUrl != null && failingUrl != view.url && failingUrl != view.originalUrl) return
            if (failingUrl == null && errorCode != -12) return
            if (errorCode != -1) {
                if (!TextUtils.isEmpty(failingUrl) && TextUtils.equals(failingUrl, view.url)) {
                    val webChangeListener = this@WebViewX.webChangeListener
                    if (webChangeListener != null)
                        webChangeListener.onPageError()
                }
            }
        }

        override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun shouldInterceptRequest(view: WebView, url: String?): WebResourceResponse? {
            val response = super.shouldInterceptRequest(view, url)
            val webChangeListener = this@WebViewX.webChangeListener
            // A response from the listener takes priority over the default from super.
            val response1 = if (webChangeListener != null) webChangeListener.interceptRequest(view, url) else null
            return if (response1 != null) response1 else response
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        }
    }

    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            if (TextUtils.equals(view.url, "about:blank")) return
            val webChangeListener = this@WebViewX.webChangeListener
            if (webChangeListener != null)
                webChangeListener.onProgressChanged2(view, newProgress)
            super.onProgressChanged(view, newProgress)
            // onLoadComplete comes after the progress update at 100, so listeners see progress 100
            // first.
            if (newProgress == 100) {
                val webChangeListener = this@WebViewX.webChangeListener
                if (webChangeListener != null) {
                    webChangeListener.onLoadComplete()
                }
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            val webChangeListener = this@WebViewX.webChangeListener
            if (webChangeListener != null)
                webChangeListener.onTitleReceived(title)
            super.onReceivedTitle(view, title)
        }

        override fun onGeolocationPermissionsHidePrompt() {
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
            callback.invoke(origin, false, false)
        }

        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            // The alert is confirmed at once, and returning true suppresses the default dialog.
            result.confirm()
            return true
        }

        override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
            val webChangeListener = this@WebViewX.webChangeListener
            if (webChangeListener != null)
                webChangeListener.onPrompt(view, defaultValue, result)
            // Returning true means the WebView shows no prompt dialog of its own, listener or not.
            // The listener gets defaultValue in its message argument.
            return true
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            // Every permission request from a page is refused.
            request.deny()
            val origin: Uri = request.origin
        }

        @RequiresApi(21)
        override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
            // A missing listener or a false answer counts as unhandled and falls back to the
            // default behaviour.
            val handled = fileChooserListener?.onFileChooser(filePathCallback, fileChooserParams) == true
            return if (handled) true else super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }

    init {
        // Configuration runs before the clients are attached. Only @JavascriptInterface methods
        // such as sendCommand are callable through "bridge".
        WebViewConfigurator.configure(this)
        this.setWebViewClient(webViewClient)
        this.setWebChromeClient(webChromeClient)
        this.addJavascriptInterface(this, "bridge")
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> {
                // The observer unregisters itself and drops the touch bound, listener and bridge,
                // so later events and scripts no longer reach this code.
                touchBound = null
                source.lifecycle.removeObserver(this)
                webSettings?.setJavaScriptEnabled(false)
                setOnWebChangeListener(null)
                removeJavascriptInterface("bridge")
            }
            else -> {
            }
        }
    }

    fun isAtBottom(): Boolean {
        // contentHeight is in CSS pixels, so it is scaled to view pixels and compared exactly with
        // the bottom of the visible area. With contentHeight 1000, scale 2.0, height 800 and
        // scrollY 1200, 2000 equals 2000 and the result is true.
        return contentHeight * scale == (height + scrollY).toFloat()
    }

    @JavascriptInterface
    fun sendCommand(json: String?) {
        CtSdk.logDebug("sendCommand: $json")

        // catch all type exceptions ERROR
        val r = runCatching {
            // A null string is ignored. Malformed JSON and any error from dispatching are caught
            // and only their message is logged, so nothing is thrown back to the page's call.
            if (json != null) JsCommandDispatcher.dispatch(this, JSONObject(json))
        }
        r.exceptionOrNull()?.let { CtSdk.logDebug("sendCommand: ${it.message}") }
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        // onStateChanged follows this owner until ON_DESTROY removes the observer.
        owner.lifecycle.addObserver(this)
    }

    fun setOnWebChangeListener(listener: WebChangeListener?) {
        webChangeListener = listener
    }

    fun setOnWebChooseFileListener(listener: FileChooserListener?) {
        fileChooserListener = listener
    }

    fun setTouchBound(zone: Rect?) {
        touchBound = zone
    }
}
