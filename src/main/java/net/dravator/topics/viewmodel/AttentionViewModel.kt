/*
 * Exposes three paged reads, subscribe recommendations, followed topics and followed users, as
 * LiveData of Result2, each wrapping one fetch in the inherited request builder.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.strait.FollowUserListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class AttentionViewModel : StraitCircleViewModel() {

    /**
     * Each call builds a new LiveData through asLiveData, which starts the fetch for this pageNum
     * only once that LiveData has an active observer.
     */
    fun getMediaListByUserId(pageNum: Int): LiveData<Result2<SubscribeRecommendListResult>> {
        return request {
            fetchSubscribeRecommend(pageNum)
        }.asLiveData()
    }

    fun getMyAttentionTopic(pageNum: Int): LiveData<Result2<TopicConvListResponse>> {
        return request {
            fetchTopics(pageNum)
        }.asLiveData()
    }

    fun getMyAttentionUser(pageNum: Int): LiveData<Result2<FollowUserListResponse>> {
        return request {
            fetchFollowers(pageNum)
        }.asLiveData()
    }
}
