/*
 * Loads one page of a topic's posts of a given type through the base view model's request helper
 * and exposes it as LiveData. Each call builds a new LiveData, so observers subscribe again for
 * every page.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class TopicPostListViewModel : StraitCircleViewModel() {

    fun requestPostList(pageNum: Int, topicId: String, type: Int):
            LiveData<Result2<PostListResponse>> {
        // showCompletion is turned off here, unlike the default request calls in SideViewModel.
        return request(showCompletion = false) {
            fetchTopicPosts(pageNum, topicId, type)
        }.asLiveData()
    }
}
