/*
 * Turns a mini program URL into a URL a web view can load, downloading and unpacking the app's zip
 * package when no usable local copy exists. openUrl reads a cached app.json from preferences and
 * refreshes it over HTTP once it is older than five minutes. It then reports a local file URL or
 * hands off to loadApp; URLs that are themselves JSON go through openFromVersionJson and a preview
 * version request instead. loadApp registers callbacks per base app code in DownloadTaskRegistry,
 * so concurrent requests for one app share a single download. downloadPackage, unzipAndInstall and
 * ExtractResultObserver carry that download to a final URL, which is delivered to every waiting
 * callback.
 */
package com.dravator.basic.core.widget.web.miniprogram

import android.content.Context
import android.os.Handler
import android.os.Looper
import cn.eltetor.BaseObserver
import com.blankj.utilcode.util.FileUtils
import net.dravator.miniprogram.AppHostConfig
import net.dravator.miniprogram.DownloadSuccess
import net.dravator.miniprogram.ErrorState
import net.dravator.miniprogram.FileDownloader
import net.dravator.miniprogram.PercentProgress
import cn.eltetor.MicroAppPaths.buildLocalUrl
import cn.eltetor.MicroAppPaths.getAppCode
import cn.eltetor.MicroAppPaths.getAppDir
import cn.eltetor.MicroAppPaths.getAssetIndexUrl
import cn.eltetor.MicroAppPaths.getBaseCode
import cn.eltetor.MicroAppPaths.getFilePath
import cn.eltetor.MicroAppPaths.getFileUrl
import cn.eltetor.MicroAppPaths.getIndexName
import cn.eltetor.MicroAppPaths.getJsonKey
import cn.eltetor.MicroAppPaths.preferences
import cn.eltetor.MicroAppPaths.getPreviewDir
import cn.eltetor.MicroAppPaths.getPreviewFileUrl
import cn.eltetor.MicroAppPaths.getRootDir
import cn.eltetor.MicroAppPaths.getTimeKey
import cn.eltetor.MicroAppPaths.hasAssetApp
import cn.eltetor.MicroAppPaths.isJsonWithCode
import cn.eltetor.MicroAppPaths.isMicroUrl
import cn.eltetor.MicroAppPaths.isValidFile
import cn.eltetor.MicroAppPaths.parseAppCodeFromUrl
import cn.eltetor.MicroAppPaths.resolveJsonKey
import net.dravator.miniprogram.MiniProgramApi
import cn.eltetor.MiniProgramCallback
import net.dravator.miniprogram.ZipUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.google.gson.Gson
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.BaseParam
import java.io.File
import java.io.IOException
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Its only shared mutable state is the map inside DownloadTaskRegistry, which every caller in the
 * process uses.
 */
object MiniProgramManager {

    /**
     * onEnd receives the local index URL, or null when the download or extraction fails. Callbacks
     * are keyed by getBaseCode(appBean.code), so different codes with the same base code share one
     * download.
     */
    fun loadApp(
        context: Context,
        appBean: AppBean,
        indexName: String = "index.html",
        onStart: (AppBean) -> Unit = {},
        onProgress: (Double) -> Unit = {},
        onEnd: (String?) -> Unit = {},
    ) {
        val callback = StateCallbackAdapter(onStart, onProgress, onEnd)
        val appCode = getBaseCode(appBean.code)

        // a download for this app is already running: only join it
        if (DownloadTaskRegistry.hasTasks(appCode)) {
            // A caller joining a running download gets onStart at once, because downloadPackage
            // has already sent notifyTasksReady to the earlier callbacks.
            callback.onAppSelected(appBean)
            DownloadTaskRegistry.addCallback(appCode, callback)
        } else {
            // The callback must be registered before downloadPackage runs, because downloadPackage
            // notifies the registered callbacks straight away. Registering also makes hasTasks
            // true, so later callers join this download.
            DownloadTaskRegistry.addCallback(appCode, callback)
            downloadPackage(context, appBean, indexName)
        }
    }

    /**
     * stateCallback may fire several times for one call, for example BeanLoaded, then the download
     * states, then Ready. Blank URLs and URLs that are not micro URLs come back unchanged as
     * Ready.
     */
    fun openUrl(
        context: Context,
        url: String,
        stateCallback: (MiniProgramState) -> Unit,
    ) {
        if (url.isBlank() || !isMicroUrl(url)) {
            stateCallback(MiniProgramState.Ready(url))
            return
        }

        // Here the url string is itself a JSON object carrying a code, not a path, and it is
        // handled as a preview request.
        if (isJsonWithCode(url)) {
            openFromVersionJson(context, url, stateCallback)
            return
        }

        val appUrl = parseAppCodeFromUrl(url)
        val appCode = getAppCode(appUrl)
        val indexName = getIndexName(appUrl)
        // pathAndParam keeps everything after the app part of the url and is appended to whichever
        // local URL is finally chosen.
        val pathAndParam = url.substringAfter(appUrl)

        if (appCode.isBlank()) {
            stateCallback(MiniProgramState.Ready(url))
            return
        }

        val cachedJson = preferences.getString(getJsonKey(appCode), "")
        if (!cachedJson.isNullOrEmpty()) {
            // A cached value that Gson cannot parse is treated as missing, and app.json is fetched
            // again.
            val cachedBean = runCatching { Gson().fromJson(cachedJson, AppBean::class.java) }.getOrNull()
            if (cachedBean == null) {
                requestAndOpen(context, url, appCode, stateCallback)
                return
            }

            MiniProgramCounter.recordLogin(context, cachedBean, url)
            stateCallback(MiniProgramState.BeanLoaded(cachedBean))

            // the cached app.json is reused without a new request for five minutes
            val lastRefresh = preferences.getLong(getTimeKey(appCode), 0)
            // Example: a refresh stored 299000 ms ago is inside the 300000 ms window, while one
            // stored 301000 ms ago is not. A missing time key reads as 0, so that cache always
            // counts as stale.
            val withinCache = System.currentTimeMillis() - lastRefresh <= 5 * 60 * 1000
            val hasLocalFile = isValidFile(getFilePath(context, appCode, indexName))

            if (withinCache) {
                openLocalPackage(context, cachedBean, appCode, indexName, pathAndParam, hasLocalFile, stateCallback)
            } else {
                // On success requestAppJson also overwrites the cached JSON and its time before
                // this block runs.
                requestAppJson(appCode) { latestJson ->
                    val latestBean = runCatching { Gson().fromJson(latestJson, AppBean::class.java) }.getOrNull()
                    val targetBean = latestBean ?: cachedBean
                    // If the fetch fails or the body does not parse, latestBean is null and the
                    // cached serial number is compared with itself, which gives false. Otherwise
                    // the new serial number must be strictly greater, for example 8 over 7.
                    val hasNewVersion = (latestBean?.versionSerNo ?: cachedBean.versionSerNo) > cachedBean.versionSerNo

                    if (hasNewVersion || !hasLocalFile) {
                        openWithParams(context, targetBean, url, appCode, indexName, pathAndParam, stateCallback)
                    } else {
                        stateCallback(MiniProgramState.Ready(getFileUrl(context, appCode, indexName) + pathAndParam))
                    }
                }
            }
        } else {
            requestAndOpen(context, url, appCode, stateCallback)
        }
    }

    /**
     * If url is not valid JSON, parsing fails and the call returns without invoking stateCallback.
     * The versionId field is sent in a BaseParam map, and the response goes to
     * PreviewDownloadObserver on the main thread.
     */
    fun openFromVersionJson(
        context: Context,
        url: String,
        stateCallback: (MiniProgramState) -> Unit,
    ) {
        val jsonObject = try {
            JSONObject(url)
        } catch (e: Exception) {
            return
        }
        val code = jsonObject.optString("code")
        val versionId = jsonObject.optString("versionId")

        val params = BaseParam().map
        params["versionId"] = versionId

        RetrofitManager.getInstance()
            .createService(MiniProgramApi::class.java)
            .getAppVersion(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(PreviewDownloadObserver(stateCallback, url = url, context = context))
    }

    /**
     * A network error or an unsuccessful response falls back to Ready with the original JSON url
     * as the address.
     */
    class PreviewDownloadObserver(
        private val stateCallback: (MiniProgramState) -> Unit,
        private val url: String,
        private val context: Context,
    ) :
        BaseObserver<MiniProgramResponse>() {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onError(e: Throwable) {
            stateCallback(MiniProgramState.Ready(url))
        }

        override fun onComplete() {
        }

        override fun onNext(t: MiniProgramResponse) {
            if (t.isSuccess) {
                // isPreview sends the package into the preview directory and makes
                // ExtractResultObserver report a preview file URL. The bean is stored under the
                // key resolved from the JSON url.
                val appBean = t.obj.apply { isPreview = true }
                preferences.putString(resolveJsonKey(url), Gson().toJson(appBean))
                stateCallback(MiniProgramState.BeanLoaded(appBean))
                loadApp(
                    context,
                    appBean,
                    onStart = { stateCallback(MiniProgramState.DownloadStart(appBean)) },
                    onProgress = { progress -> stateCallback(MiniProgramState.DownloadProgress(progress)) },
                    onEnd = { urlResult -> stateCallback(MiniProgramState.Ready(urlResult)) },
                )
            } else {
                stateCallback(MiniProgramState.Ready(url))
            }
        }

    }

    /**
     * Tries the downloaded index file first, then the copy bundled in assets, and only then a
     * fresh download.
     */
    private fun openLocalPackage(
        context: Context,
        appBean: AppBean,
        appCode: String,
        indexName: String,
        pathAndParam: String,
        hasFile: Boolean,
        stateCallback: (MiniProgramState) -> Unit,
    ) {
        if (hasFile) {
            stateCallback(MiniProgramState.Ready(getFileUrl(context, appCode, indexName) + pathAndParam))
        } else if (hasAssetApp(context, appCode)) {
            // open the bundled copy now and fetch the package in the background
            stateCallback(MiniProgramState.Ready(getAssetIndexUrl(getBaseCode(appCode)) + pathAndParam))
            // The delay is two seconds on the main looper. This loadApp uses the default empty
            // onEnd, so its result only refreshes the files on disk.
            Handler(Looper.getMainLooper()).postDelayed({ loadApp(context, appBean, indexName) }, 2000)
        } else {
            // With an empty url, a failed download falls back to buildLocalUrl called with an
            // empty string.
            openWithParams(context, appBean, "", appCode, indexName, pathAndParam, stateCallback)
        }
    }

    /**
     * Lets the registry drive three plain lambdas through the MiniProgramCallback interface.
     */
    private class StateCallbackAdapter(
        private val startCallback: (AppBean) -> Unit,
        private val progressCallback: (Double) -> Unit,
        private val endCallback: (String?) -> Unit,
    ) : MiniProgramCallback {

        override fun onUrlChanged(url: String?) {
            endCallback(url)
        }

        override fun onAppSelected(appBean: AppBean) {
            startCallback(appBean)
        }

        override fun onProgress(value: Double) {
            progressCallback(value)
        }
    }

    /**
     * A key's presence means a download for that base code is in flight. The key must therefore be
     * removed when the download ends, or later loadApp calls would only join and never download
     * again.
     */
    private object DownloadTaskRegistry {
        private val callbacksByAppCode = ConcurrentHashMap<String, CopyOnWriteArrayList<MiniProgramCallback>>()

        fun addCallback(appCode: String, callback: MiniProgramCallback) {
            // computeIfAbsent creates the list atomically. CopyOnWriteArrayList lets the notify
            // methods iterate while other threads add callbacks.
            callbacksByAppCode.computeIfAbsent(appCode) { CopyOnWriteArrayList() }.add(callback)
        }

        fun removeTasks(appCode: String) {
            callbacksByAppCode.remove(appCode)
        }

        fun hasTasks(appCode: String): Boolean {
            return callbacksByAppCode.containsKey(appCode)
        }

        fun finishTasks(appCode: String, resultPath: String?) {
            callbacksByAppCode[appCode]?.let { callbacks ->
                callbacks.forEach { it.onUrlChanged(resultPath) }
                // Removing the key ends the task, so the next loadApp for this code starts a new
                // download.
                removeTasks(appCode)
            }
        }

        fun notifyTasksProgress(appCode: String, progress: Double) {
            callbacksByAppCode[appCode]?.forEach { it.onProgress(progress) }
        }

        fun notifyTasksReady(appCode: String, appBean: AppBean) {
            callbacksByAppCode[appCode]?.forEach { it.onAppSelected(appBean) }
        }

        /**
         * The key is dropped once its last callback leaves, and hasTasks then reports false.
         */
        fun removeCallback(appCode: String, callback: MiniProgramCallback) {
            callbacksByAppCode[appCode]?.apply {
                remove(callback)
                if (isEmpty()) {
                    callbacksByAppCode.remove(appCode)
                }
            }
        }
    }

    /**
     * Fetches app.json on the IO dispatcher, stores the body and the fetch time, then posts the
     * body to appJson on the main thread. On any exception nothing is stored and null is posted
     * instead.
     */
    fun requestAppJson(
        appCode: String,
        appJson: (String?) -> Unit,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                coroutineScope {
                    launch {
                        val deferred = async {
                            // the mini program server is the app's own setting for it (CCMPSDK.init's host)
                            val url = "${AppHostConfig.host}applet/app/RedesignMicro-%s/json/app.json".format(appCode)
                            // readText throws on network or HTTP errors, and the catch below turns
                            // that into a null result.
                            URL(url).readText()
                        }
                        val result: String = deferred.await()
                        // Storing the time restarts openUrl's five-minute window for this code.
                        preferences.putString(getJsonKey(appCode), result)
                        preferences.putLong(getTimeKey(appCode), System.currentTimeMillis())
                        Handler(Looper.getMainLooper()).post {
                            appJson.invoke(result)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Handler(Looper.getMainLooper()).post {
                    appJson.invoke(null)
                }
            }
        }
    }

    private fun requestAndOpen(
        context: Context,
        url: String,
        appCode: String,
        stateCallback: (MiniProgramState) -> Unit,
    ) {
        requestAppJson(appCode) { json ->
            if (!json.isNullOrEmpty()) {
                // Re-entering openUrl now finds the freshly stored JSON with a current time. If
                // that JSON parses, it goes through openLocalPackage without another request.
                openUrl(context, url, stateCallback)
            } else {
                // When app.json could not be fetched, the address built from buildLocalUrl for the
                // original url is used instead.
                stateCallback(MiniProgramState.Ready(buildLocalUrl(context, url, appCode)))
            }
        }
    }

    private fun downloadPackage(
        context: Context,
        appBean: AppBean,
        indexName: String = "index.html",
    ) {
        val appCode = getBaseCode(appBean.code)
        // Fires onStart for every callback registered so far.
        DownloadTaskRegistry.notifyTasksReady(appCode, appBean)
        val destDir = getAppDirectory(context, appBean, appCode)
        FileUtils.createOrExistsDir(destDir)

        // The timestamp query makes each download request distinct, so earlier responses are not
        // reused.
        val downloadUrl = appendTimestamp(appBean.zipUrl)
        FileDownloader.download(downloadUrl, destDir, "$appCode.zip") { result ->
            when (result) {
                is PercentProgress -> {
                    DownloadTaskRegistry.notifyTasksProgress(appCode, result.percent)
                }

                is DownloadSuccess -> {
                    unzipAndInstall(
                        result.file,
                        context,
                        appBean,
                        indexName,
                    )
                }
                is ErrorState -> DownloadTaskRegistry.finishTasks(appCode, null)
            }
        }
    }

    private fun unzipAndInstall(
        zipFile: File,
        context: Context,
        appBean: AppBean,
        indexName: String,
    ) {
        val appCode = getBaseCode(appBean.code)
        // Extraction runs on the IO scheduler and its result is observed on the main thread, so
        // finishTasks from ExtractResultObserver runs the callbacks on the main thread.
        Observable.just(0)
            .subscribeOn(Schedulers.io())
            .map {
                unzipAndCopy(zipFile, context, appBean, indexName)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExtractResultObserver(appBean, context, appCode, indexName))
    }

    private class ExtractResultObserver(
        private val bean: AppBean,
        private val context: Context,
        private val appCode: String,
        private val indexName: String
    ) : BaseObserver<Any>() {

        override fun onSubscribe(d: Disposable) {
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            // An extraction failure ends the task with null, and openWithParams then falls back to
            // buildLocalUrl.
            DownloadTaskRegistry.finishTasks(appCode, null)
        }

        override fun onComplete() {
        }

        override fun onNext(t: Any) {
            notifyResult(t as Int)
        }

        private fun notifyResult(code: Int) {
            // A value of 1 marks a completed copy.
            if (code == 1) {
                val resultPath = if (bean.isPreview) {
                    getPreviewFileUrl(context, appCode, indexName)
                } else {
                    getFileUrl(context, appCode, indexName)
                }
                DownloadTaskRegistry.finishTasks(appCode, resultPath)
            }
        }
    }

    private fun getAppDirectory(context: Context, appBean: AppBean, appCode: String): String {
        return if (appBean.isPreview) getPreviewDir(context, appCode) else getAppDir(context, appCode)
    }

    private fun unzipAndCopy(
        zipFile: File,
        context: Context,
        appBean: AppBean,
        indexName: String,
    ): Int {
        val destDir = getAppDirectory(context, appBean, getBaseCode(appBean.code))
        val unzipDir = File(destDir, "unzip")
        // If the zip holds several files with the index name, the first in the list returned by
        // unzip decides which folder is copied.
        val unzipFiles = ZipUtils.unzip(zipFile, unzipDir).filterIsInstance<File>()

        // copy from the folder holding the index file, or the whole unzip folder if there is none
        val indexFile = unzipFiles.firstOrNull { it.name == indexName }
        if (indexFile != null) {
            // The contents of the index file's folder are copied into destDir. For example, a zip
            // holding dist/index.html puts the files of dist directly in destDir, next to where
            // the index URL points.
            FileUtils.copy(indexFile.parentFile, File(destDir))
        } else {
            FileUtils.copy(unzipDir, File(destDir))
        }

        // Removes the zip and the temporary unzip folder once the copy is done.
        FileUtils.delete(zipFile)
        FileUtils.delete(unzipDir)
        return 1
    }

    /**
     * Example: "a/b.zip" becomes "a/b.zip?t=" followed by the current milliseconds, and
     * "a/b.zip?v=2" becomes "a/b.zip?v=2&t=" followed by them. Any url already containing "t=" is
     * returned as is, even when that text belongs to another parameter such as "list=1".
     */
    fun appendTimestamp(url: String): String {
        val timestamp = System.currentTimeMillis()
        return if (url.contains("t=")) {
            url
        } else if (url.contains("?")) {
            "$url&t=$timestamp"
        } else {
            "$url?t=$timestamp"
        }
    }

    private fun openWithParams(
        context: Context,
        appBean: AppBean,
        url: String,
        appCode: String,
        indexName: String,
        pathAndParam: String,
        stateCallback: (MiniProgramState) -> Unit,
    ) {
        loadApp(
            context,
            appBean,
            indexName,
            onStart = { stateCallback(MiniProgramState.DownloadStart(appBean)) },
            onProgress = { progress -> stateCallback(MiniProgramState.DownloadProgress(progress)) },
            onEnd = { path ->
                if (!path.isNullOrEmpty()) {
                    // pathAndParam is appended so the route and query from the requested url
                    // survive the download.
                    stateCallback(MiniProgramState.Ready(path + pathAndParam))
                } else {
                    stateCallback(MiniProgramState.Ready(buildLocalUrl(context, url, appCode)))
                }
            },
        )
    }

    /**
     * IOException can come from listing the assets folder.
     */
    @Throws(IOException::class)
    fun cleanupAssetCache(context: Context) {
        val assetApps = context.assets.list("xhmpapps")
        val rootDir = getRootDir(context)
        // delete the downloaded copies of apps that are bundled in the assets
        FileUtils.deleteFilesInDirWithFilter(rootDir) { file: File? ->
            val relativePath = file?.path?.substring(rootDir.length + 1) ?: ""
            assetApps?.contains(relativePath) == true
        }
        // Dropping the cached app.json makes the next openUrl for these codes request it again.
        assetApps?.forEach { appCode ->
            preferences.remove(getJsonKey(appCode))
        }
    }

}
