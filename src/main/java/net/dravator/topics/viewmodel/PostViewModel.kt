/*
 * Turns post and author actions into LiveData for the UI. Each method runs one call inside the
 * inherited request(false) block and converts the result with asLiveData. The work starts only
 * once the LiveData has an active observer.
 */
package net.dravator.topics.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.dao.model.response.strait.PostDetailResponse
import net.dravator.topics.base.Result2
import net.dravator.topics.base.StraitCircleViewModel

class PostViewModel : StraitCircleViewModel() {

    /**
     * 删除帖子
     */
    fun deletePost(contentId: String): LiveData<Result2<BaseResponse>> {
        // Each call builds a new LiveData, so calling this twice gives two LiveData that each send
        // their own request.
        return request(false) {
            deletePost(contentId)
        }.asLiveData()
    }

    /**
     * 获取帖子详情
     */
    fun getPostDetail(contentId: String): LiveData<Result2<PostDetailResponse>> {
        return request(false) {
            fetchPostDetail(contentId)
        }.asLiveData()
    }

    /**
     * 删除详情
     */
    fun deleteDetail(contentId: String): LiveData<Result2<BaseResponse>> {
        // Runs the same call as deletePost and returns the same result type.
        return request(false) {
            deletePost(contentId)
        }.asLiveData()
    }

    /**
     * 赞/取消赞
     */
    fun praise(contentId: String, toPraise: Boolean): LiveData<Result2<BaseResponse>> {
        return request(false) {
            // toPraise true sends likeContent, and false sends cancelFavorite.
            if (toPraise) {
                likeContent(contentId)
            } else {
                cancelFavorite(contentId)
            }
        }.asLiveData()
    }

    /**
     * 分享增值
     */
    fun addShareCount(contentId: String): LiveData<Result2<BaseResponse>> {
        return request(false) {
            submitContentAction(contentId)
        }.asLiveData()
    }

    /**
     * 关注/取消关注
     */
    fun attentionUser(userId: String, toAttention: Boolean): LiveData<Result2<BaseResponse>> {
        return request(false) {
            // true follows userId, and false unfollows it.
            if (toAttention) {
                followUser(userId)
            } else {
                unfollowUser(userId)
            }
        }.asLiveData()
    }

}
