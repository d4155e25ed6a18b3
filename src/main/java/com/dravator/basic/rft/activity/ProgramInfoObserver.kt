/*
 * Receives the program-info response for a ProgramBean and, on a successful result, copies its
 * display name and share link into that same bean and reports a content view for it.
 */
package com.dravator.basic.rft.activity

import android.text.TextUtils
import cn.eltetor.BaseObserver
import io.reactivex.rxjava3.disposables.Disposable
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult

class ProgramInfoObserver(private val bean: ProgramBean) : BaseObserver<RTFLiveInfoResult>() {

    override fun onSubscribe(disposable: Disposable) {}

    override fun onError(throwable: Throwable) {}

    override fun onComplete() {}

    override fun onNext(result: RTFLiveInfoResult) {
        if (result.isSuccess) {
            // An empty or null programName falls back to channelName.
            bean.programName =
                if (TextUtils.isEmpty(result.programName)) result.channelName else result.programName
            bean.shareUrl = result.shareUrl
            // A bean.type of 2 reports 26, and any other type reports 27.
            AppStatisticUtils.getInstance().reportContentView(
                bean.id,
                (if (2 == bean.type) 26 else 27).toString()
            )
        }
    }
}
