/*
 * Resolves a micro-app URL to the address to load: the URL itself, an installed local copy or an
 * entry file inside the assets. When the stored version calls for it, the manager first installs a
 * bundled zip from assets or downloads a newer zip. loadMicroApp drives the flow. It reads the
 * version recorded in PreferenceStore, compares it with the built-in zip version and the
 * configured version, then either reports a ready URL at once or starts a shared unzip or download
 * and reports when that ends, sometimes by calling itself again. Unzip and download tasks are
 * shared per app code through two concurrent maps, and the assets listing is cached once. Both
 * install paths extract into an "unzip" subfolder, move the folder holding the entry file into the
 * app directory and only then record the new version.
 */
package com.dravator.basic.core.widget.web.microapp

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import cn.eltetor.Logger2
import cn.eltetor.MicroAppPaths
import cn.eltetor.PreferenceStore
import com.blankj.utilcode.util.FileUtils
import com.dravator.basic.dao.appConfig.AppThemeInstance
import com.dravator.basic.dao.model.response.main.AppMicroData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import net.dravator.miniprogram.DownloadResult
import net.dravator.miniprogram.DownloadSuccess
import net.dravator.miniprogram.ErrorState
import net.dravator.miniprogram.FileDownloader
import net.dravator.miniprogram.PercentProgress
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * 微应用管理工具类
 *
 * - downloadOnce：相同 appCode 合并为同一个下载任务，避免重复下载
 */
object MicroAppManager {
    /**
     * Debug 模式开关：true 表示禁止所有更新逻辑
     */
    private var updateDisabled = false
    /**
     * Set once the assets/mapps listing has been cached; volatile so the unlocked first check in
     * loadBuiltInApps sees the write made inside the lock.
     */
    @Volatile
    private var assetsLoaded = false

    /** 相同应用的下载复用，key = appCode */
    private val inFlightSubjects = ConcurrentHashMap<String, PublishSubject<String>>()
    /** 相同 appCode 的解压复用，避免 unzipOnce 并发创建多份解压流程 */
    private val unzipTasks = ConcurrentHashMap<String, Observable<String>>()

    /**
     * Zips found under assets/mapps, keyed by the code parsed from each file name; filled once by
     * loadBuiltInApps and only read afterwards.
     */
    private val builtInApps = ConcurrentHashMap<String, BuiltInAppInfo>()

    /**
     * Passes the address to load to onStateListener as DownloadReady, sometimes after
     * DownloadStart and DownloadProgress events. startTime is carried through the recursive calls,
     * so the logged total covers unzip, download and retries.
     */
    fun loadMicroApp(
        context: Context,
        url: String,
        startTime: Long = System.currentTimeMillis(),
        onStateListener: (DownloadState) -> Unit,
    ) {
        // File and asset work uses the application context, while recursive calls still receive
        // the caller's context.
        val appContext = context.applicationContext

        // Empty URLs and URLs that are not micro-app URLs go back unchanged, with no timing log.
        if (TextUtils.isEmpty(url) || !MicroAppPaths.isMicroUrl(url)) {
            onStateListener(DownloadState.DownloadReady(url))
            return
        }

        val resolvedUrl = url
        val appCode = MicroAppPaths.parseAppCodeFromUrl(resolvedUrl)
        val mappCode = MicroAppPaths.getMappCode(appCode)
        // An empty mapp code means there is no local package to serve, so the original URL is
        // reported as ready.
        if (TextUtils.isEmpty(mappCode)) {
            val endTime = System.currentTimeMillis()
            val costTime = endTime - startTime
            Logger2.info("⚡ 微应用加载判定为非本地包/解析失败 | 总耗时: ${costTime}ms | URL: $resolvedUrl")
            onStateListener(DownloadState.DownloadReady(resolvedUrl))
            return
        }

        val folderName = MicroAppPaths.getIndexName(appCode)
        val pagePath = MicroAppPaths.getPagePath(resolvedUrl, appCode)
        // Installed version for this app, or 0 when nothing is recorded or resetVersions cleared
        // it.
        val bundleVersion = PreferenceStore().getInt(MicroAppPaths.getVersionKey(mappCode), 0)

        // ==========================================
        // 资源准备好后统一回调最终地址
        // ==========================================
        fun emitReadyState(readyUrl: String) {
            val endTime = System.currentTimeMillis()
            val costTime = endTime - startTime
            Logger2.info("⚡ 微应用加载完成 [$mappCode] | 总耗时: ${costTime}ms | 最终路径: $readyUrl")
            onStateListener(DownloadState.DownloadReady(readyUrl))
        }

        // ==========================================
        // 步骤 1：优先检测内置 (Builtin) app，版本较新或本地缺失时异步解压
        // ==========================================
        val builtInApp = loadBuiltInApps(appContext)[mappCode]
        val folderPath = MicroAppPaths.getFilePath(appContext, mappCode, folderName)
        // Checks for the entry file itself, not only the app directory, so a directory without its
        // entry counts as missing.
        val localEntryExists = File(folderPath).exists()

        // Unzips when the bundled zip is newer than the record or when the entry is absent. For
        // example, record 3 and zip "demo_5.zip" gives 3 < 5. After success the method runs again:
        // the record now equals the zip version and the entry exists, so control passes to step 2.
        if (builtInApp != null && (bundleVersion < builtInApp.version || !localEntryExists)) {
            unzipOnce(mappCode) { createBuiltInLoader(appContext, builtInApp, mappCode, folderName) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .take(1)
                .subscribe(
                    { loadMicroApp(context, url, startTime, onStateListener) },
                    { e ->
                        Logger2.error("解压内置微应用包 [$mappCode] 失败: ${e.message}")
                        // If the unzip fails, the original URL is reported instead of a local
                        // path.
                        emitReadyState(resolvedUrl)
                    }
                )
            return
        }

        // ==========================================
        // 步骤 2：匹配配置信息 (根据版本和更新条件做最终判定)
        // ==========================================
        val appMicroBean: AppMicroData? = AppThemeInstance.getInstance().microAppList?.firstOrNull { MicroAppPaths.toMappCode(it.code) == mappCode }

        // With updates disabled, no config comparison or download happens and control falls
        // through to the local-file checks below.
        if (updateDisabled) {
            Logger2.warn("MicroAppManager: [Debug模式] 已禁止更新逻辑执行")
        } else if (!resolvedUrl.contains("pages/about/interest-selection")) {
            // 配置状态为 1 时，本地记录的版本号 < 配置里的最新版本号才拉取线上版本
            val needsUpdate = if (appMicroBean != null && appMicroBean.state == 1) {
                // For example, record 2 with configured version 4 in state 1 downloads. A config
                // in any other state downloads only while the record is still 0.
                bundleVersion < appMicroBean.version
            } else {
                // 本地还未记录任何版本 (bundleVersion == 0) 时走更新逻辑
                bundleVersion == 0
            }

            if (needsUpdate) {
                // needsUpdate can hold with no config entry (record 0). With nothing to download,
                // the installed copy is used, or the asset entry when none exists.
                if (appMicroBean == null) {
                    if (localEntryExists) {
                        emitReadyState(MicroAppPaths.getFileUrl(appContext, mappCode, folderName) + pagePath)
                    } else {
                        emitReadyState(MicroAppPaths.getAssetEntryUrl(mappCode, folderName) + pagePath)
                    }
                    return
                }

                val currentBean = appMicroBean
                // Only the first caller for a mapp code runs this provider, so DownloadStart and
                // DownloadProgress go to that caller's listener; later callers receive only the
                // final result or error.
                downloadOnce(mappCode) {
                    loadObservable(
                        appContext,
                        currentBean,
                        folderName,
                        onStart = {
                            AndroidSchedulers.mainThread().scheduleDirect {
                                // Downloader callbacks arrive off the main thread and are posted
                                // to it before reaching the listener.
                                onStateListener(DownloadState.DownloadStart)
                            }
                        },
                        onProgress = { progress ->
                            AndroidSchedulers.mainThread().scheduleDirect {
                                onStateListener(DownloadState.DownloadProgress(progress))
                            }
                        }
                    )
                }
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(1)
                    .subscribe(
                        { filePath -> emitReadyState(filePath + pagePath) },
                        { e ->
                            Logger2.error("微应用下载/解压失败 for $mappCode: ${e.message}")
                            // A failed download or install falls back to the copy already
                            // installed, then to the asset entry.
                            if (localEntryExists) {
                                emitReadyState(MicroAppPaths.getFileUrl(appContext, mappCode, folderName) + pagePath)
                            } else {
                                emitReadyState(MicroAppPaths.getAssetEntryUrl(mappCode, folderName) + pagePath)
                            }
                        }
                    )
                return
            }
        }

        // 走到这里只有两种可能：
        // 1. 不满足强制更新与版本升级条件（直接加载本地）
        // 2. 虽然满足强制更新但被 Debug 模式或跳过条件拦截（直接加载本地）
        if (localEntryExists) {
            // No update is needed or allowed, and the installed entry exists.
            emitReadyState(MicroAppPaths.getFileUrl(appContext, mappCode, folderName) + pagePath)
            return
        }

        // 走到这里说明本地没有文件，且不满足以上任何更新条件（或者被拦截了）。
        // 重置版本记录，让内置应用重新走步骤 1 的解压逻辑。
        
        PreferenceStore().putInt(MicroAppPaths.getVersionKey(mappCode), 0)
        
        // 再次检查 builtInApps（依靠 loadBuiltInApps 缓存）
        if (builtInApp != null) {
            // 重新触发一次 loadMicroApp 会让它走到步骤 1 的内置解压逻辑
            loadMicroApp(context, url, startTime, onStateListener)
            return
        }

        // 检查 assets 目录中是否带有该应用的入口文件
        val assetEntry = appContext.assets.list(MicroAppPaths.getAssetDir(mappCode))?.firstOrNull { it == folderName }
        // assetEntry holds the entry name only when it is listed directly in the app's asset
        // directory.
        if (!assetEntry.isNullOrEmpty()) {
            emitReadyState(MicroAppPaths.getAssetEntryUrl(mappCode, folderName) + pagePath)
        } else if (bundleVersion != 0) {
            // Neither a local copy, a built-in zip nor an asset entry exists here: with the version
            // record reset to 0, the next call takes the update path when updates are allowed.
            loadMicroApp(context, url, startTime, onStateListener)
        } else {
            // The record was 0 already, so another call would reach this same state: the original
            // URL is returned unchanged, as when the unzip fails.
            emitReadyState(resolvedUrl)
        }
    }

    /** Reads the built-in apps of assets/mapps ahead of their first use, off the main thread. */
    fun preload(context: Context) {
        // Application context, because the work runs on an io thread after this call returns.
        val appContext = context.applicationContext
        // The map is discarded here since loadBuiltInApps keeps it in builtInApps; errors are only
        // logged.
        Observable.fromCallable { loadBuiltInApps(appContext) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Log.e("MicroAppManager", "preload failed", it) })
    }

    /**
     * One parsed asset zip: its code, its version and the file name used later to open it under
     * mapps.
     */
    data class BuiltInAppInfo(val appCode: String, val version: Int, val fileName: String)

    /**
     * Double-checked: a lock-free return once loaded, then a second check under the lock so only
     * one thread lists the assets.
     */
    private fun loadBuiltInApps(context: Context): Map<String, BuiltInAppInfo> {
        if (assetsLoaded) return builtInApps
        synchronized(builtInApps) {
            if (assetsLoaded) return builtInApps
            try {
                context.assets.list("mapps")?.forEach { file ->
                    if (file.endsWith(".zip")) {
                        val commonTargetName = file.substringBeforeLast(".zip")
                        val appCode: String
                        val versionCode: Int
                        // Splits at the first underscore. "demo_12.zip" gives code "demo" and
                        // version 12. "a_b_3.zip" gives code "a" and version 1, because "b_3" is
                        // not an integer. "demo.zip" also gives version 1.
                        val underlineIndex = commonTargetName.indexOf('_')
                        if (underlineIndex != -1) {
                            appCode = commonTargetName.substring(0, underlineIndex)
                            versionCode = commonTargetName.substring(underlineIndex + 1).toIntOrNull() ?: 1
                        } else {
                            appCode = commonTargetName
                            versionCode = 1
                        }
                        // When two zips share a code, the later one in the listing order replaces
                        // the earlier.
                        builtInApps[appCode] = BuiltInAppInfo(appCode, versionCode, file)
                    }
                }
            } catch (e: Exception) {
                Log.e("MicroAppManager", "Failed to list assets under mapps", e)
            }
            // Set even when listing threw, so a failed listing leaves the cache empty for the rest
            // of the process.
            assetsLoaded = true
        }
        return builtInApps
    }

    /**
     * Returns the subject already registered for appCode if there is one. Otherwise it subscribes
     * to downloadProvider once and returns a new PublishSubject that relays the single path or the
     * error.
     */
    private fun downloadOnce(
        appCode: String,
        downloadProvider: () -> Observable<String>,
    ): Observable<String> {
        synchronized(inFlightSubjects) {
            val existing = inFlightSubjects[appCode]
            if (existing != null) {
                Logger2.info("微应用[$appCode] 已在下载中，复用同一任务")
                return existing
            }

            val subject = PublishSubject.create<String>()
            downloadProvider()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { inFlightSubjects[appCode] = subject }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { removeSubject(appCode) }
                .subscribe({ path ->
                    subject.onNext(path)
                    // A PublishSubject does not replay, so only observers subscribed when the path
                    // arrives receive it.
                    subject.onComplete()
                }, { error ->
                    subject.onError(error)
                })
            return subject
        }
    }

    private fun removeSubject(appCode: String) {
        inFlightSubjects.remove(appCode)
    }

    /**
     * When true, loadMicroApp skips the config comparison and downloads but still performs
     * built-in unzips.
     */
    fun disableUpdate(disable: Boolean) {
        updateDisabled = disable
    }

    /**
     * 微应用下载（内部方法，直接处理下载逻辑）
     *
     * @param appMicroBean 应用配置信息
     * @param emitter      下载完成后输出文件路径
     */
    private fun downloadMicroApp(
        appMicroBean: AppMicroData,
        context: Context,
        onProgress: (Double) -> Unit,
        emitter: ObservableEmitter<String>,
    ) {
        val appCode = MicroAppPaths.toMappCode(appMicroBean.code)
        val folderPath = MicroAppPaths.getAppDir(context, appCode)
        // The mapp code names the zip inside the app directory; for example, code "demo" gives
        // "demo.zip".
        val zipFileName = "$appCode.zip"
        // A fresh t parameter makes each request URL differ from earlier ones.
        val downloadUrl = appendTimestamp(appMicroBean.path)

        // 交给下载器处理下载
        FileDownloader.download(downloadUrl, folderPath, zipFileName) { downloadResult ->
            dispatchResult(onProgress, emitter, downloadResult as DownloadResult)
        }
    }
    /**
     * Progress forwards only the percent. Success emits the downloaded file path and completes.
     * ErrorState ends the stream with its throwable.
     */
    private fun dispatchResult(onProgress: (Double) -> Unit, emitter: ObservableEmitter<String>, downloadResult: DownloadResult) {
        when (downloadResult) {
            is PercentProgress -> {
                // 触发进度条
                onProgress(downloadResult.percent)
            }
            is DownloadSuccess -> {
                // 输出下载文件路径
                emitter.onNext(downloadResult.file.absolutePath)
                emitter.onComplete()
            }
            is ErrorState -> {
                emitter.onError(downloadResult.throwable)
            }
        }
    }

    /**
     * 微应用下载并安装
     *
     * @param appMicroBean 应用配置信息
     * @param folderName   入口文件名
     */
    private fun loadObservable(
        context: Context,
        appMicroBean: AppMicroData,
        folderName: String,
        onStart: () -> Unit = {},
        onProgress: (Double) -> Unit = {},
    ): Observable<String> {
        // Nothing is downloaded until subscription. onStart fires in doOnSubscribe, and the
        // flatMap runs the install on io with the downloaded zip path.
        return Observable.create<String> { emitter ->
                downloadMicroApp(appMicroBean, context, onProgress, emitter)
            }.doOnSubscribe {
                onStart()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { tempFilePath ->
                Observable.fromCallable {
                    val resultFile = File(tempFilePath)
                    // Installs into the same app directory the zip was downloaded to; the install
                    // deletes the zip afterwards.
                    val targetDir = MicroAppPaths.getAppDir(context, MicroAppPaths.toMappCode(appMicroBean.code))
                    installDownloaded(context, resultFile, targetDir, MicroAppPaths.toMappCode(appMicroBean.code), folderName, appMicroBean.version)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * replay(1).refCount() starts the unzip with the first subscriber and gives the cached path to
     * subscribers that join while it is connected; the connection ends when the last subscriber
     * leaves. The map entry is removed in doFinally.
     */
    private fun unzipOnce(
        appCode: String,
        unzipProvider: () -> Observable<String>,
    ): Observable<String> {
        synchronized(unzipTasks) {
            unzipTasks[appCode]?.let { existingTask ->
                Logger2.info("微应用[$appCode] 正在解压中，复用同一解压任务")
                return existingTask
            }

            val taskObservable = unzipProvider()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { removeUnzipTask(appCode) }
                .replay(1)
                .refCount()

            // Inserted under the same lock as the lookup, so two concurrent callers cannot both
            // create a task.
            unzipTasks[appCode] = taskObservable
            return taskObservable
        }
    }

    /**
     * True when a zip for appCode is cached or the asset directory for appCode lists any entry; a
     * listing that throws counts as false.
     */
    fun isBuiltInAvailable(
        context: android.content.Context,
        appCode: String
    ): Boolean {
        // 优先检查初始化时缓存的 BuiltInApps
        val apps = loadBuiltInApps(context)
        if (apps.containsKey(appCode)) {
            return true
        }

        // 兜底检查：通过 assets 直接判断
        return try {
            val codeFolderListArray = context.assets.list(MicroAppPaths.getAssetDir(appCode)) ?: arrayOf()
            codeFolderListArray.isNotEmpty()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Uses the same lock as unzipOnce, so removal cannot interleave with its lookup and insert.
     */
    private fun removeUnzipTask(appCode: String) {
        synchronized(unzipTasks) {
            unzipTasks.remove(appCode)
        }
    }

    private fun createBuiltInLoader(
        context: Context,
        builtInApp: BuiltInAppInfo,
        appCode: String,
        folderName: String
    ): Observable<String> {
        // fromCallable defers the unzip until subscription, so unzipOnce can run it on the io
        // scheduler.
        return Observable.fromCallable {
            loadBuiltInApp(context, builtInApp, appCode, folderName)
        }
    }

    private fun loadBuiltInApp(
        context: Context,
        builtInApp: BuiltInAppInfo,
        appCode: String,
        folderName: String,
    ): String {
        // The version passed on is the one parsed from the zip name, and it is recorded after the
        // install.
        return installBuiltIn(context, builtInApp.fileName, appCode, folderName, builtInApp.version)
    }

    /**
     * 解压下载的 ZIP、定位入口文件并安装到目标目录
     * 成功返回入口地址，失败抛异常
     */
    private fun installDownloaded(
        context: Context,
        resultFile: File,
        folderPath: String,
        appCode: String,
        folderName: String,
        newVersion: Int,
    ): String {
        val targetDir = File(folderPath)
        val unzipDir = File(targetDir, "unzip")
        // Clears leftovers from an earlier interrupted extraction so they cannot match the entry
        // search.
        FileUtils.delete(unzipDir)
        unzipDir.mkdirs()

        try {
            unzipFile(resultFile, unzipDir)
            // Walks the whole extracted tree, so a zip that wraps its files in a top folder still
            // works. For example, "dist/index.html" makes "unzip/dist" the root whose contents
            // move up.
            val targetIndexFile = unzipDir.walk()
                .filter { it.isFile }
                .firstOrNull { it.name == folderName }
                ?: throw IllegalStateException("远程微应用 ZIP 缺少入口文件: $folderName")
            val zipEntryRoot = targetIndexFile.parentFile
                ?: throw IllegalStateException("远程微应用 ZIP 入口文件无父目录: $folderName")

            // 清空目标目录旧文件（只删顶层，保留 unzip 目录）
            targetDir.listFiles()?.forEach { file ->
                if (file.name != "unzip") {
                    FileUtils.delete(file)
                }
            }

            // 移动入口目录内容到目标目录
            zipEntryRoot.listFiles()?.forEach { file ->
                val oldFile = file
                val newFile = File(targetDir, file.name)
                FileUtils.move(oldFile, newFile)
            }
        } finally {
            // The downloaded zip and the extraction folder are removed whether the install
            // succeeded or threw.
            FileUtils.delete(resultFile)
            FileUtils.delete(unzipDir)
        }
        // The version and update flag are written only after the move completes; an exception
        // skips them and the record stays as it was.
        PreferenceStore().putInt(MicroAppPaths.getVersionKey(appCode), newVersion)
        PreferenceStore().putBoolean(MicroAppPaths.getUpdateFlagKey(appCode), false)
        return MicroAppPaths.getFileUrl(context, appCode, folderName)
    }

    /**
     * 从 assets 中的 ZIP 直接解压并安装内置微应用
     */
    private fun installBuiltIn(
        context: Context,
        assetFileName: String,
        appCode: String,
        folderName: String,
        newVersion: Int,
    ): String {
        // Same steps as installDownloaded, but the source is an asset stream, so there is no zip
        // file to delete.
        val microDir = MicroAppPaths.getAppDir(context, appCode)
        val targetDir = File(microDir)
        val unzipDir = File(targetDir, "unzip")
        FileUtils.delete(unzipDir)
        unzipDir.mkdirs()

        try {
            // 从 assets 中读取 ZIP 并解压到 unzip 目录
            unzipAsset(context, "mapps/$assetFileName", unzipDir.absolutePath)

            val targetIndexFile = unzipDir.walk()
                .filter { it.isFile }
                .firstOrNull { it.name == folderName }
                ?: throw IllegalStateException("内置微应用 ZIP 缺少入口文件: $folderName")
            val zipEntryRoot = targetIndexFile.parentFile
                ?: throw IllegalStateException("内置微应用 ZIP 入口文件无父目录: $folderName")

            // 清空目标目录旧文件（只删顶层，保留 unzip 目录）
            targetDir.listFiles()?.forEach { file ->
                if (file.name != "unzip") {
                    FileUtils.delete(file)
                }
            }

            // 移动入口目录内容到目标目录
            zipEntryRoot.listFiles()?.forEach { file ->
                val oldFile = file
                val newFile = File(targetDir, file.name)
                FileUtils.move(oldFile, newFile)
            }
        } finally {
            FileUtils.delete(unzipDir)
        }
        // Recording the zip version here is what stops step 1 of loadMicroApp from repeating on
        // the next call.
        PreferenceStore().putInt(MicroAppPaths.getVersionKey(appCode), newVersion)
        PreferenceStore().putBoolean(MicroAppPaths.getUpdateFlagKey(appCode), false)
        return MicroAppPaths.getFileUrl(context, appCode, folderName)
    }

    /**
     * Exposed as a static method for Java callers.
     */
    @JvmStatic
    fun appendTimestamp(originalUrl: String?): String {
        // Null or blank input gives an empty string.
        if (originalUrl.isNullOrBlank()) return ""

        return try {
            val uri = Uri.parse(originalUrl)

            // 非层级 URI (如 data:image/png;base64,xxx) 不追加时间戳
            if (!uri.isHierarchical) {
                Log.w("UrlUtils", "非层级 URL，跳过时间戳追加: $originalUrl")
                return originalUrl
            }

            val builder = uri.buildUpon()
            val newTime = System.currentTimeMillis().toString()

            // 清除所有现存参数
            builder.clearQuery()

            // 重新追加原有参数（参数名集合可能为 null）
            val paramNames = uri.queryParameterNames
            if (paramNames != null) {
                for (name in paramNames) {
                    if (name == "t") continue // 跳过旧的 t 参数

                    val values = uri.getQueryParameters(name)
                    if (values != null) {
                        for (value in values) {
                            builder.appendQueryParameter(name, value)
                        }
                    }
                }
            }

            // 追加新的时间戳
            builder.appendQueryParameter("t", newTime)

            builder.build().toString()

        } catch (e: UnsupportedOperationException) {
            // Android's Uri throws this from query accessors on opaque URIs; the original string
            // is returned.
            Log.e("UrlUtils", "解析 URL 参数失败 (UnsupportedOperationException): $originalUrl", e)
            originalUrl
        } catch (e: Exception) {
            // 任何未知异常都返回原始 URL
            Log.e("UrlUtils", "为 URL 追加时间戳时发生未知异常: $originalUrl", e)
            originalUrl
        }
    }

    /**
     * 解压 asset 中的 ZIP 到目标目录
     */
    private fun unzipAsset(context: Context, assetPath: String, outPathString: String) {
        // use closes both the ZIP stream and the asset stream, even when extraction throws.
        context.assets.open(assetPath).use { assetStream ->
            ZipInputStream(assetStream).use { zis ->
                extractZip(zis, File(outPathString))
            }
        }
    }

    /**
     * 解压 ZIP 文件到指定目录
     *
     * 使用流式解压，避免将所有条目加载到内存中。
     *
     * @param zipFile 待解压的 ZIP 文件对象
     * @param outDir 解压输出目录
     */
    private fun unzipFile(zipFile: File, outDir: File) {
        FileInputStream(zipFile).use { fis ->
            ZipInputStream(fis).use { zis ->
                extractZip(zis, outDir)
            }
        }
    }

    private fun isPathInstalled(mappExternalRootPath: String, context: Context, file: File?): Boolean {
        // Strips the root path and its separator to get the first-level name. For example, root
        // "/x/mapps" and file "/x/mapps/demo" give "demo", which is then looked up as a built-in
        // code.
        val currentCode = file?.path?.substring(mappExternalRootPath.length + 1) ?: ""
        return isBuiltInAvailable(context, currentCode)
    }

    /**
     * 清理内置微应用的本地文件并重置版本记录
     */
    fun resetVersions(context: Context) {
        val appContext = context.applicationContext
        val microAppPaths = MicroAppPaths.getRootDir(appContext)
        // Deletes only the top-level entries under the root whose names match a built-in app.
        FileUtils.deleteFilesInDirWithFilter(microAppPaths) { isPathInstalled(microAppPaths, appContext, it) }

        // Zeroes the version of every cached zip code, so the next load unzips again.
        for (appCode in loadBuiltInApps(appContext).keys) {
            PreferenceStore().putInt(MicroAppPaths.getVersionKey(appCode), 0)
        }

        try {
            // Non-zip entries under mapps, such as asset folders, have their version reset under
            // their own name.
            appContext.assets.list("mapps")?.forEach { name ->
                if (!name.endsWith(".zip")) {
                    PreferenceStore().putInt(MicroAppPaths.getVersionKey(name), 0)
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * 解压主逻辑
     *
     * @param zipInputStream ZIP 输入流
     * @param outDir 解压输出目录
     */
    private fun extractZip(zipInputStream: ZipInputStream, outDir: File) {
        // Creates the output directory when it is missing and fails if that cannot be done.
        if (!outDir.exists() && !outDir.mkdirs()) {
            throw IllegalStateException("创建微应用解压目录失败: ${outDir.absolutePath}")
        }

        // Canonical paths resolve ".." and symbolic links, so the containment check below compares
        // real locations.
        val canonicalOutDir = outDir.canonicalFile
        val canonicalOutPrefix = canonicalOutDir.path + File.separator
        val buffer = ByteArray(4096)
        var zipEntry: ZipEntry? = zipInputStream.nextEntry
        while (zipEntry != null) {
            val entryName = zipEntry.name
            // Blank names and names starting with a slash or backslash are rejected before any
            // file is written.
            if (entryName.isBlank() || entryName.startsWith("/") || entryName.startsWith("\\")) {
                throw SecurityException("非法微应用 ZIP 条目路径: $entryName")
            }

            val canonicalFile = File(canonicalOutDir, entryName).canonicalFile
            // For example, output "/d/unzip" with entry "a/../../b" resolves to "/d/b" and is
            // rejected. The separator in the prefix also stops "/d/unzip2/x" from passing.
            if (canonicalFile.path != canonicalOutDir.path && !canonicalFile.path.startsWith(canonicalOutPrefix)) {
                throw SecurityException("微应用 ZIP 条目尝试写出目标目录: $entryName")
            }

            if (zipEntry.isDirectory) {
                if (!canonicalFile.exists() && !canonicalFile.mkdirs()) {
                    throw IllegalStateException("创建微应用 ZIP 子目录失败: ${canonicalFile.absolutePath}")
                }
            } else {
                // Parent directories are created because a file entry may appear without a
                // directory entry before it.
                canonicalFile.parentFile?.let { parentFile ->
                    if (!parentFile.exists() && !parentFile.mkdirs()) {
                        throw IllegalStateException("创建微应用 ZIP 父目录失败: ${parentFile.absolutePath}")
                    }
                }
                FileOutputStream(canonicalFile).use { output ->
                    var count: Int
                    // Copies in 4096-byte chunks until read returns -1 at the end of the entry.
                    while (zipInputStream.read(buffer).also { count = it } > 0) {
                        output.write(buffer, 0, count)
                    }
                }
            }
            // Closes the current entry before moving the stream to the next one.
            zipInputStream.closeEntry()
            zipEntry = zipInputStream.nextEntry
        }
    }
}
