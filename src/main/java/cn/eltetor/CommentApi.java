/*
 * Declares a Retrofit service for comment data: fetching all comments on a piece of content,
 * fetching second-level replies, reading like and follow state, deleting one of the user's own
 * comments, listing comments the user wrote in the community, and listing comments others sent to
 * the user. Each call posts its map as URL-encoded form fields and returns an RxJava Observable of
 * the parsed response.
 */
package cn.eltetor;

import retrofit2.http.POST;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import io.reactivex.rxjava3.core.Observable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.strait.PraisesAndAttentionResponse;

import java.util.HashMap;

/**
 * All six methods follow the same pattern: form-encoded POST, a HashMap whose entries become form
 * fields, and a relative path resolved against the base URL of the Retrofit instance that creates
 * this interface.
 */
public interface CommentApi {
    /**
     * 获取评论全部留言
     */
    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/getAllCommentList")
    Observable<CommentListResponse> getAllComments(@FieldMap HashMap<String, String> paramsMap);

    /**
     * 获取二级评论留言
     */
    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/getReplyCommentList")
    Observable<CommentListResponse> getReplyComments(@FieldMap HashMap<String, String> paramsMap);

    /**
     * 获取点赞与关注信息
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/content/getPraisesAndAttention")
    Observable<PraisesAndAttentionResponse> getPraisesAndAttention(@FieldMap HashMap<String, String> paramsMap);

    /**
     * 删除我的评论
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delMyComment")
    Observable<BaseResponse> deleteComment(@FieldMap HashMap<String, String> paramsMap);

    /**
     * The comments the user wrote in the community.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/getMyCommentList")
    Observable<CommentListResponse> getCommentList(@FieldMap HashMap<String, String> paramsMap);

    /**
     * The comments others wrote to the user in the community.
     */
    @FormUrlEncoded
    @POST("bbsapi/api/contentComment/getReceivedCommentList")
    Observable<CommentListResponse> straitCircleReceivedCommentList(@FieldMap HashMap<String, String> paramsMap);
}
