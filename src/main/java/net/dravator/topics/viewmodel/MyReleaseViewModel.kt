/*
 * Wraps two fetches from the base class, a paged post list and a plate's channel info, in request
 * and turns each resulting Flow into LiveData with asLiveData.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class MyReleaseViewModel : StraitCircleViewModel() {
    fun getMyContentList(pageNum: Int): LiveData<Result2<PostListResponse>> {
        return request {
            // pageNum is passed through unchanged; the page base is whatever fetchPostList
            // expects.
            fetchPostList(pageNum)
        }.asLiveData()
    }

    /**
     * Each call returns a new LiveData, and asLiveData collects its Flow only while that instance
     * has active observers.
     */
    fun requestCommunityChannelList(plateId: String): LiveData<Result2<CommunityChannelBean>> {
        return request {
            fetchPlateInfo(plateId)
        }.asLiveData()
    }
}
