package cn.eltetor;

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
 * Retrofit-style service for the media platform; most calls send form fields through a HashMap, so
 * parameter names are not checked by the compiler and must match what the server expects.
 */
public interface MediaApi {

    /**
     * The target address is picked at call time from the BaseUrlName header value, so this path is
     * resolved against whatever base is named there.
     */
    @GET("/")
    ResponseCall<ResponseBody> getByBaseUrl(@DynamicUrlName("BaseUrlName") String url);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getAuditStatus")
    ResponseCall<AuditStatusBean> getAuditStatus(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getRecommendMediaList")
    ResponseCall<SubscribeRecommendListResult> getRecommendMediaList(@FieldMap HashMap<String, String> params);


    @GET("mpapi/api/mp/paipai/canPaiPai")
    ResponseCall<CanPaiPaiResponse> canPaiPai(@QueryMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/paipai/getUploadInfo")
    ResponseCall<OSSConfigBean> getUploadInfo(@FieldMap HashMap<String, String> params);

    /**
     * 拍拍删除
     */
    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/paipai/deletePaiPai")
    ResponseCall<CommonResponse> deletePaiPai(@FieldMap HashMap<String, String> params);

    /**
     * 媒体列表
     */
    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getMediaList")
    ResponseCall<SubscribeRecommendListResult> getMediaListByType(@FieldMap HashMap<String, String> params);

    /**
     * 订阅
     */

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/addSubscribe")
    ResponseCall<CommonResponse> addSubscribe(@FieldMap HashMap<String, String> params);


    /**
     * 取消订阅
     */
    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/delSubscribe")
    ResponseCall<CommonResponse> deleteSubscribe(@FieldMap HashMap<String, String> params);


    /**
     * 订阅
     */

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/addSubscribe")
    Observable<CommonResponse> addSubscribeObservable(@FieldMap HashMap<String, String> params);


    /**
     * 取消订阅
     */
    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/delSubscribe")
    Observable<CommonResponse> deleteSubscribeObservable(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/comment/getMyComment")
    ResponseCall<MyMediaComment> getMyComment(@FieldMap HashMap<String, String> params);

    /**
     * 查询评论
     */

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/comment/queryCommentList")
    ResponseCall<MediaCommentResult> queryCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 发表评论
     */
    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/comment/addComment")
    ResponseCall<CommonResponse> addComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/comment/queryFirstCommentList")
    ResponseCall<MNewsCommentListResponse> queryFirstCommentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/comment/queryChildCommentList")
    ResponseCall<MNewsCommentListResponse> queryChildCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/comment/addPraise")
    ResponseCall<CommentPraiseBean> addCommentPraise(@FieldMap HashMap<String, String> params);

    /**
     * 删除赞
     */
    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/comment/delPraise")
    ResponseCall<CommentPraiseBean> deleteCommentPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/comment/addChildComment")
    ResponseCall<AddMCommentResponse> addChildComment(@FieldMap HashMap<String, String> params);

    /**
     *新增留言
     */
    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/comment/addFirstComment")
    ResponseCall<AddMCommentResponse> addFirstComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/addCollect")
    ResponseCall<NewsCollectBean> addCollect(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/delCollect")
    ResponseCall<NewsCollectBean> deleteCollect(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/createMessage")
    ResponseCall<CommonResponse> createMessage(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/answerMessage")
    ResponseCall<InputQuestionResponse> answerMessage(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/editAnswerMessage")
    ResponseCall<CommonResponse> editAnswerMessage(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/queryMyMessage")
    ResponseCall<LeaveMessageResponse> queryMyMessage(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/queryMessageDetail")
    ResponseCall<QueryQuestionDetailResponse> queryMessageDetail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/queryMessageByMedia")
    ResponseCall<QueryMessageByMediaBean> queryMessageByMedia(@FieldMap HashMap<String, String> params);

    /**
     * Returns the raw body, so the caller parses the JSON itself.
     */
    @GET("mpapi/api/mp/content/getHotContentList")
    ResponseCall<ResponseBody> getHotContentList(@QueryMap HashMap<String, String> params);

    @GET("mpapi/api/mp/content/getHotContentListV2")
    ResponseCall<ResponseBody> getHotContentListV2(@QueryMap HashMap<String, String> params);

    @GET("mpapi/api/mp/content/getAudioAroundByAttention")
    ResponseCall<ResponseBody> getAudioAroundByAttention(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/getAudioAround")
    ResponseCall<ResponseBody> getAudioAround(@FieldMap HashMap<String, String> params);

    /**
     * Same endpoint as getMediaInfo below; only the type the reply is parsed into differs.
     */
    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getMediaInfo")
    ResponseCall<MediaDetailBean> getMediaDetail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getMediaInfo")
    ResponseCall<MediaInfoResult> getMediaInfo(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getMediaInfoV3")
    ResponseCall<MediaBean> getMediaInfoV3(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getGroupMediaList")
    ResponseCall<SubscribeRecommendListResult> getGroupMediaList(@FieldMap HashMap<String, String> params);

    /**
     * Lives under cityapi, not mpapi, but still resolves against the same base URL.
     */
    @FormUrlEncoded
    @PostRequest("cityapi/attention/cancelAttentionUser")
    Observable<CommonResponse> cancelAttentionUserObservable(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("cityapi/attention/attentionUser")
    Observable<CommonResponse> attentionUserObservable(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/getAttentionListV2")
    ResponseCall<ResponseBody> getAttentionListV2(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/getAttentionList")
    Observable<ResponseBody> getAttentionListObservable(@FieldMap HashMap<String, String> params);

    /**
     * Calendar endpoints are under contentapi.
     */
    @FormUrlEncoded
    @PostRequest("contentapi/api/calendar/subscribeActivity")
    ResponseCall<CommonResponse> subscribeActivity(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("contentapi/api/calendar/unsubscribeActivity")
    ResponseCall<CommonResponse> unsubscribeActivity(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/getUserAttentionContentList")
    ResponseCall<ResponseBody> getUserAttentionContentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/getContentDetailV2")
    ResponseCall<ResponseBody> getContentDetailV2(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/search")
    ResponseCall<ResponseBody> searchContent(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/searchPaiPai")
    ResponseCall<ResponseBody> searchPaiPai(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/queryQuestionDetail")
    ResponseCall<QueryQuestionDetailResponse> queryQuestionDetail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/queryQuestionByCode")
    ResponseCall<QueryQuestionByCodeBean> queryQuestionByCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/queryQuestionByMedia")
    ResponseCall<QueryQuestionByCodeBean> queryQuestionsByMedia(@FieldMap HashMap<String, String> params);

    /**
     * Same endpoint as queryQuestionsByMedia, returned as an Observable instead of a ResponseCall.
     */
    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/queryQuestionByMedia")
    Observable<QueryQuestionByCodeBean> queryQuestionsByMediaObservable(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/queryMyQuestion")
    ResponseCall<AnswerResponse> queryMyQuestion(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/createQuestion")
    ResponseCall<InputQuestionResponse> createQuestion(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/answerQuestion")
    ResponseCall<InputQuestionResponse> answerQuestion(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/getContentByCategory")
    ResponseCall<ResponseBody> getContentByCategory(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/editAnswerQuestion")
    ResponseCall<CommonResponse> editAnswerQuestion(@FieldMap HashMap<String, String> params);

    /**
     * Same endpoint as getMediaListByType, returned as an Observable.
     */
    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getMediaList")
    Observable<SubscribeRecommendListResult> getMediaListObservable(@FieldMap HashMap<String, String> params);


    /**
     * The double slash stays in the path as written; getMediaListByUserId posts to the same path
     * with a single slash.
     */
    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media//getMediaListByUserId")
    ResponseCall<SubscribeRecommendListResult> getUserMediaList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getMediaListByUserId")
    ResponseCall<SubscribeRecommendListResult> getMediaListByUserId(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getMediaListByKeyword")
    ResponseCall<SubscribeRecommendListResult> getMediaListByKeyword(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/getPgcMediaContentList")
    ResponseCall<ResponseBody> getPgcMediaContentList(@FieldMap HashMap<String, String> params);

    /**
     * Sends a prebuilt request body, not form fields, so there is no FormUrlEncoded here; the
     * caller sets the content type.
     */
    @PostRequest("mpapi/api/mp/media/applyMedia")
    ResponseCall<CommonResponse> applyMedia(@BodyPart RequestBody part);

    /**
     * GET with query parameters, so values show up in the URL.
     */
    @GET("mpapi/api/mp/media/registerMedia")
    ResponseCall<MediaIdCreateResponse> registerMedia(@QueryMap HashMap<String, String> params);

    @PostRequest("mpapi/api/mp/media/uploadMediaIconUrl")
    ResponseCall<UploadMediaIconUrlResponse> uploadMediaIconUrl(@BodyPart RequestBody body);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getMediaContentList")
    ResponseCall<MediaContentListGatherResult> getMediaContentList(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getEditContentList")
    ResponseCall<ResponseBody> getEditContentList(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getApplyResultList")
    ResponseCall<AuthInfoResponse> getApplyResultList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getUserSubScribeMediaList")
    ResponseCall<UserFollowListResponse> getUserSubscribeMediaList(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/getContentListByType")
    ResponseCall<ResponseBody> getContentListByType(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/searchByCode")
    Observable<ResponseBody> searchByCodeObservable(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/verifyPhone")
    ResponseCall<CheckRegisterResponse> verifyPhone(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/sendAuthCode")
    ResponseCall<CommonResponse> sendAuthCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/checkAuthCode")
    ResponseCall<CommonResponse> checkAuthCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getGroup")
    ResponseCall<AuthGroupListBean> getAuthGroup(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getMissiveUrl")
    ResponseCall<GetMissiveUrlResponse> getMissiveUrl(@FieldMap HashMap<String, String> params);

    @PostRequest("mpapi/api/mp/media/uploadMissive")
    ResponseCall<GetMissiveUrlResponse> uploadMissive(@BodyPart RequestBody body);

    @PostRequest("mpapi/api/mp/question/uploadMedia")
    ResponseCall<InputQuestionResponse> uploadMedia(@BodyPart RequestBody body);

    @PostRequest("mpapi/api/mp/question/uploadFile")
    ResponseCall<InputQuestionResponse> uploadFile(@BodyPart RequestBody body);

    @PostRequest("mpapi/api/mp/media/modifyApplyMedia")
    ResponseCall<CommonResponse> modifyApplyMedia(@BodyPart RequestBody body);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/comment/deleteComment")
    Observable<BaseResponse> deleteCommentObservable(@FieldMap HashMap<String, String> params);


    /**
     * This path is absolute, so it skips the configured base URL and always hits this host.
     */
    @FormUrlEncoded
    @PostRequest("https://res-host.example/mpapi/api/mp/content/userContentUpdateNum")
    Observable<MediaNewsUpdateNumData> userContentUpdateNumObservable(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getGroupMediaListByCode")
    ResponseCall<SubscribeRecommendListResult> getGroupMediaListByCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getGroupListByCode")
    ResponseCall<MediaGroupListResult> getGroupListByCode(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getMediaByCode")
    ResponseCall<MediaBean> getMediaByCode(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getGroupList")
    ResponseCall<MediaGroupListResult> getMediaGroupList(@FieldMap HashMap<String, String> params);


    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/readAudit")
    ResponseCall<ReadAuditResponse> readAudit(@FieldMap HashMap<String, String> params);

    /**
     * Fetches a static JSON file relative to the base URL, with no parameters.
     */
    @GET("ugc/mp/media/area/area.json")
    ResponseCall<ResponseBody> getArea();

    @FormUrlEncoded
    @PostRequest("contentapi/api/styleCard/getMpInfo")
    ResponseCall<ResponseBody> getMpInfo(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/cast/queryCastCommentList")
    ResponseCall<ReporterLiveCommentListResponse> queryCastCommentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/cast/addCastComment")
    ResponseCall<CommonResponse> addCastComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/cast/reGetPushUrl")
    ResponseCall<GetPushUrlResult> reloadPushUrl(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getApplyRecord")
    ResponseCall<ApplyRecordListBean> getApplyRecordList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/media/getMediaService")
    ResponseCall<MediaServiceListResponse> getMediaServices(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/showlive/getMediaShowLiveList")
    ResponseCall<XcLiveBean> getMediaShowLiveList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/addPraise")
    ResponseCall<NewsPraiseBean> addContentPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/content/delPraise")
    ResponseCall<NewsPraiseBean> deleteContentPraise(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/addPraise")
    ResponseCall<QuestionPraiseResponse> addQuestionPraise(@FieldMap HashMap<String, String> params);

    /**
     * Unlike addQuestionPraise, this returns only the common response with no praise data.
     */
    @FormUrlEncoded
    @PostRequest("mpapi/api/mp/question/delPraise")
    ResponseCall<CommonResponse> deleteQuestionPraise(@FieldMap HashMap<String, String> params);

}
