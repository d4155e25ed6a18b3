/*
 * Fetches pages of posts for one code and user through fetchPostsByCodeForUser as LiveData.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.StraitCircleViewModel

class UserQuestionAskViewModel : StraitCircleViewModel() {
    /**
     * Keeps request's default loading state.
     */
    fun requestTopicList(pageNum: Int, code:String, userId: String) = request {
        fetchPostsByCodeForUser(pageNum, code, userId)
    }.asLiveData()
}
