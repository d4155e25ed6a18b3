/*
 * Hosts a full-screen WebViewX inside a layout with a toolbar and a state flipper, and leaves the
 * home URL, title, font stream, JS prompt handling and setup hooks to subclasses. onCreate sets
 * the layout, registers a keyboard-aware layout listener, wires the web view callbacks in
 * setupViews and then loads the home page. Page loads and errors move the flipper between its
 * loading and error children. A page's file-chooser request stores its callback and then goes to
 * camera capture into a temporary Uri or to a system picker; the paths end in deliverUploadResult,
 * which answers the callback and clears the stored state. Status bar height is read on first
 * window focus and kept in companion fields shared by all instances.
 */
package cn.com.zennotor.ct.sdk.fusion.page

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.JsPromptResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import cn.com.zennotor.ct.sdk.CtSdk
import cn.com.zennotor.ct.sdk.R
import cn.com.zennotor.ct.sdk.fusion.FusionAgent
import cn.com.zennotor.ct.sdk.fusion.web.WebViewX
import cn.com.zennotor.ct.sdk.helper.CtUtils
import cn.eltetor.FusionActivity
import cn.eltetor.StatusBarHelper
import cn.eltetor.encodeBase64
import java.io.InputStream
import org.json.JSONObject

abstract class CtWebBaseActivity : FusionActivity() {
    private val toolbarV: FrameLayout by lazy {
        findViewById(R.id.toolbarV)!!
    }
    private val titleV: TextView by lazy {
        findViewById(R.id.title)!!
    }
    private val backV: ImageView by lazy {
        findViewById(R.id.back)!!
    }
    val container1: FrameLayout by lazy {
        findViewById(R.id.container1)!!
    }
    private val stateFlipper: ViewFlipper by lazy {
        findViewById(R.id.stateFlipper)!!
    }
    /**
     * Created lazily with the activity as context; setupViews inserts it into container1 at index
     * 0 so it sits beneath any children container1 already has.
     */
    private val wv: WebViewX by lazy { WebViewX(this) }
    var jsInterface: CtJsInterface? = null
    /**
     * Non-null only while a file-chooser request is pending, from onFileChooser until
     * deliverUploadResult clears it.
     */
    private var vChooserCallback: ValueCallback<Array<Uri>>? = null
    private var tempUri: Uri? = null
    /**
     * Only RESULT_OK is read; a cancelled picker delivers an empty array. A multi-select of three
     * files gives clipData with three items, so three Uris are delivered, and items without a Uri
     * are dropped.
     */
    private val vChooser =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { res ->
            var arr = arrayOf<Uri>()
            if (res.resultCode == Activity.RESULT_OK) {
                res.data?.clipData?.let { cd ->
                    arr = (0 until cd.itemCount).mapNotNull { cd.getItemAt(it)?.uri }.toTypedArray()
                }
                // 多选结果为空时退回到单个 data 地址
                if (arr.isEmpty()) {
                    res.data?.dataString?.let { arr = arrayOf(it.toUri()) }
                }
            }
            deliverUploadResult(arr)
        }
    /**
     * The boolean result of the capture is ignored; addUriToAlbum decides success by trying to
     * open tempUri.
     */
    private val imgChooser =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            addUriToAlbum()
        }
    private val vidChooser =
        registerForActivityResult(ActivityResultContracts.TakeVideo()) {
            addUriToAlbum()
        }
    /**
     * Set before onPageReady runs, so onPageReady runs at most once per activity even after
     * reloads or if it throws.
     */
    private var pageLoaded = false

    abstract fun onWebSetup()

    abstract fun handleJsPrompt(result: JsPromptResult?, message: String?)

    abstract fun getFontStream(): InputStream?

    abstract fun shouldInjectFont(): Boolean

    abstract fun isToolbarHidden(): Boolean

    abstract fun getHomeUrl(): String?

    abstract fun getPageTitle(): String?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ct_web_layout)
        // Removed again in onDestroy; globalLayoutListener and rootViewGroup are ready here
        // because property initializers run before onCreate.
        rootViewGroup.getViewTreeObserver()
            .addOnGlobalLayoutListener(globalLayoutListener)
        setupViews()
        loadHomePage()
    }

    private fun setupViews() {
        toolbarV.visibility = if (isToolbarHidden()) View.GONE else View.VISIBLE
        titleV.text = getPageTitle() ?: ""
        backV.setOnClickListener {
            onBackPressed()
        }
        // Taps reload only while child 2 is shown, which onPageError selects as the error view.
        stateFlipper.setOnClickListener {
            if (stateFlipper.displayedChild == 2) {
                loadHomePage()
            }
        }
        wv.run {
            container1.addView(
                wv,
                0,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            setLifecycleOwner(this@CtWebBaseActivity)
            setOnWebChooseFileListener(object : WebViewX.FileChooserListener {
                override fun onFileChooser(
                    callback: ValueCallback<Array<Uri>>?,
                    params: WebChromeClient.FileChooserParams?
                ): Boolean {
                    // Nothing is stored when either argument is null, and false is returned.
                    return if (callback == null || params == null) false
                    else {
                        val capture = params.isCaptureEnabled
                        val types = params.acceptTypes
                        vChooserCallback = callback
                        // Any Throwable from launching, such as the unrecognized type thrown by
                        // launchCapture for a capture request with "application/pdf", becomes an
                        // empty result, so the page callback is still answered and true is
                        // returned.
                        kotlin.runCatching {
                            if (capture)
                                if (types.isNotEmpty()) {
                                    launchCapture(types[0])
                                } else {
                                    launchFileChooser(params) // 兼容其它情况，捕获不行了弹出选择框
                                }
                            else
                                launchFileChooser(params)
                        }.map {
                            true
                        }.getOrElse {
                            deliverUploadResult(arrayOf())
                            true
                        }
                    }
                }
            })
            setOnWebChangeListener(object : WebViewX.WebChangeListener {
                override fun onTitleReceived(title: String?) {}

                override fun interceptRequest(view: WebView, url: String?): WebResourceResponse? {
                    // The injected font CSS points its src at this marker, so the page's font
                    // request is answered with getFontStream. Any URL containing the marker gets
                    // the same stream, whatever follows it.
                    return if (url?.contains("**##**/") == true) {
                        return WebResourceResponse(
                            "application/octet-stream",
                            "UTF8",
                            getFontStream()
                        )
                    } else
                        null
                }

                override fun shouldOverrideUrl(view: WebView, url: String): Boolean {
                    // A URL without an http prefix, such as a tel: link, is handed to
                    // jsInterface.openBrowser and the WebView load is cancelled. The https check
                    // is already covered by the http prefix.
                    return if (!url.startsWith("http") && !url.startsWith("https")) {
                        jsInterface?.openBrowser(url)
                        true
                    } else {
                        // URLs lacking this host string show the toolbar and the loading child;
                        // matching URLs hide the toolbar. Returning false lets the WebView load
                        // either kind.
                        if (!url.contains("newsportal.example")) {
                            toolbarV.visibility = View.VISIBLE
                            stateFlipper.visibility = View.VISIBLE
                            stateFlipper.displayedChild = 0
                        } else {
                            toolbarV.visibility = View.GONE
                        }
                        false
                    }
                }

                override fun onPrompt(
                    view: WebView?,
                    message: String?,
                    result: JsPromptResult?
                ) {
                    try {
                        handleJsPrompt(result, message)
                    } catch (e: Exception) {
                        // A throwing subclass handler still confirms the prompt, with code 100 and
                        // the exception message built by buildResult.
                        result?.confirm(buildResult(100, "异常:${e.message}"))
                    }
                }

                override fun onLoadComplete() {
                    // While the error child is shown the flipper stays visible, so a late
                    // completion does not hide the error screen. Failures from onPageReady are
                    // swallowed.
                    if (stateFlipper.displayedChild != 2) {
                        stateFlipper.visibility = View.GONE
                        kotlin.runCatching {
                            if (!pageLoaded) {
                                pageLoaded = true
                                onPageReady()
                            }
                        }
                    }
                }

                override fun onProgressChanged2(view: WebView?, process: Int) {}
                override fun onPageError() {
                    stateFlipper.displayedChild = 2
                }
            })
        }
    }

    /**
     * Overrides must call super to keep the font injection.
     */
    open fun onPageReady() {
        injectCustomFont()
    }

    private fun injectCustomFont() {
        if (shouldInjectFont()) {
            wv.evaluateJavascript(
                """javascript:{
    (function() {
        s = document.createElement('style');
        s.innerHTML = "@font-face{font-family:customFont;src:url('**##**/font/customFont.TTF');}*{font-family:customFont !important;}";
        document.getElementsByTagName('head')[0].appendChild(s);
        document.getElementsByTagName('body')[0].style.fontFamily = "customFont";
    })()
}""",
                null
            )
        }
    }

    fun loadHomePage() {
        // A null home URL closes the activity; otherwise the flipper returns to child 0, the
        // loading view, which also clears the error view after a retry tap.
        getHomeUrl()?.let {
            wv.loadUrl(it)
            stateFlipper.displayedChild = 0
        } ?: finish()
    }

    fun getWebViewX() = wv

    /**
     * Returns 0 until the first window focus has computed the value.
     */
    fun getStatusBarHScale(): Int = statusBarHScale

    private fun hasStoragePermission(): Boolean {
        // Up to API 29 both camera and storage permissions are required; on newer versions only
        // the camera permission is checked.
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            CtUtils.checkCameraAndStoragePermissions(this)
        } else {
            CtUtils.checkCameraPermission(this)
        }
    }

    private fun launchCapture(acceptType: String) {
        if (!hasStoragePermission()) {
            deliverUploadResult(arrayOf())
        } else {
            if (acceptType.contains("image")) {
                tempUri = CtUtils.createImageUri(contentResolver)
                imgChooser.launch(tempUri)
            } else if (acceptType.contains("video")) {
                tempUri = CtUtils.createVideoUri(contentResolver)
                vidChooser.launch(tempUri)
            } else {
                throw Throwable("not recognize acceptType")
            }
        }
    }

    private fun addUriToAlbum() {
        kotlin.runCatching {
            // Opening tempUri serves as the check that capture produced a readable Uri; if it
            // throws or tempUri is null, an empty array is delivered instead.
            contentResolver.openInputStream(tempUri!!).use {
                deliverUploadResult(arrayOf(tempUri!!))
            }
            val mediaScanIntent: Intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, tempUri)
            sendBroadcast(mediaScanIntent)
        }.onFailure { deliverUploadResult(arrayOf()) }
    }

    private fun hasPermissions(perms: Array<String>): Boolean {
        // Below API 33 the perms argument is not consulted and the storage check decides. From API
        // 33 the result of CtUtils.requestMissingPermissions for the listed permissions decides.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            CtUtils.checkStoragePermissions(this)
        } else {
            CtUtils.requestMissingPermissions(this, perms)
        }
    }

    private fun launchFileChooser(params: WebChromeClient.FileChooserParams) {
        val perms = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            params.acceptTypes.forEach {
                perms.add(
                    if (it.contains("image")) Manifest.permission.READ_MEDIA_IMAGES
                    else if (it.contains("video")) Manifest.permission.READ_MEDIA_VIDEO
                    else if (it.contains("audio")) Manifest.permission.READ_MEDIA_AUDIO
                    else ""
                )
            }
        if (!hasPermissions(perms.toTypedArray())) {
            deliverUploadResult(arrayOf())
        } else {
            val intent = params.createIntent()
            if (params.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            // Several types go in EXTRA_MIME_TYPES; a single type is left as createIntent sets it.
            if (params.acceptTypes.size > 1) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, params.acceptTypes)
            }
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            vChooser.launch(intent)
        }
    }

    /**
     * Clearing the callback makes any later call a no-op, so each request is answered once. A null
     * array is passed through unchanged.
     */
    fun deliverUploadResult(arr: Array<Uri>?) {
        vChooserCallback?.onReceiveValue(arr)
        vChooserCallback = null
        tempUri = null
    }

    /**
     * The JSON is Base64-encoded. With a null data org.json drops the key, so "data" is absent. On
     * any failure the plain unencoded "{}" is returned.
     */
    open fun buildResult(code: Int, msg: String, data: JSONObject? = null): String {
        return runCatching {
            val result = JSONObject()
            result.put("code", code)
            result.put("msg", msg)
            result.put("data", data)
            result.toString().encodeBase64()
        }.getOrDefault("{}")
    }

    fun backAble(): Boolean {
        // When the first history entry is an inline data HTML page, back is allowed only past
        // index 1. For history [data page, A, B] at B, back goes to A, but at A this returns false
        // and the activity handles back. Otherwise the result is canGoBack.
        val list = wv.copyBackForwardList()
        val firstItem = list.getItemAtIndex(0)
        val originalUrl = firstItem?.originalUrl
        return wv.canGoBack() && originalUrl != null && originalUrl.contains(
            "data:text/html;charset=utf-8"
        ) && list.currentIndex > 1 || wv.canGoBack() && (originalUrl == null || originalUrl.contains(
            "data:text/html;charset=utf-8"
        ) == false)
    }

    override fun onBackPressed() {
        if (backAble()) {
            wv.goBack()
        } else
            super.onBackPressed()
    }

    /**
     * Keyboard height is the root height minus the visible frame bottom. With root 2000 and bottom
     * 1200 it is 800, above 300 (15%), so the web view height becomes 1200. With bottom 1950 it is
     * 50, and the height returns to MATCH_PARENT.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        rootViewGroup.getWindowVisibleDisplayFrame(visibleDisplayRect)
        val totalHeight = rootViewGroup.rootView.height
        val keypadHeight = totalHeight - visibleDisplayRect.bottom

        if (keypadHeight > totalHeight * 0.15) {
            // 键盘展开时调整高度
            wv.layoutParams =
                wv.layoutParams.also { it.height = totalHeight - keypadHeight }
        } else {
            // 键盘收起时恢复原高度
            wv.layoutParams =
                wv.layoutParams.also { it.height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
    }

    /**
     * Reused on every layout pass.
     */
    private val visibleDisplayRect = Rect()
    /**
     * The activity's android.R.id.content view.
     */
    private val rootViewGroup by lazy { findViewById<ViewGroup>(android.R.id.content)!! }

    override fun onDestroy() {
        super.onDestroy()
        rootViewGroup.getViewTreeObserver()
            .removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // At most one toast per result, however many permissions were denied.
        for (grantResult in grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                FusionAgent.fusionInf.onToast("申请所需权限的权限已被拒绝")
                break
            }
        }
    }

    fun handleOpenUrl(subUrl: String?, targetUrl: String) {
        // Exceptions from the FusionAgent handler are swallowed.
        kotlin.runCatching {
            FusionAgent.fusionInf.onOpenUrl(this, subUrl, targetUrl)
        }
    }

    fun handleDownload(downloadUrl: String) {
        kotlin.runCatching {
            FusionAgent.fusionInf.onDownload(downloadUrl)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs once per process, because the companion field stays non-zero after the first read.
        // Dividing by the web view scale turns pixels into page units; for example 96 px at scale
        // 3.0 gives 32.
        if (hasFocus && statusBarH == 0) {
            // 获取状态栏高度
            statusBarH = StatusBarHelper.getStatusBarHeight(this)
            statusBarHScale = (statusBarH / wv.scale).toInt()
            CtSdk.logDebug("H: $statusBarHScale")
        }
    }

    companion object {
        /**
         * Companion fields outlive the activity and are shared by every instance and subclass.
         */
        private var statusBarH = 0
        private var statusBarHScale = 0
    }
}
