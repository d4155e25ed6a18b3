package cn.eltetor

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.common.service.AliRtcService
import com.dravator.basic.common.service.ReporterConnectService
import com.dravator.basic.dao.model.notification.PushCustomBean

/**
 * The pushes that call the user into a live connection, handed to the RTC and reporter-connection
 * services that the app's modules provide through ARouter; where no module provides one, nothing
 * opens.
 */
object ConnectionPushHandler {

    fun handleRtcPush(activity: Activity, custom: PushCustomBean) {
        ARouter.getInstance().navigation(AliRtcService::class.java)?.openRtcRoom(activity, custom.roomNo)
    }

    fun handleReporterConnection(activity: Activity, custom: PushCustomBean, title: String?) {
        ARouter.getInstance().navigation(ReporterConnectService::class.java)?.connectReporter(
            activity, custom.topicId, title, custom.publishType, custom.publishDate, custom.isOpenLive
        )
    }
}
