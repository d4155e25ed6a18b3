/*
 * Describes one Retrofit service: Retrofit generates the implementation, and each method declares
 * a single HTTP request to a path under the mpapi, contentapi, cityapi or ugc prefixes. Most calls
 * post a HashMap as url-encoded form fields, a few GETs put the map in the query string, and
 * upload calls send a RequestBody the caller built. Methods returning Call run only when execute
 * or enqueue is invoked. Methods returning Observable need an RxJava 3 call adapter on the
 * Retrofit instance and send a new request on every subscription.
 */
package cn.eltetor;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.QueryMap;
import io.reactivex.rxjava3.core.Observable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.AddMCommentResponse;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.model.response.subscribe.CanPaiPaiResponse;
import com.dravator.basic.dao.model.response.subscribe.CheckRegisterResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.GetMissiveUrlResponse;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.model.response.subscribe.InputQuestionResponse;
import com.dravator.basic.dao.model.response.subscribe.LeaveMessageResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentResult;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaIdCreateResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaInfoResult;
import com.dravator.basic.dao.model.response.subscribe.MediaNewsUpdateNumData;
import com.dravator.basic.dao.model.response.subscribe.MediaServiceListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.model.response.subscribe.QuestionPraiseResponse;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.model.response.subscribe.UploadMediaIconUrlResponse;
import com.dravator.basic.dao.model.response.subscribe.UserFollowListResponse;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.dao.model.response.user.ReporterLiveCommentListResponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Calls with a typed result are parsed by the configured converter, while those returning
 * ResponseBody hand back the raw body, which the caller must read and then close.
 */
public interface MediaApi {

    /**
     * The leading slash resolves against the root of the base URL's host and drops any path the
     * base URL carries. The argument is sent verbatim as a BaseUrlName header, and the body comes
     * back unparsed.
     */
    @GET("/")
    Call<ResponseBody> getByBaseUrl(@Header("BaseUrlName") String url);


    /**
     * Each HashMap entry becomes one url-encoded form field. Retrofit rejects a null map, or a
     * null key or value, with IllegalArgumentException, while an empty map sends an empty form.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getAuditStatus")
    Call<AuditStatusBean> getAuditStatus(@FieldMap HashMap<String, String> params);


    /**
     * Shares SubscribeRecommendListResult with getMediaListByType, getGroupMediaList,
     * getMediaListObservable, the by-user and keyword lists and getGroupMediaListByCode, so a
     * single model parses all these media lists.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getRecommendMediaList")
    Call<SubscribeRecommendListResult> getRecommendMediaList(@FieldMap HashMap<String, String> params);


    /**
     * As a GET, the map is appended to the URL as query parameters, each key and value URL-encoded
     * by Retrofit, and no request body is sent.
     */
    @GET("mpapi/api/mp/paipai/canPaiPai")
    Call<CanPaiPaiResponse> canPaiPai(@QueryMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/getUploadInfo")
    Call<OSSConfigBean> getUploadInfo(@FieldMap HashMap<String, String> params);

    /**
     * 拍拍删除
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/deletePaiPai")
    Call<CommonResponse> deletePaiPai(@FieldMap HashMap<String, String> params);

    /**
     * 媒体列表
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaList")
    Call<SubscribeRecommendListResult> getMediaListByType(@FieldMap HashMap<String, String> params);

    /**
     * 订阅
     */

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/addSubscribe")
    Call<CommonResponse> addSubscribe(@FieldMap HashMap<String, String> params);


    /**
     * 取消订阅
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/delSubscribe")
    Call<CommonResponse> deleteSubscribe(@FieldMap HashMap<String, String> params);


    /**
     * 订阅
     */

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/addSubscribe")
    Observable<CommonResponse> addSubscribeObservable(@FieldMap HashMap<String, String> params);


    /**
     * 取消订阅
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/delSubscribe")
    Observable<CommonResponse> deleteSubscribeObservable(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/getMyComment")
    Call<MyMediaComment> getMyComment(@FieldMap HashMap<String, String> params);

    /**
     * 查询评论
     */

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryCommentList")
    Call<MediaCommentResult> queryCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 发表评论
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addComment")
    Call<CommonResponse> addComment(@FieldMap HashMap<String, String> params);

    /**
     * Top-level and child comment lists parse into the same MNewsCommentListResponse, so one model
     * serves both levels.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryFirstCommentList")
    Call<MNewsCommentListResponse> queryFirstCommentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/queryChildCommentList")
    Call<MNewsCommentListResponse> queryChildCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addPraise")
    Call<CommentPraiseBean> addCommentPraise(@FieldMap HashMap<String, String> params);

    /**
     * 删除赞
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/delPraise")
    Call<CommentPraiseBean> deleteCommentPraise(@FieldMap HashMap<String, String> params);

    /**
     * Shares AddMCommentResponse with addFirstComment, so replies and new top-level entries are
     * read the same way.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addChildComment")
    Call<AddMCommentResponse> addChildComment(@FieldMap HashMap<String, String> params);

    /**
     *新增留言
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/addFirstComment")
    Call<AddMCommentResponse> addFirstComment(@FieldMap HashMap<String, String> params);

    /**
     * addCollect and deleteCollect both return NewsCollectBean, letting callers handle either
     * result with one type.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/addCollect")
    Call<NewsCollectBean> addCollect(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delCollect")
    Call<NewsCollectBean> deleteCollect(@FieldMap HashMap<String, String> params);

    /**
     * Only a CommonResponse comes back here, whereas answerMessage below parses
     * InputQuestionResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createMessage")
    Call<CommonResponse> createMessage(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("mpapi/api/mp/question/answerMessage")
    Call<InputQuestionResponse> answerMessage(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/editAnswerMessage")
    Call<CommonResponse> editAnswerMessage(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMyMessage")
    Call<LeaveMessageResponse> queryMyMessage(@FieldMap HashMap<String, String> params);


    /**
     * queryMessageDetail and queryQuestionDetail parse into the same QueryQuestionDetailResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMessageDetail")
    Call<QueryQuestionDetailResponse> queryMessageDetail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMessageByMedia")
    Call<QueryMessageByMediaBean> queryMessageByMedia(@FieldMap HashMap<String, String> params);

    /**
     * Query-string GET with an unparsed body: the caller decodes the JSON itself and must close
     * the ResponseBody.
     */
    @GET("mpapi/api/mp/content/getHotContentList")
    Call<ResponseBody> getHotContentList(@QueryMap HashMap<String, String> params);

    /**
     * The V2 path is a separate endpoint; callers pick one explicitly, and nothing falls back from
     * one to the other.
     */
    @GET("mpapi/api/mp/content/getHotContentListV2")
    Call<ResponseBody> getHotContentListV2(@QueryMap HashMap<String, String> params);

    @GET("mpapi/api/mp/content/getAudioAroundByAttention")
    Call<ResponseBody> getAudioAroundByAttention(@QueryMap HashMap<String, String> params);

    /**
     * Unlike getAudioAroundByAttention, the parameters here travel in a form body rather than in
     * the URL.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAudioAround")
    Call<ResponseBody> getAudioAround(@FieldMap HashMap<String, String> params);

    /**
     * getMediaDetail and getMediaInfo post to the same path; they differ only in the type the
     * converter maps the response into, MediaDetailBean or MediaInfoResult.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfo")
    Call<MediaDetailBean> getMediaDetail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfo")
    Call<MediaInfoResult> getMediaInfo(@FieldMap HashMap<String, String> params);


    /**
     * getMediaInfoV3 and getMediaByCode both parse into MediaBean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaInfoV3")
    Call<MediaBean> getMediaInfoV3(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupMediaList")
    Call<SubscribeRecommendListResult> getGroupMediaList(@FieldMap HashMap<String, String> params);

    /**
     * This and attentionUserObservable use the cityapi prefix but still resolve against the same
     * base URL. Nothing is sent until subscription, and subscribing twice sends the request twice.
     */
    @FormUrlEncoded
    @POST("cityapi/attention/cancelAttentionUser")
    Observable<CommonResponse> cancelAttentionUserObservable(@FieldMap HashMap<String, String> params);


    /**
     * Counterpart of cancelAttentionUserObservable; both answer with CommonResponse.
     */
    @FormUrlEncoded
    @POST("cityapi/attention/attentionUser")
    Observable<CommonResponse> attentionUserObservable(@FieldMap HashMap<String, String> params);


    /**
     * getAttentionListV2 is a Call to the V2 path, while getAttentionListObservable is an
     * Observable to the unversioned path, so the two reach different endpoints.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAttentionListV2")
    Call<ResponseBody> getAttentionListV2(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getAttentionList")
    Observable<ResponseBody> getAttentionListObservable(@FieldMap HashMap<String, String> params);

    /**
     * subscribeActivity and unsubscribeActivity form a pair under the contentapi prefix, and both
     * answer with CommonResponse.
     */
    @FormUrlEncoded
    @POST("contentapi/api/calendar/subscribeActivity")
    Call<CommonResponse> subscribeActivity(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/calendar/unsubscribeActivity")
    Call<CommonResponse> unsubscribeActivity(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getUserAttentionContentList")
    Call<ResponseBody> getUserAttentionContentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentDetailV2")
    Call<ResponseBody> getContentDetailV2(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("mpapi/api/mp/content/search")
    Call<ResponseBody> searchContent(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/searchPaiPai")
    Call<ResponseBody> searchPaiPai(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionDetail")
    Call<QueryQuestionDetailResponse> queryQuestionDetail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionByCode")
    Call<QueryQuestionByCodeBean> queryQuestionByCode(@FieldMap HashMap<String, String> params);

    /**
     * queryQuestionsByMedia and queryQuestionsByMediaObservable hit the same endpoint and parse
     * the same type; only the way the request is driven differs.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionByMedia")
    Call<QueryQuestionByCodeBean> queryQuestionsByMedia(@FieldMap HashMap<String, String> params);

    /**
     * With a typed Observable, a non-2xx status reaches onError as an HttpException, whereas the
     * Call variant delivers it as an unsuccessful Response.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryQuestionByMedia")
    Observable<QueryQuestionByCodeBean> queryQuestionsByMediaObservable(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/queryMyQuestion")
    Call<AnswerResponse> queryMyQuestion(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("mpapi/api/mp/question/createQuestion")
    Call<InputQuestionResponse> createQuestion(@FieldMap HashMap<String, String> params);

    /**
     * createQuestion, answerQuestion and answerMessage all parse into InputQuestionResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/answerQuestion")
    Call<InputQuestionResponse> answerQuestion(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentByCategory")
    Call<ResponseBody> getContentByCategory(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/editAnswerQuestion")
    Call<CommonResponse> editAnswerQuestion(@FieldMap HashMap<String, String> params);

    /**
     * Same path and result type as getMediaListByType, driven as an Observable instead of a Call.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaList")
    Observable<SubscribeRecommendListResult> getMediaListObservable(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("mpapi/api/mp/media//getMediaListByUserId")
    Call<SubscribeRecommendListResult> getUserMediaList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaListByUserId")
    Call<SubscribeRecommendListResult> getMediaListByUserId(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaListByKeyword")
    Call<SubscribeRecommendListResult> getMediaListByKeyword(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getPgcMediaContentList")
    Call<ResponseBody> getPgcMediaContentList(@FieldMap HashMap<String, String> params);

    @POST("mpapi/api/mp/media/applyMedia")
    Call<CommonResponse> applyMedia(@Body RequestBody part);

    /**
     * A GET whose parameters go in the query string; the result parses as MediaIdCreateResponse.
     */
    @GET("mpapi/api/mp/media/registerMedia")
    Call<MediaIdCreateResponse> registerMedia(@QueryMap HashMap<String, String> params);

    /**
     * Sends a caller-built raw body in the same way as applyMedia.
     */
    @POST("mpapi/api/mp/media/uploadMediaIconUrl")
    Call<UploadMediaIconUrlResponse> uploadMediaIconUrl(@Body RequestBody body);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaContentList")
    Call<MediaContentListGatherResult> getMediaContentList(@FieldMap HashMap<String, String> params);


    /**
     * Returns the body unparsed, so the caller decodes it and must close it.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getEditContentList")
    Call<ResponseBody> getEditContentList(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getApplyResultList")
    Call<AuthInfoResponse> getApplyResultList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getUserSubScribeMediaList")
    Call<UserFollowListResponse> getUserSubscribeMediaList(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("mpapi/api/mp/content/getContentListByType")
    Call<ResponseBody> getContentListByType(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/searchByCode")
    Observable<ResponseBody> searchByCodeObservable(@FieldMap HashMap<String, String> params);

    /**
     * verifyPhone parses into CheckRegisterResponse, while sendAuthCode and checkAuthCode return
     * only CommonResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/verifyPhone")
    Call<CheckRegisterResponse> verifyPhone(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/sendAuthCode")
    Call<CommonResponse> sendAuthCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/checkAuthCode")
    Call<CommonResponse> checkAuthCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroup")
    Call<AuthGroupListBean> getAuthGroup(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMissiveUrl")
    Call<GetMissiveUrlResponse> getMissiveUrl(@FieldMap HashMap<String, String> params);

    /**
     * Raw-body upload that shares GetMissiveUrlResponse with getMissiveUrl.
     */
    @POST("mpapi/api/mp/media/uploadMissive")
    Call<GetMissiveUrlResponse> uploadMissive(@Body RequestBody body);

    /**
     * uploadMedia and uploadFile send raw bodies and parse into InputQuestionResponse, the same
     * type as the question create and answer calls.
     */
    @POST("mpapi/api/mp/question/uploadMedia")
    Call<InputQuestionResponse> uploadMedia(@Body RequestBody body);

    @POST("mpapi/api/mp/question/uploadFile")
    Call<InputQuestionResponse> uploadFile(@Body RequestBody body);

    /**
     * Sends a raw body in the same way as applyMedia.
     */
    @POST("mpapi/api/mp/media/modifyApplyMedia")
    Call<CommonResponse> modifyApplyMedia(@Body RequestBody body);


    /**
     * Unlike most calls here, the result parses as BaseResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/comment/deleteComment")
    Observable<BaseResponse> deleteCommentObservable(@FieldMap HashMap<String, String> params);


    /**
     * The value is an absolute URL, so Retrofit ignores the configured base URL for this call and
     * always posts to that fixed host.
     */
    @FormUrlEncoded
    @POST("https://res-host.example/mpapi/api/mp/content/userContentUpdateNum")
    Observable<MediaNewsUpdateNumData> userContentUpdateNumObservable(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupMediaListByCode")
    Call<SubscribeRecommendListResult> getGroupMediaListByCode(@FieldMap HashMap<String, String> params);

    /**
     * getGroupListByCode and getMediaGroupList parse into the same MediaGroupListResult.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupListByCode")
    Call<MediaGroupListResult> getGroupListByCode(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaByCode")
    Call<MediaBean> getMediaByCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getGroupList")
    Call<MediaGroupListResult> getMediaGroupList(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @POST("mpapi/api/mp/media/readAudit")
    Call<ReadAuditResponse> readAudit(@FieldMap HashMap<String, String> params);

    /**
     * Takes no parameters: a plain GET to a fixed JSON file path relative to the base URL,
     * returned unparsed.
     */
    @GET("ugc/mp/media/area/area.json")
    Call<ResponseBody> getArea();

    /**
     * Uses the contentapi prefix and returns the body unparsed.
     */
    @FormUrlEncoded
    @POST("contentapi/api/styleCard/getMpInfo")
    Call<ResponseBody> getMpInfo(@FieldMap HashMap<String, String> params);

    /**
     * Cast comment endpoints: listing parses into ReporterLiveCommentListResponse, and adding
     * returns CommonResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/queryCastCommentList")
    Call<ReporterLiveCommentListResponse> queryCastCommentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/addCastComment")
    Call<CommonResponse> addCastComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/cast/reGetPushUrl")
    Call<GetPushUrlResult> reloadPushUrl(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getApplyRecord")
    Call<ApplyRecordListBean> getApplyRecordList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/media/getMediaService")
    Call<MediaServiceListResponse> getMediaServices(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/showlive/getMediaShowLiveList")
    Call<XcLiveBean> getMediaShowLiveList(@FieldMap HashMap<String, String> params);

    /**
     * addContentPraise and deleteContentPraise both parse into NewsPraiseBean.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/content/addPraise")
    Call<NewsPraiseBean> addContentPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/content/delPraise")
    Call<NewsPraiseBean> deleteContentPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/question/addPraise")
    Call<QuestionPraiseResponse> addQuestionPraise(@FieldMap HashMap<String, String> params);

    /**
     * Unlike addQuestionPraise, removing question praise parses only as CommonResponse.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/question/delPraise")
    Call<CommonResponse> deleteQuestionPraise(@FieldMap HashMap<String, String> params);

}
