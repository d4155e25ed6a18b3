/*
 * Serves as the update library's HttpManager. asyncGet fetches version data through Retrofit,
 * parses it into a VersionUpdateResult and, once the optional activity is resumed, turns it into
 * an UpdateAppBean or an error for the Callback. download streams the file through DownloadUtils
 * and forwards start, progress, the finished file and failures to the FileCallback. The
 * constructor's onDownloadStart lambda fires together with the callback's onBefore.
 */
package com.dravator.basic.main.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import cn.eltetor.TransferProgress
import cn.eltetor.DownloadTask
import net.dravator.miniprogram.DownloadRequest
import cn.eltetor.VersionUtils
import cn.eltetor.WeatherApi
import cn.eltetor.DownloadUtils
import cn.eltetor.NewsResponseParser
import com.vector.update_app.HttpManager
import com.vector.update_app.UpdateAppBean
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.response.main.VersionUpdateResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch

class UpdateAppUtil(private val activity: FragmentActivity?, private val onDownloadStart: () -> Unit) : HttpManager {
    override fun asyncGet(url: String, callBack: HttpManager.Callback) {
        // Parsing runs in map before the switch to the main thread, so a parse failure reaches
        // reportError like any other error.
        RetrofitManager.getInstance().createService(WeatherApi::class.java).getSiteJson(url).map(NewsResponseParser::parseVersionUpdate)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { onVersionResponse(callBack, it) },
                { reportError(callBack, it) },
                { noOp() /* 完成回调 */ }
            )
    }

    private fun onVersionResponse(callBack: HttpManager.Callback, baseResp: VersionUpdateResult) {
        val dispatch: () -> Unit = {
            dispatchUpdateResult(baseResp, callBack)
        }
        // With an activity, deliver the result only once it is resumed
        activity?.run {
            // run returns the launched Job, which is never null, so the elvis fallback runs only
            // when activity itself is null; if the activity is destroyed before it resumes,
            // lifecycleScope is cancelled and the callback hears nothing.
            lifecycleScope.launch {
                lifecycle.withResumed(dispatch)
            }
        } ?: dispatch()
    }

    private fun dispatchUpdateResult(
        baseResp: VersionUpdateResult,
        callBack: HttpManager.Callback
    ) {
        // A result without a version counts as no update and goes to onError with a fixed message.
        val android = baseResp.takeIf { it.version != null }
        if (android != null) {
            val updateAppBean = UpdateAppBean()
            // A forced update needs compareVersion to return -1 for the server version and
            // isUpdate above 1; for example, isUpdate 2 sets the forced flag but leaves isUpdate
            // false, while 3 sets both.
            updateAppBean.isConstraint =
                (VersionUtils.compareVersion(android.version) == -1 && android.isUpdate > 1)
            updateAppBean.isUpdate = (android.isUpdate == 3)
            updateAppBean.newVersion = android.version
            updateAppBean.title = android.title
            updateAppBean.updateContent = android.content
            updateAppBean.apkFileUrl = android.downUrl
            callBack.onResponse(updateAppBean)
        } else {
            callBack.onError("暂无更新版本")
        }
    }

    /**
     * Completion needs no action because onNext has already delivered the result.
     */
    private fun noOp() {}

    private fun reportError(callBack: HttpManager.Callback, throwable: Throwable) {
        // The message can be null and is passed on unchanged.
        callBack.onError(throwable.message)
    }

    override fun download(url: String, path: String, fileName: String, callBack: HttpManager.FileCallback) {
        // An empty URL returns silently, so the FileCallback never receives onBefore or onError.
        if (url.isEmpty()) return
        val request = DownloadTask(url, fileName, path)
        // The same DownloadTask is kept for onComplete, where it locates the downloaded file.
        DownloadUtils.download(request, DownloadRequest.INSTANCE)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { onDownloadSubscribed(callBack) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { onDownloadFailed(callBack, it) },
                onComplete = { onDownloadComplete(callBack, request) },
                onNext = { onDownloadProgress(callBack, it) }
            )
    }

    private fun onDownloadProgress(callBack: HttpManager.FileCallback, it: TransferProgress) {
        // Multiplying by 1f forces float division, so 512 of 2048 bytes reports 0.25, with the
        // total size passed as the second argument.
        callBack.onProgress(
            (it.downloadSize * 1f) / it.totalSize, it.totalSize
        )
    }

    private fun onDownloadComplete(callBack: HttpManager.FileCallback, request: DownloadTask) {
        callBack.onResponse(DownloadUtils.file(request))
    }

    private fun onDownloadFailed(callBack: HttpManager.FileCallback, it: Throwable) {
        // The stack trace is printed before the message, which can be null, is forwarded.
        it.printStackTrace()
        callBack.onError(it.message)
    }

    private fun onDownloadSubscribed(callBack: HttpManager.FileCallback) {
        // onBefore runs before the constructor's onDownloadStart, both at subscription and before
        // any progress.
        callBack.onBefore()
        onDownloadStart()
    }
}
