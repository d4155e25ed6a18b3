/*
 * Syncs the user's praise and follow records from the server into the local database when the
 * login state changes. init must run first, because it sets the context and the LocalDataManager
 * that the other methods use. A successful response marks a cache key, replaces both tables with
 * rows built from the response's four id lists, and posts a refresh event so listeners can reload.
 */
package net.dravator.topics

import android.content.Context
import cn.eltetor.AttentionData
import cn.eltetor.BaseObserver
import cn.eltetor.CommentApi
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import cn.eltetor.EventBusHelper
import cn.eltetor.PostPraiseData
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.InteractiveTopicsService
import com.dravator.basic.dao.db.AppDataBase
import com.dravator.basic.dao.manager.LocalDataManager
import com.dravator.basic.dao.model.events.RefreshPraiseAttentionEvent
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.strait.PraisesAndAttentionResponse

@Route(path = "/topics/InteractiveTopicsService")
class InteractiveTopicsServiceImpl : InteractiveTopicsService {

    private lateinit var context: Context
    private lateinit var localDataManager: LocalDataManager

    override fun init(context: Context) {
        this.context = context
        localDataManager = LocalDataManager(context)
    }

    /**
     * A true argument always refetches. A false argument refetches only when hasKey reports the
     * cache key absent, so the data loads once and later logged-out calls skip the request.
     */
    override fun onLoginStateChanged(loginStateChanged: Boolean) {
        if (loginStateChanged) {
            requestPraisesAndAttention()
        } else {
            if (!localDataManager.hasKey("STRAIT_CIRCLE_PRAISED_AND_FOLLOWED")) {
                requestPraisesAndAttention()
            }
        }
    }

    private fun requestPraisesAndAttention() {
        // Subscription and observation both run on the io scheduler, so the database deletes and
        // inserts in onNext stay off the main thread. Errors and completion are ignored. A failed
        // or unsuccessful call leaves both the tables and the cache key untouched, so the next
        // qualifying call tries again.
        RetrofitManager
            .getInstance()
            .createService(CommentApi::class.java)
            .getPraisesAndAttention(BaseParam().map)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(object : BaseObserver<PraisesAndAttentionResponse>() {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: PraisesAndAttentionResponse) {
                    if (response.isSuccess) {
                        // The key is marked before the tables are rewritten. It is marked even
                        // when all four lists below are null, and in that case both tables end up
                        // empty.
                        localDataManager.markCached("STRAIT_CIRCLE_PRAISED_AND_FOLLOWED")
                        AppDataBase.getInstance(context).postPraiseDao.deleteAll()
                        AppDataBase.getInstance(context).attentionDao.deleteAll()
                        val praiseRecordList: MutableList<PostPraiseData> = ArrayList()
                        val attentionRecordList: MutableList<AttentionData> = ArrayList()
                        val newsIdList = response.praiseContentList
                        val userIdList = response.attentionUserList
                        val topicIdList = response.attentionTopicList
                        val commentIdList = response.praiseCommentList
                        // Each null list is skipped. Content ids become praise rows with type 3
                        // and comment ids praise rows with type 4. User ids become attention rows
                        // with type 1 and topic ids attention rows with type 2. For example, two
                        // content ids and one comment id give three praise rows.
                        if (newsIdList != null) {
                            for (id in newsIdList) {
                                val praiseRecord = PostPraiseData(3, id)
                                praiseRecordList.add(praiseRecord)
                            }
                        }
                        if (commentIdList != null) {
                            for (id in commentIdList) {
                                val praiseRecord = PostPraiseData(4, id)
                                praiseRecordList.add(praiseRecord)
                            }
                        }
                        if (userIdList != null) {
                            for (id in userIdList) {
                                val attentionRecord = AttentionData(1, id)
                                attentionRecordList.add(attentionRecord)
                            }
                        }
                        if (topicIdList != null) {
                            for (id in topicIdList) {
                                val attentionRecord = AttentionData(2, id)
                                attentionRecordList.add(attentionRecord)
                            }
                        }
                        AppDataBase.getInstance(context).postPraiseDao.insertAll(praiseRecordList)
                        AppDataBase.getInstance(context).attentionDao.insertAll(attentionRecordList)
                        // The event is posted after both insertAll calls return.
                        EventBusHelper.getDefault().post(RefreshPraiseAttentionEvent())
                    }
                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }
}
