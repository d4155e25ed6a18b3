/*
 * Turns community feature requests into calls on one Retrofit service, one suspend function per
 * endpoint. Each call starts from a fresh BaseParam, or from a BaseListParam built with the page
 * number. It then adds its own keys, either by writing into the map directly or through
 * ParamUtils.merge, and returns the service result unchanged. The only state the calls share is
 * the api instance, created once per repository. The logged-in user id is read from
 * UserInfoManager at call time, so the calls need no particular order.
 */
package cn.eltetor

import com.dravator.basic.common.base.BaseResponse
import com.dravator.basic.common.http.MultipartUtils
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.dao.model.params.BaseListParam
import com.dravator.basic.dao.model.params.BaseParam
import com.dravator.basic.dao.model.response.community.CommunityChannelBean
import com.dravator.basic.dao.model.response.strait.CommentListResponse
import com.dravator.basic.dao.model.response.strait.FollowUserListResponse
import com.dravator.basic.dao.model.response.strait.HaveAttentionResponse
import com.dravator.basic.dao.model.response.strait.PostDetailResponse
import com.dravator.basic.dao.model.response.strait.PostListResponse
import com.dravator.basic.dao.model.response.strait.RecommendFriendListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvListResponse
import com.dravator.basic.dao.model.response.strait.TopicConvResponse
import com.dravator.basic.dao.model.response.strait.UploadFileResponse
import com.dravator.basic.dao.model.response.strait.UserPageResponse
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse
import java.util.HashMap

/**
 * Data layer wrapping [StraitCircleApi] with one suspend function per endpoint. Request
 * params are built from [BaseParam] or [BaseListParam], extra values are added through
 * [ParamUtils.merge]. Results are passed straight through.
 */
class CommunityRepository {
    @JvmField
    val api: StraitCircleApi = RetrofitManager.getInstance().createService(StraitCircleApi::class.java)

    /**
     * Sends local file references together with the plate code as one multipart body.
     */
    suspend fun uploadFiles(files: List<String>, plateCode: String): UploadFileResponse? {
        val params = BaseParam().map
        params["plateCode"] = plateCode
        // plateCode goes into the text parameters alongside the base parameters, while the whole
        // files list goes into a separate map under the single key "files".
        val body = MultipartUtils.createProgressBody(params, hashMapOf<String, Any>("files" to files), null)
        return api.uploadFiles(body)
    }
    /**
     * The same call serves new posts and, when an id is given, whatever the server does with that
     * id. Only content and fileIds are required.
     */
    suspend fun publishPost(
        id: String? = null,
        plateCode: String? = null,
        topicIds: String? = null,
        title: String? = null,
        content: String,
        address: String? = null,
        fileIds: String
    ): BaseResponse? {
        // Optional values are added only when non-null, so omitted arguments are left out of the
        // request rather than sent as null. For example, publishPost(content = "hi", fileIds =
        // "a") sends just content, fileIds and the base parameters.
        val extras = HashMap<String, Any>()
        id?.let { extras["id"] = it }
        plateCode?.let { extras["plateCode"] = it }
        topicIds?.let { extras["topicIds"] = it }
        title?.let { extras["title"] = it }
        address?.let { extras["address"] = it }
        extras["content"] = content
        extras["fileIds"] = fileIds
        return api.publishPost(ParamUtils.merge(BaseParam(), extras))
    }
    /**
     * The post's id travels under the key "id", not "contentId" as in the like and favorite calls.
     */
    suspend fun deletePost(contentId: String): BaseResponse? =
        api.deletePost(ParamUtils.merge(BaseParam(), mapOf("id" to contentId)))
    suspend fun fetchUserPosts(pageNum: Int, userId: String): PostListResponse? {
        val params = BaseListParam(pageNum).map
        // Any userId the base list parameters already hold is dropped, so the key carries the
        // profile owner's id instead.
        params.remove("userId")
        params["userId"] = userId
        val loginUserId = UserInfoManager.getInstance().getUserId()
        // loginUserId is added only when a user id is available. A null or empty id leaves the key
        // out entirely.
        if (!loginUserId.isNullOrEmpty()) {
            params["loginUserId"] = loginUserId
        }
        return api.getUserPosts(params)
    }
    suspend fun fetchRecommendFriends(pageNum: Int): RecommendFriendListResponse? {
        val param = BaseListParam(pageNum)
        // Replaces the default page size with 9 before the parameter map is read.
        param.pageSize = 9
        return api.getRecommendFriends(param.map)
    }
    suspend fun fetchHotPosts(pageNum: Int): PostListResponse? =
        api.getHotPosts(ParamUtils.merge(BaseListParam(pageNum), mapOf("type" to 0)))
    suspend fun fetchTopicsByPlate(pageNum: Int, plateCode: String): TopicConvListResponse? =
        api.getTopicsByPlate(ParamUtils.merge(BaseListParam(pageNum), mapOf("plateCode" to plateCode)))
    suspend fun likeContent(contentId: String): BaseResponse? =
        api.likeContent(ParamUtils.merge(BaseParam(), mapOf("contentId" to contentId)))
    /**
     * Writes contentId straight into the base map instead of using ParamUtils.merge, with the same
     * key as likeContent.
     */
    suspend fun favoriteContent(contentId: String): BaseResponse? {
        val params = BaseParam().map
        params["contentId"] = contentId
        return api.favoriteContent(params)
    }
    suspend fun submitContentAction(contentId: String): BaseResponse? {
        val params = BaseParam().map
        params["contentId"] = contentId
        return api.submitContentAction(params)
    }
    suspend fun cancelFavorite(contentId: String): BaseResponse? =
        api.cancelFavorite(ParamUtils.merge(BaseParam(), mapOf("contentId" to contentId)))
    suspend fun fetchPostDetail(contentId: String): PostDetailResponse? =
        api.getPostDetail(ParamUtils.merge(BaseParam(), mapOf("contentId" to contentId)))
    /**
     * Sends the comment text, the post's contentId and the parent id pid together in one map.
     */
    suspend fun postComment(content: String, contentId: String, pid: String): BaseResponse? =
        api.postComment(
            ParamUtils.merge(
                BaseParam(),
                mapOf("content" to content, "contentId" to contentId, "pid" to pid)
            )
        )
    suspend fun fetchComments(pageNum: Int, contentId: String): CommentListResponse? =
        api.getComments(
            ParamUtils.merge(BaseListParam(pageNum), mapOf("contentId" to contentId))
        )
    // Adds the praise when isAddPraise is true, otherwise removes it
    suspend fun praiseComment(commentId: String, isAddPraise: Boolean): BaseResponse? {
        // The same parameter map goes to whichever endpoint the flag selects.
        val params = ParamUtils.merge(BaseParam(), mapOf("commentId" to commentId))
        return if (isAddPraise) api.praiseComment(params) else api.cancelCommentPraise(params)
    }
    suspend fun deleteComment(id: String): BaseResponse? =
        api.deleteComment(ParamUtils.merge(BaseParam(), mapOf("id" to id)))
    /**
     * Takes no page number, so replies come back without the list parameters that paged calls
     * carry.
     */
    suspend fun fetchCommentReplies(id: String): CommentListResponse? =
        api.getCommentReplies(ParamUtils.merge(BaseParam(), mapOf("id" to id)))
    suspend fun fetchPostsByCode(pageNum: Int, code: String): PostListResponse? =
        api.getPostsByCode(ParamUtils.merge(BaseListParam(pageNum), mapOf("code" to code)))
    /**
     * As in fetchUserPosts, the base userId is removed before the target user's id is written.
     * Unlike fetchUserPosts, loginUserId is never added here.
     */
    suspend fun fetchPostsByCodeForUser(pageNum: Int, code: String, userId: String): PostListResponse? {
        val params = BaseListParam(pageNum).map
        params.remove("userId")
        params["code"] = code
        params["userId"] = userId
        return api.getPostsByCodeForUser(params)
    }
    /**
     * Sends only the base list parameters for the given page, with no filter keys.
     */
    suspend fun fetchPostList(pageNum: Int): PostListResponse? {
        val params = BaseListParam(pageNum).map
        return api.getPostList(params)
    }
    /**
     * topicId and type are merged together. type stays an Int here, while setShowState converts
     * its number to a String.
     */
    suspend fun fetchTopicPosts(pageNum: Int, topicId: String, type: Int): PostListResponse? =
        api.getTopicPosts(
            ParamUtils.merge(
                BaseListParam(pageNum),
                mapOf("topicId" to topicId, "type" to type)
            )
        )
    suspend fun fetchTopics(pageNum: Int): TopicConvListResponse? {
        val params = BaseListParam(pageNum).map
        return api.getTopics(params)
    }
    suspend fun fetchTopicConv(topicId: String): TopicConvResponse? =
        api.getTopicConv(ParamUtils.merge(BaseParam(), mapOf("topicId" to topicId)))
    suspend fun followTopic(topicId: String): BaseResponse? =
        api.followTopic(ParamUtils.merge(BaseParam(), mapOf("topicId" to topicId)))
    suspend fun unfollowTopic(topicId: String): BaseResponse? =
        api.unfollowTopic(ParamUtils.merge(BaseParam(), mapOf("topicId" to topicId)))
    /**
     * Uses only the paging parameters; which user's data comes back is decided by whatever
     * BaseListParam carries.
     */
    suspend fun fetchSubscribeRecommend(pageNum: Int): SubscribeRecommendListResult? {
        val params = BaseListParam(pageNum).map
        return api.getSubscribeRecommend(params)
    }
    suspend fun fetchFollowers(pageNum: Int): FollowUserListResponse? {
        val params = BaseListParam(pageNum).map
        return api.getFollowers(params)
    }
    /**
     * followUser and unfollowUser build identical maps keyed by targetUserId and differ only in
     * the endpoint they call.
     */
    suspend fun followUser(targetUserId: String): BaseResponse? {
        val params = BaseParam().map
        params["targetUserId"] = targetUserId
        return api.followUser(params)
    }
    suspend fun unfollowUser(targetUserId: String): BaseResponse? {
        val params = BaseParam().map
        params["targetUserId"] = targetUserId
        return api.unfollowUser(params)
    }
    suspend fun setShowState(isShow: Int): BaseResponse? {
        val params = BaseParam().map
        // isShow is stored as its decimal string, so 1 is sent as "1".
        params["isShow"] = isShow.toString()
        return api.setShowState(params)
    }
    /**
     * Sends only the base parameters, with no extra keys.
     */
    suspend fun fetchPersonalIntegral(): PersonalIntegralResponse? {
        val params = BaseParam().map
        return api.getPersonalIntegral(params)
    }
    /**
     * Returns the plate description directly as a CommunityChannelBean rather than wrapped in a
     * response type.
     */
    suspend fun fetchPlateInfo(plateId: String): CommunityChannelBean? =
        api.getPlateInfo(ParamUtils.merge(BaseParam(), mapOf("plateId" to plateId)))
    suspend fun fetchAttention(): HaveAttentionResponse? {
        val params = BaseParam().map
        return api.getAttention(params)
    }
    suspend fun fetchUserPage(userId: String): UserPageResponse? {
        val params = BaseParam().map
        // loginUserId is added only when present and non-empty. userId is always set afterwards,
        // so the viewer and the viewed user are sent as separate keys.
        val loginUserId = UserInfoManager.getInstance().getUserId()
        if (!loginUserId.isNullOrEmpty()) {
            params["loginUserId"] = loginUserId
        }
        params["userId"] = userId
        return api.getUserPage(params)
    }
}
