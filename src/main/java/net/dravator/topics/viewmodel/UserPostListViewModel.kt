/*
 * Fetches a user's posts one page at a time as LiveData.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.asLiveData
import com.dravator.basic.dao.model.response.strait.PostListResponse
import net.dravator.topics.base.StraitCircleViewModel

class UserPostListViewModel : StraitCircleViewModel() {
    /**
     * Keeps request's default loading state; arguments pass unchanged.
     */
    fun requestPostList(pageNum: Int, userId: String) = request {
        fetchUserPosts(pageNum, userId)
    }.asLiveData()
}
