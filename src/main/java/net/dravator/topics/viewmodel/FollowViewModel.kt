/*
 * Serves three reads, a paged post list, a paged friend recommendation list and an unpaged
 * attention check, each wrapped in the inherited request builder and exposed as LiveData of
 * Result2.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.strait.HaveAttentionResponse
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.RecommendFriendListResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class FollowViewModel : StraitCircleViewModel() {

    fun getAttentionUserContentList(pageNum: Int): LiveData<Result2<PostListResponse>> {
        return request {
            fetchHotPosts(pageNum)
        }.asLiveData()
    }

    /**
     * pageNum goes straight to fetchRecommendFriends; nothing here checks it, so a zero or
     * negative page is sent as given.
     */
    fun getRankUser(pageNum: Int): LiveData<Result2<RecommendFriendListResponse>> {
        return request {
            fetchRecommendFriends(pageNum)
        }.asLiveData()
    }

    /**
     * This is the only request in this class without the loading state; the other two use the
     * default of request.
     */
    fun isHaveAttention(): LiveData<Result2<HaveAttentionResponse>> {
        return request(false) {
            fetchAttention()
        }.asLiveData()
    }
}
