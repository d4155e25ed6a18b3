package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.strait.HaveAttentionResponse
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.RecommendFriendListResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class FollowViewModel : StraitCircleViewModel() {

    /**
     * The flow is collected only while the returned LiveData has an active observer.
     */
    fun getAttentionUserContentList(pageNum: Int): LiveData<Result2<PostListResponse>> {
        return requestCustom { api ->
            api.getAttentionUserContentList(pageNum)
        }.asLiveData()
    }

    fun getRankUser(pageNum: Int): LiveData<Result2<RecommendFriendListResponse>> {
        return requestCustom { api ->
            api.getRankUser(pageNum)
        }.asLiveData()
    }

    /**
     * This is the only request in this class that sets showToast; the other two use the default of
     * requestCustom.
     */
    fun isHaveAttention(): LiveData<Result2<HaveAttentionResponse>> {
        // the second flag is passed explicitly as false here
        return requestCustom(showToast = false) { api ->
            api.isHaveAttention()
        }.asLiveData()
    }
}
