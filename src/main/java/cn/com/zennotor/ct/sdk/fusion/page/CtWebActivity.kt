/*
 * Shows feed content in a WebViewX, links it to page JavaScript through CtJsInterface and JS
 * prompts, and reports page and read events for tracking. onCreate registers the bridge, reads the
 * intent extras and reports the page start. When the page is ready and the feed has a URL, script
 * measures the top navigation strip, limits touches on the main WebView to that strip and places a
 * second WebViewX beneath it that loads the feed URL. The page sends the bottom hot-zone height
 * back through logger, and onWebSetup then either lifts that touch limit or restores it. Prompt
 * messages are routed to login or share, and each path answers through result.confirm.
 */
package cn.com.zennotor.ct.sdk.fusion.page

import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import cn.com.zennotor.ct.sdk.R
import cn.com.zennotor.ct.sdk.fusion.FusionAgent
import cn.com.zennotor.ct.sdk.fusion.model.FeedInfoShared
import cn.com.zennotor.ct.sdk.fusion.model.ShareInfo
import cn.com.zennotor.ct.sdk.fusion.toTrackClickJson
import cn.com.zennotor.ct.sdk.fusion.toTrackPageJson
import cn.com.zennotor.ct.sdk.fusion.toTrackReadArticle
import cn.com.zennotor.ct.sdk.fusion.web.WebViewX
import cn.com.zennotor.ct.sdk.helper.CtUtils.dpToPx
import cn.eltetor.TrackReporter
import cn.eltetor.decodeBase64
import java.io.InputStream
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

class CtWebActivity : CtWebBaseActivity() {

    companion object {
        /**
         * Shared by every instance in the process; it is only ever incremented.
         */
        private var launchCount = 0
    }

    private var feedType: String? = null
    private var feedInfo: FeedInfoShared? = null
    private var sortName: String? = null
    /**
     * Set by attachOffsetWebView, and put back by onWebSetup when the hot zone is small.
     */
    private var touchBound: Rect? = null
    private var fontPath: String? = null
    /**
     * -1 means no font resource has been resolved yet.
     */
    private var fontResId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        jsInterface = CtJsInterface(this, getWebViewX())
        // The name must match window.ctsdkHost used by the script injected in attachOffsetWebView.
        getWebViewX().addJavascriptInterface(jsInterface!!, "ctsdkHost")
        feedType = intent.getStringExtra("feedType")
        sortName = intent.getStringExtra("sortName")
        // API 33 and later use the typed getParcelable; older versions use the untyped form.
        feedInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getBundleExtra("data")?.getParcelable("info", FeedInfoShared::class.java)
        } else {
            intent.getBundleExtra("data")?.getParcelable("info")
        }

        // Tracking runs only when both the feed type and the feed info arrived in the intent.
        if (feedType != null && feedInfo != null) {
            reportPageStart()
            TrackReporter.trackCount("readCount", feedInfo!!.toTrackClickJson(sortName))
            TrackReporter.triggerTrack(feedType!!, feedInfo!!.toTrackReadArticle(sortName))
        }
        // finish does not end onCreate, so the lines below still run without a URL.
        if (getHomeUrl() == null) {
            finish()
        }

        launchCount += 1
        WebView.setWebContentsDebuggingEnabled(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        reportPageEnd()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)

        // A transparent main WebView lets the feed WebView added beneath it show through.
        if (hasFocus) {
            val info = feedInfo
            // 有内容地址时网页背景透明
            if (!TextUtils.isEmpty(info?.url)) {
                getWebViewX().setBackgroundColor(0)
                getWebViewX().background?.alpha = 0
            }
        }
    }

    override fun getPageTitle(): String? {
        return intent?.getStringExtra("title")
    }

    override fun getHomeUrl(): String? {
        return intent?.getStringExtra("url")
    }

    override fun onPageReady() {
        super.onPageReady()
        val info = feedInfo
        if (info != null && info.url != null) {
            attachOffsetWebView()
        }
    }

    override fun onWebSetup() {
        // 页面可见时读取底部热区高度，超过 20 则取消触摸边界限制
        getWebViewX().postDelayed({
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                // When the element is missing, the result is the string "null". For example, "45"
                // is above 20, so the bound is cleared and the whole view takes touches; "12" or
                // "null" becomes 0 or less, so touchBound is restored.
                getWebViewX().evaluateJavascript("document.getElementById('modalUtil').offsetHeight;") { height: String? ->
                    if (height != null) {
                        getWebViewX().setTouchBound(if ((height.toIntOrNull() ?: 0) > 20) null else touchBound)
                    }
                }
            }
        }, 500L)
    }

    override fun isToolbarHidden(): Boolean {
        val innerValue = intent?.getBooleanExtra("inner", false)
        // A missing intent or extra counts as a visible toolbar.
        return innerValue == true
    }

    override fun shouldInjectFont(): Boolean {
        // Theme attributes are read only while nothing is resolved; after either is found, the
        // method returns true without reading again.
        if (fontResId == -1 && fontPath == null) {
            try {
                theme.obtainStyledAttributes(
                    R.style.CtTheme, intArrayOf(R.attr.ct_customFont, R.attr.ct_customFontPath)
                ).also {
                    // Indices follow the order in intArrayOf: 0 is ct_customFont and 1 is
                    // ct_customFontPath.
                    fontResId = it.getResourceId(0, -1)
                    fontPath = it.getString(1)
                    it.recycle()
                }
            } catch (fine: Throwable) {
                // ignore
            }
            return fontResId != -1 || fontPath != null
        }
        return true
    }

    override fun getFontStream(): InputStream? {
        return runCatching {
            var ins: InputStream? = null
            // font inject
            if (shouldInjectFont()) {
                // A font resource takes priority over an asset path.
                if (fontResId != -1) {
                    ins = contentResolver.openInputStream(
                        Uri.parse("android.resource://$packageName/$fontResId")
                    )
                } else if (!TextUtils.isEmpty(fontPath)) {
                    ins = assets.open(fontPath!!)
                }
            }
            ins
        }.onFailure {
            // Any exception while opening the stream yields null.
            return null
        }.getOrNull()
    }

    fun attachOffsetWebView() {
        // Pushes testPage below navtop and returns the last expression, testPage's offsetTop, as a
        // string.
        getWebViewX().evaluateJavascript(
            """
            var offset = document.getElementById('navtop').offsetHeight;
            document.getElementById('testPage').style.marginTop = offset + 'px' ;
            document.getElementById('testPage').offsetTop;
            """.trimIndent()
        ) { topOffset: String? ->

            try {
                if (topOffset != null) {
                    // The value is treated as dp, so "56" becomes 56 dp in pixels; a non-numeric
                    // result throws and is swallowed by the catch.
                    val px = topOffset.toInt().dpToPx(this)
                    // Touch area spans the full screen width, from the top down to the measured
                    // strip.
                    touchBound = Rect(0, 0, resources.displayMetrics.widthPixels, px)
                    getWebViewX().setTouchBound(touchBound)

                    val webViewX = WebViewX(this).apply {
                        id = View.generateViewId()
                    }
                    // Index 0 puts the new view under the existing children, and the top margin
                    // starts it below the strip.
                    container1.addView(webViewX, 0)
                    (webViewX.layoutParams as FrameLayout.LayoutParams).topMargin = px

                    webViewX.loadUrl(feedInfo!!.url)
                }
            } catch (fine: Throwable) {
            }
        }

        // 动态获取底部热区的高度，通过 logger 回传后重新计算触摸边界
        getWebViewX().evaluateJavascript(
            """
var idd=self.setInterval("clock()",1000);
function clock()
{
    if(document.getElementById('modalUtil')){
        var io = new IntersectionObserver(
          entries => {
            console.log(entries);
            var element = document.getElementById('modalUtil');
            var height = element.offsetHeight;
            console.log("元素的高度: " + height + "px");
            window.ctsdkHost.logger(height +'');
          }
        ); 
        io.observe(document.getElementById('modalUtil'));
        window.clearInterval(idd)
    }                
}"""
        ) { }
    }

    /**
     * 处理 JS prompt 调用，消息经 decodeBase64 后按 JSON 解析，
     * method 支持 loginApp、sharePost。
     */
    @Throws(JSONException::class)
    override fun handleJsPrompt(result: JsPromptResult?, message: String?) {
        // Code 100 for empty input; a null result cannot be answered, so the call simply returns.
        if (result == null || message.isNullOrEmpty()) {
            result?.confirm(buildResult(100, "异常:SDK 调用异常"))
            return
        }

        // A missing "method" or "params" key makes getString throw JSONException, which leaves
        // this method.
        val decoded = message.decodeBase64()
        val target = JSONObject(decoded)
        when (target.getString("method")) {

            "loginApp" -> handleLogin(result)
            "sharePost" -> handleShare(result, target.getString("params"))
            else -> result.confirm(buildResult(100, "异常:not support method"))
        }
    }

    fun handleLogin(result: JsPromptResult) {
        // Confirms 0 on success, or 101 on failure or on any exception from onLogin.
        runOnUiThread {
            runCatching {
                FusionAgent.fusionInf.onLogin(this) { success ->
                    if (success) {
                        result.confirm(buildResult(0, "Ok"))
                    } else {
                        result.confirm(buildResult(101, "登录失败"))
                    }
                }
            }.onFailure {
                result.confirm(buildResult(101, "登录失败"))
            }
        }
    }

    fun handleShare(result: JsPromptResult, params: String) {
        runOnUiThread {
            runCatching {
                // Absent keys become empty strings through optString, and shareType becomes 0
                // through optInt.
                val jo = JSONObject(params)
                val title = jo.optString("title")
                val content = jo.optString("summary")
                val image = jo.optString("pic")
                val link = jo.optString("link")
                val shareType = jo.optInt("shareType")
                val baseValue = jo.optString("extra0")
                val instituteId = jo.optString("extra1")
                val cisId = jo.optString("extra2")

                val dispatchUrl = FusionAgent.fusionInf.onAppDispatchUrl()
                val dispatchUrlEncoder = dispatchUrl?.let { URLEncoder.encode(dispatchUrl, "UTF-8") }

                // The encoded dispatch URL is appended with "&" only when the link contains the
                // marker and a dispatch URL exists; otherwise the link is kept as is.
                val composedLink = if (link.isNotEmpty() && link.contains("media.example")
                    && dispatchUrlEncoder != null
                ) {
                    "$link&dispatchUrl=$dispatchUrlEncoder"
                } else {
                    link
                }

                val info = ShareInfo(
                    title,
                    // summary 为空或为字符串 "null" 时置空
                    if (TextUtils.isEmpty(content) || TextUtils.equals("null", content)) {
                        ""
                    } else content,
                    image, composedLink, shareType,
                    baseValue, instituteId, cisId
                )
                // The state from the share callback becomes the result code that JavaScript sees.
                FusionAgent.fusionInf.onShare(this, info) { state ->
                    result.confirm(buildResult(state, "分享完成"))
                }
            }.onFailure {
                // Any failure, such as malformed params JSON, is reported to JavaScript as code
                // 101.
                result.confirm(buildResult(101, "分享取消"))
            }
        }
    }

    fun reportPageStart() {
        if (feedType != null && feedInfo != null) {
            // Same payload as PageEnd, so both events carry matching feed data.
            TrackReporter.trackPage(feedType!!, "PageStart", feedInfo!!.toTrackPageJson(sortName))
        }
    }

    fun reportPageEnd() {
        if (feedType != null && feedInfo != null) {
            TrackReporter.trackPage(feedType!!, "PageEnd", feedInfo!!.toTrackPageJson(sortName))
        }
    }

}
