/*
 * Sets up the X5 (TBS) web core. It installs a bundled .tbs package from assets, installs a
 * package downloaded from a remotely configured address, or falls back to the SDK's own init and
 * Wi-Fi download. startX5Init is the entry point, and a status stored under "x5InitStatus" lets
 * later launches skip straight to init. Copying and downloading run on the io scheduler, and their
 * callbacks run on the main thread. After a local install, TbsDownloadListener stores status 1 and
 * starts init again. X5InitCallback stores status 2 on success, or may start a background download
 * on failure.
 */
package cn.eltetor

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsDownloader
import com.tencent.smtt.sdk.TbsListener
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.utils.NetWorkUtil
import com.dravator.basic.dao.utils.TbsConfig
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * X5 内核工具类
 */
object X5CoreUtil {
    
    /**
     * Turns off the SDK's reading of device, Android and subscriber ids and sets loader options
     * before init starts. isDownload is only handed to X5InitCallback, where it decides whether a
     * failed init falls back to a Wi-Fi download.
     */
    private fun initX5Environment(context: Context, isDownload: Boolean = false) {
        QbSdk.canGetDeviceId(false)
        QbSdk.canGetAndroidId(false)
        QbSdk.canGetSubscriberId(false)

        // TBS 初始化参数
        val map = hashMapOf<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        Logger2.debug("x5 init start")
        // 初始化 X5 内核
        QbSdk.initX5Environment(context, X5InitCallback(context, isDownload))
    }

    /**
     * When resetQbSdk returns false or HardwareAccelUtil.isDisabled returns true, the SDK is reset
     * and nothing else runs.
     */
    fun startX5Init(context: Context) {
        // 没有开启 x5 内核，跳过初始化
        if (!AppFeatureSwitches.resetQbSdk(context) || HardwareAccelUtil.isDisabled(context)) {
            QbSdk.reset(context)
            return
        }
        val initStatus = getInitStatus(context)
        // Any stored status other than 0 means a core was installed or initialised before, so
        // copying and downloading are skipped.
        if (initStatus != 0) {
            initX5Environment(context)
            return
        }
        // 设置 X5 内核的目录
        val internalCoreDir = context.filesDir.absolutePath + "/tbs"
        // 从 assets 目录中获取内核 tbs
        val localCoreName = findAssetCorePackage(context)
        if (localCoreName.isNullOrEmpty()) {
            fetchTbsConfig { config ->
                initFromConfig(internalCoreDir, context, config)
            }
        } else {
            // 复制 assets 中的内核后安装本地内核
            copyCoreFromSource(context, true, localCoreName, internalCoreDir) { localPath ->
                installLocalCore(context, localPath)
            }
        }
    }

    private fun initFromConfig(
        internalCoreDir: String,
        context: Context,
        config: TbsConfig?
    ) {
        // A null config (the request failed) and a false flag both take the SDK's own path, with
        // isDownload true.
        if (config?.needInitSelf != true) {
            // 不需要自行处理内核，使用系统提供的进行初始化
            initX5Environment(context, isDownload = true)
        } else {
            // 下载内核文件，并安装本地内核
            downloadCoreFile(config.x5core, internalCoreDir) { corePath ->
                if (corePath == null) {
                    // 下载失败，使用系统提供的进行初始化
                    initX5Environment(context, isDownload = true)
                    return@downloadCoreFile
                }
                // 获取的源文件在 download 目录中，先复制到 tbs 目录，然后使用来初始化 x5 内核
                copyCoreFromSource(context, false, corePath ?: "", internalCoreDir) { localPath ->
                    // 删除下载的源文件后安装本地内核
                    FileUtils.delete(corePath)
                    // The downloaded package is deleted only after the copy into the tbs folder
                    // has finished. The copy then gets installed.
                    installLocalCore(context, localPath)
                }
            }
        }
    }

    /**
     * The request runs on the io scheduler. TbsConfigObserver calls back on the main thread with
     * the config, or with null on error.
     */
    private fun fetchTbsConfig(tbsConfig: (TbsConfig?) -> Unit) {
        RetrofitManager.getInstance()
            .getCustomRetrofit()
            .create(TbsConfigService::class.java)
            .getConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TbsConfigObserver(tbsConfig))
    }

    /**
     * Returns the first asset under "tbs" whose name ends in ".tbs", or null when there is none or
     * listing fails.
     */
    private fun findAssetCorePackage(context: Context): String? {
        return try {
            val assetFiles = context.assets.list("tbs") ?: emptyArray()
            assetFiles.firstOrNull { it.endsWith(".tbs") }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun downloadCoreFile(
        x5core: String,
        internalCoreDir: String,
        downloadFinish: (String?) -> Unit
    ) {
        val task =
            Task2(x5core, fileName = x5core.substringAfterLast("/"), dirPath = "$internalCoreDir/download")
        val file = DownloadUtils.getTargetFile(task)
        // A file left by an earlier run is used as is, with no network request.
        if (file.exists()) {
            downloadFinish(file.absolutePath)
        } else {
            // Progress is only logged. An error, including the timeout, reports null, and
            // completion reports the target path. The timeout length in seconds comes from
            // getTabPageCount.
            DownloadUtils.download(task, handler = DownloadHandler)
                .timeout(AppFeatureSwitches.getTabPageCount(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = {
                        Logger2.debug("x5 download progress: ${it.progress}")
                    },
                    onError = {
                        it.printStackTrace()
                        downloadFinish(null)
                    },
                    onComplete = {
                        downloadFinish(file.absolutePath)
                    }
                )
        }
    }

    private fun copyCoreFromSource(
        context: Context,
        isAssetSource: Boolean,
        localCoreName: String,
        internalCoreDir: String,
        copyFinish: (String) -> Unit
    ) {
        // The copy runs on the io scheduler and copyFinish is called on the main thread. A failed
        // copy yields "", which installLocalCore ignores.
        Observable.just(localCoreName)
            .subscribeOn(Schedulers.io())
            .map { name ->
                if (isAssetSource) {
                    copyAssetCore(context, name, internalCoreDir)
                } else {
                    copyFileCore(File(name), internalCoreDir)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { path ->
                copyFinish(path)
            }
    }

    /**
     * Creates the target folder if needed and overwrites any file with the same name. Returns the
     * copy's absolute path, or "" on an IO error.
     */
    private fun copyAssetCore(context: Context, localCoreName: String, internalCoreDir: String): String {
        val coreDir = File(internalCoreDir).apply { if (!exists()) mkdirs() }
        return try {
            context.assets.open("tbs/$localCoreName").use { input ->
                File(coreDir, localCoreName).apply {
                    FileOutputStream(this).use { output -> input.copyTo(output) }
                }
            }.absolutePath
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Same contract as copyAssetCore, but reads a file on disk and keeps its name.
     */
    private fun copyFileCore(originFile: File, internalCoreDir: String): String {
        val coreDir = File(internalCoreDir).apply { if (!exists()) mkdirs() }
        val corePackage = File(coreDir, originFile.name)
        return try {
            originFile.inputStream().use { input ->
                corePackage.outputStream().use { output -> input.copyTo(output) }
            }.let { return corePackage.absolutePath }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    private fun parseCoreVersion(corePath: String): Int {
        val corName = corePath.substringAfterLast("/")
        val regex = "tbs_core_(\\d+)_".toRegex()
        // Takes the digits between "tbs_core_" and the next "_" in the file name, so
        // "tbs_core_123_arm.tbs" gives 123. No match gives 0.
        return regex.find(corName)?.groups?.get(1)?.value?.toInt() ?: 0
    }

    private fun installLocalCore(
        context: Context,
        localCoreName: String?
    ) {
        if (localCoreName.isNullOrEmpty()) {
            return
        }
        // The listener gets the package path before installing, so that a successful install can
        // delete the copied package.
        registerListener(context, localCoreName)
        val coreVersion = parseCoreVersion(localCoreName)
        QbSdk.installLocalTbsCore(context, coreVersion, localCoreName)
    }

    private fun writeInitStatus(context: Context, status: Int) {
        // TbsDownloadListener writes 1 and X5InitCallback writes 2. Nothing in this object writes
        // 0.
        SpUtils.putInt(context, "x5InitStatus", status)
    }

    /**
     * 0 未完成初始化，1 内核安装完成，2 X5 内核初始化成功
     */
    private fun getInitStatus(context: Context): Int {
        return SpUtils.getInt(context, "x5InitStatus", 0)
    }

    /**
     * 注册 TBS 下载与安装监听器
     */
    private fun registerListener(context: Context, corePath: String? = null) {
        QbSdk.setTbsListener(TbsDownloadListener(context, corePath))
    }

    /**
     * 如果是 Wi-Fi 环境则后台下载内核
     */
    private fun startDownloadIfWifi(context: Context) {
        // The listener is registered with a null path. A download starts only when status is 0, no
        // download is running and the network is Wi-Fi. The SDK is reset just before the download
        // starts.
        registerListener(context)
        val status = getInitStatus(context)
        val isWifi = NetWorkUtil.getNetType(AppContext.get()) == NetWorkUtil.NetType.WIFI
        val stopDownload = status == 1 || status == 2
        val startDownload = stopDownload.not() && TbsDownloader.isDownloading().not() && isWifi
        if (startDownload) {
            QbSdk.reset(context)
            // 需要在 wi-fi 的情况下自动发起下载流程
            TbsDownloader.startDownload(context)
            Logger2.info("x5 TbsDownloader.startDownload")
        }
    }

    private class X5InitCallback(
        private val context: Context,
        private val isDownload: Boolean
    ) : QbSdk.PreInitCallback {
        override fun onCoreInitFinished() {
            Logger2.debug("x5 init finished")
        }

        /**
         * Success stores status 2. On failure a download is tried only when isDownload is true,
         * which happens only when init was reached through initFromConfig.
         */
        override fun onViewInitFinished(isX5: Boolean) {
            Logger2.debug("isX5:${isX5}")
            if (isX5) {
                // 初始化成功，记录状态
                writeInitStatus(context, 2)
            } else {
                if (isDownload) {
                    // 初始化失败，尝试后台下载更新
                    startDownloadIfWifi(context)
                }
            }
        }
    }

    private class TbsDownloadListener(private val context: Context, val corePath: String?) : TbsListener {

        override fun onDownloadFinish(i: Int) {
            Logger2.debug("x5onDownloadFinish: ${i}")
        }

        /**
         * Only code 200 counts as success. Status 1 is stored, init runs again with isDownload
         * false, and the package at corePath is deleted.
         */
        override fun onInstallFinish(i: Int) {
            Logger2.debug("x5onInstallFinish: ${i}")
            // 安装成功后接下来重新初始化内核即可
            if (i == 200) { // 内核资源文件安装成功
                // 记录内核安装完成的状态
                writeInitStatus(context, 1)
                initX5Environment(context)
                FileUtils.delete(corePath)
            }
        }

        override fun onDownloadProgress(i: Int) {
            Logger2.debug("x5onDownloadProgress: ${i}")
        }
    }

    private class TbsConfigObserver(private val tbsConfig: (TbsConfig?) -> Unit) : Observer<TbsConfig> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(t: TbsConfig) {
            val x5InitSite = t.x5InitSite
            // needInitSelf is set here from whether x5InitSite contains a fixed token, replacing
            // any value in the response. A null site gives false.
            t.needInitSelf = x5InitSite != null && x5InitSite.contains("c510269b15014be4aaf5aa6d2b92c629")
            tbsConfig(t)
        }

        /**
         * A failed request hands null to the callback, which leads to the SDK's own init.
         */
        override fun onError(e: Throwable) {
            tbsConfig(null)
        }

        override fun onComplete() {

        }
    }
}
