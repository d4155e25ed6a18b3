/*
 * Serves the user page: each method wraps one call in request and turns the resulting Flow into
 * LiveData, so the call runs once that LiveData is observed.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.UserPageResponse
import net.dravator.topics.base.StraitCircleViewModel

class UserPageViewModel : StraitCircleViewModel() {
    fun requestUserInfo(userId: String) = request { fetchUserPage(userId) }.asLiveData()

    /**
     * Passing false to request turns off its loading state; toAttention true follows,
     * false unfollows.
     */
    fun attentionUser(userId: String, toAttention: Boolean) = request(false) {
        if (toAttention) followUser(userId) else unfollowUser(userId)
    }.asLiveData()

    /**
     * Skips the loading state; isShow goes to setShowState unchanged.
     */
    fun editIsShow(isShow: Int) = request(false) {
        setShowState(isShow)
    }.asLiveData()
}
