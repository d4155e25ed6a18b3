/*
 * Declares Retrofit endpoints, all sent as POST, each path taken relative to the base URL of the
 * Retrofit instance that builds this interface. Every call except uploadFiles is form-encoded, so
 * each map entry goes as one form field. An HTTP error status makes the suspend call throw rather
 * than return. The path, not the function name, says which action runs: cancelFavorite posts to
 * cancelPraisePost, submitContentAction to addShareCount, and getFollowers to
 * fetchMyAttentionUserList.
 */
package cn.eltetor

import com.dravator.basic.common.base.BaseResponse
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
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The community circle's service (plates, topics, posts with their files, comments and praise,
 * following users and topics, user pages) as [CommunityRepository] calls it; one suspend call per
 * endpoint, the params being the app's base map plus the call's own values.
 */
interface StraitCircleApi {

    @POST("communityapi/api/community/uploadFiles")
    suspend fun uploadFiles(@Body body: RequestBody): UploadFileResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/publishPost")
    suspend fun publishPost(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/deletePost")
    suspend fun deletePost(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchUserPostList")
    suspend fun getUserPosts(@FieldMap params: HashMap<String, String>): PostListResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchRecommendFriendList")
    suspend fun getRecommendFriends(@FieldMap params: HashMap<String, String>): RecommendFriendListResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchHotPostList")
    suspend fun getHotPosts(@FieldMap params: HashMap<String, String>): PostListResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchTopicList")
    suspend fun getTopicsByPlate(@FieldMap params: HashMap<String, String>): TopicConvListResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/praisePost")
    suspend fun likeContent(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/collectPost")
    suspend fun favoriteContent(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/addShareCount")
    suspend fun submitContentAction(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/cancelPraisePost")
    suspend fun cancelFavorite(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchCommunityDetail")
    suspend fun getPostDetail(@FieldMap params: HashMap<String, String>): PostDetailResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/postComment")
    suspend fun postComment(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchCommentList")
    suspend fun getComments(@FieldMap params: HashMap<String, String>): CommentListResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/praiseComment")
    suspend fun praiseComment(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/cancelPraiseComment")
    suspend fun cancelCommentPraise(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/deleteComment")
    suspend fun deleteComment(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchCommentReplyList")
    suspend fun getCommentReplies(@FieldMap params: HashMap<String, String>): CommentListResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchPostListByCode")
    suspend fun getPostsByCode(@FieldMap params: HashMap<String, String>): PostListResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchUserPostListByCode")
    suspend fun getPostsByCodeForUser(@FieldMap params: HashMap<String, String>): PostListResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchMyPostList")
    suspend fun getPostList(@FieldMap params: HashMap<String, String>): PostListResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchTopicPostList")
    suspend fun getTopicPosts(@FieldMap params: HashMap<String, String>): PostListResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchMyTopicList")
    suspend fun getTopics(@FieldMap params: HashMap<String, String>): TopicConvListResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchTopicInfo")
    suspend fun getTopicConv(@FieldMap params: HashMap<String, String>): TopicConvResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/followTopic")
    suspend fun followTopic(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/cancelFollowTopic")
    suspend fun unfollowTopic(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchMyMediaList")
    suspend fun getSubscribeRecommend(@FieldMap params: HashMap<String, String>): SubscribeRecommendListResult?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchMyAttentionUserList")
    suspend fun getFollowers(@FieldMap params: HashMap<String, String>): FollowUserListResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/followUser")
    suspend fun followUser(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/cancelFollowUser")
    suspend fun unfollowUser(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/setShowState")
    suspend fun setShowState(@FieldMap params: HashMap<String, String>): BaseResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchPersonalIntegral")
    suspend fun getPersonalIntegral(@FieldMap params: HashMap<String, String>): PersonalIntegralResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchCommunityChannel")
    suspend fun getPlateInfo(@FieldMap params: HashMap<String, String>): CommunityChannelBean?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchHaveAttention")
    suspend fun getAttention(@FieldMap params: HashMap<String, String>): HaveAttentionResponse?

    @FormUrlEncoded
    @POST("communityapi/api/community/fetchUserPage")
    suspend fun getUserPage(@FieldMap params: HashMap<String, String>): UserPageResponse?
}
