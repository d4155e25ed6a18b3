/*
 * An observer for a follow or unfollow request on a media item. On each emitted response it
 * updates the local follow table: it inserts the item when following and deletes it by id
 * otherwise. It reports a statistic only when following. It then posts a MediaFollowEvent and
 * answers the JS callback. Subscription, error and completion run no code.
 */
package com.dravator.basic.core.js

import org.greenrobot.eventbus.EventBus
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import com.dravator.basic.common.base.CommonResponse
import com.dravator.basic.common.utils.AppStatisticUtils
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.model.events.MediaFollowEvent
import com.dravator.basic.dao.model.others.jsbridge.XhJsSubscribeBean
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams
import com.dravator.basic.dao.model.response.user.MediaFollowData
import net.dravator.jssdk.JsCallback2

internal class FollowMediaObserver(
    private val follow: Boolean,
    private val xhCallback: XhJsCallback2,
    private val mediaId: String,
    private val params: FollowMediaParams,
    private val followState: Int,
    private val jsCallback: JsCallback2
) : Observer<CommonResponse> {
    override fun onSubscribe(d: Disposable) {

    }

    override fun onNext(t: CommonResponse) {
        if (follow) {
            val data = MediaFollowData(mediaId)
            AppDataBase.getInstance(xhCallback.context).mediaFollowDao.insert(data)
            AppStatisticUtils.getInstance().reportNotifyEvent(hashMapOf("id" to mediaId))
        } else {
            AppDataBase.getInstance(xhCallback.context).mediaFollowDao.deleteById(mediaId)
        }
        // The event uses params.mediaId and the followState passed in, while the database calls
        // above use the separate mediaId field.
        EventBus.getDefault().post(MediaFollowEvent(params.mediaId, followState))
        // The JS result follows the follow flag alone: 1 after following and 0 after unfollowing.
        val bean = XhJsSubscribeBean(if (follow) 1 else 0)
        xhCallback.fragment.evaluateJavascript(jsCallback.getCallbackJsAction(bean))
    }

    override fun onError(e: Throwable) {

    }

    override fun onComplete() {

    }

}
