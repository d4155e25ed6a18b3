/*
 * Declares, as a Retrofit interface, the HTTP requests the app makes for content, comments,
 * praise, collections, read counts, live rooms, services, search and activity tasks. Retrofit
 * generates the implementation, and each method builds exactly one request from its annotations
 * and arguments. A method returns either a Call, which the caller runs once with execute or
 * enqueue, or an RxJava 3 Observable, which sends a fresh request on each subscribe and needs an
 * RxJava3 call adapter registered on the Retrofit instance. Typed results other than ResponseBody
 * and Void need a registered converter factory, while ResponseBody results leave parsing and
 * closing to the caller. Several paths are declared more than once with different return types,
 * and many methods request the root path with only a BaseUrlName header as per-call input.
 */
package cn.eltetor;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.live.LiveNewListParam;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.DuoCaiBaoResponse;
import com.dravator.basic.dao.model.response.allive.JxxwServiceUrlResponse;
import com.dravator.basic.dao.model.response.allive.SGYHome3CityResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.common.ObjBoolResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.GetAdvanceCountResponse;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.model.response.live.LiveGiftRewardConfigResponse;
import com.dravator.basic.dao.model.response.live.LivePraiseCountResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.main.CloudRctListResponse;
import com.dravator.basic.dao.model.response.main.HotWordsBean;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.main.RunTypeJsonResponse;
import com.dravator.basic.dao.model.response.news.ActivityCountdownResult;
import com.dravator.basic.dao.model.response.news.AddCommentResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralHZResponse;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.ArticleDetailResult;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.news.ContentCheckResponse;
import com.dravator.basic.dao.model.response.news.DGReporterResponse;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.EntryListResult;
import com.dravator.basic.dao.model.response.news.GDWeatherRsp;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.GzBankDepPdResult;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsGuiYangStickyContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.model.response.news.NewsVideoListResult;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PostDetailResult;
import com.dravator.basic.dao.model.response.news.PraisedCollectedResponse;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.news.SlowLiveResponse;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.model.response.politics.MinshengListResponse;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.strait.PraisesAndAttentionResponse;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.uar.GetHotSearchListResponse;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.model.response.user.SjActivityResponse;
import com.dravator.basic.dao.model.response.video.VideoActivityResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.FieldMap;
import retrofit2.http.QueryMap;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit API service for city.
 */
public interface CityApiService {

    /**
     * Each map entry becomes a query parameter; a null map, key or value makes Retrofit throw
     * IllegalArgumentException while building the request, and a HashMap gives no fixed parameter
     * order.
     */
    @GET("contentapi/api/content/getContentDetail")
    Observable<ArticleDetailResult> getContentDetail(@QueryMap HashMap<String, String> requestParams);

    /**
     * The path has no leading slash, so it resolves under the base URL's path: a base path of
     * /app/ gives /app/json/hotWords.json. The JSON array converts to a list of strings.
     */
    @GET("json/hotWords.json")
    Observable<List<String>> getHotWords();
    /**
     * Sends a GET to the root path with the caller's value in the BaseUrlName header; the unparsed
     * body holds the connection until it is read or closed.
     */
    @GET("/")
    Call<ResponseBody> fetchRootBody(@Header("BaseUrlName") String baseUrlName);

    /**
     * The form encoding sends the map as an application/x-www-form-urlencoded body; Retrofit
     * rejects a form method that has no field parameter, so the FieldMap is required here.
     */
    @FormUrlEncoded
    @POST("cityapi/common/getCityPraisesAndAttention")
    Observable<PraisesAndAttentionResponse> getCityPraisesAndAttention(@FieldMap HashMap<String, String> requestParam);

    /**
     * A Call runs only once: executing or enqueuing it a second time throws IllegalStateException,
     * so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("cityapi/comment/addPraise")
    Call<CommentPraiseBean> addCityPraise(@FieldMap HashMap<String, String> requestParam);

    /**
     * An absolute address in the annotation replaces the base URL for this request, and the static
     * filterSignature header is added to every call; the HashMap body is serialized by the
     * registered converter rather than form-encoded.
     */
    @Headers({"filterSignature:true"})
    @POST("https://campaign-hub.partner.example/activity-cloud-external/api/joint/auth/site/member/front/get/request/token")
    Observable<SjActivityResponse> requestSjAuthToken(@Body HashMap<String, String> requestParam);

    /**
     * Returns the raw body, so the caller parses the list itself; the same path is declared again
     * as an Observable of ResponseBody.
     */
    @GET("contentapi/api/content/getContentList")
    Call<ResponseBody> getContentList(@QueryMap HashMap<String, String> requestParams);

    /**
     * Posts the fields as a form and returns the raw body; the same path and encoding are declared
     * again with an Observable result.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getChannelAllContents")
    Call<ResponseBody> getChannelAllContents(@FieldMap HashMap<String, String> requestParams);

    /**
     * Adds a collection entry; deleteCollect uses the same form style on a sibling path.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/collect")
    Call<NewsCollectBean> collectContent(@FieldMap HashMap<String, String> requestParams);

    /**
     * Root GET whose whole response converts into ActivityCountdownResult, so the header value
     * decides what is fetched.
     */
    @GET("/")
    Observable<ActivityCountdownResult> getActivityCountdown(@Header("BaseUrlName") String baseUrlName);

    /**
     * Root GET whose JSON array converts into a list of MiniProgramBean.
     */
    @GET("/")
    Observable<List<MiniProgramBean>> getMiniProgramList(@Header("BaseUrlName") String baseUrlName);

    /**
     * Batch read counts come back as one NewsPropertiesResult; getStatisticsCountBatch reaches a
     * related path with a POST form instead of a query.
     */
    @GET("auxiliaryapi/api/read/getReadCountBatch")
    Observable<NewsPropertiesResult> getReadCountBatch(@QueryMap HashMap<String, String> requestParams);

    /**
     * Observable form of the comment-praise call; addCommentPraiseV2 posts the same path but
     * returns a Call.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addCommentPraise")
    Observable<CommentPraiseBean> addCommentPraise(@FieldMap HashMap<String, String> requestParam);


    /**
     * Sort order and paging travel only in the query map; the raw body is returned.
     */
    @GET("contentapi/api/content/getAudioListBySort")
    Call<ResponseBody> getAudioListBySort(@QueryMap HashMap<String, String> requestParams);

    /**
     * On a non-2xx status the Observable signals onError with an HttpException instead of emitting
     * a body.
     */
    @GET("contentapi/api/content/getContentByOriginal")
    Observable<ResponseBody> getContentByOriginal(@QueryMap HashMap<String, String> requestParam);

    /**
     * The leading slash resolves against the host root and drops the base URL's path: a base path
     * of /app/ gives /trainingapi/... and not /app/trainingapi/....
     */
    @FormUrlEncoded
    @POST("/trainingapi/api/training/live/getCommentList")
    Call<LiveCommentListResult> getLiveCommentList(@FieldMap HashMap<String, String> requestParam);

    /**
     * Posts a serialized body, not a form, and the leading slash drops any path in the base URL.
     */
    @POST("/miniprogramapi/app/userCommonServiceList")
    Observable<MiniProgramBeanResult> getUserCommonServiceList(@Body HashMap<String, String> requestParam);

    /**
     * Root GET converted into CloudRctListResponse; only the header differs from the other root
     * requests.
     */
    @GET("/")
    Observable<CloudRctListResponse> getCloudRctList(@Header("BaseUrlName") String baseUrlName);

    /**
     * Removes a praise under cityapi/home, which is a different path from the comment praise
     * removal under cityapi/comment.
     */
    @FormUrlEncoded
    @POST("cityapi/home/delPraise")
    Observable<NewsPraiseBean> deleteCityPraise(@FieldMap HashMap<String, String> requestParam);

    /**
     * A POST with neither body nor fields makes Retrofit send an empty request body; both values
     * travel only as headers, and a null header argument is left out of the request.
     */
    @Headers({"filterSignature:true"})
    @POST("https://campaign-hub.partner.example/activity-cloud-external/api/joint/front/member/daily/tasks/share")
    Observable<BaseResponse> shareDailyTask(@Header("joint_token") String jointToken,
            @Header("joint_sign") String jointSign
    );

    /**
     * Both the header and the form fields are per-call inputs; the path has no leading slash, so
     * it resolves under the base URL's path.
     */
    @FormUrlEncoded
    @POST("recommend/getLabelList")
    Call<GetLabelListResponse> getLabelList(@Header("BaseUrlName") String baseUrl,
            @FieldMap HashMap<String, String> requestParams);

    /**
     * Takes the Map interface instead of HashMap; the JSON object in the response converts into a
     * string-to-string map.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getPraiseByUserNum")
    Observable<HashMap<String, String>> getPraiseCountByUser(@FieldMap Map<String, String> requestParams);

    /**
     * The header value and the query map are sent together; the result converts into
     * VoteDetailResult.
     */
    @GET("voteapi/api/vote/getVote")
    Call<VoteDetailResult> getVoteDetail(@Header("BaseUrlName") String baseUrlName,
            @QueryMap HashMap<String, String> requestParam);


    /**
     * Form post whose raw body the caller parses; a non-2xx status reaches the subscriber as an
     * error.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getContentListByName")
    Observable<ResponseBody> getContentListByName(@FieldMap HashMap<String, String> hashMap);

    @GET
    Call<OtherSiteResult> getOtherSite(@Url String url);

    /**
     * Wrapping in Response means a non-2xx status is emitted as a normal item, with its code and
     * error body, instead of ending the stream with an error.
     */
    @GET("/")
    Observable<Response<ResponseBody>> fetchRootPageWrapped(@Header("BaseUrlName") String baseUrlName);

    /**
     * Raw video list; a separate typed variant sits on a different path under
     * contentapi/api/video.
     */
    @GET("contentapi/api/content/getVideoList2")
    Call<ResponseBody> getVideoList2(@QueryMap HashMap<String, String> requestParams);

    /**
     * Removes a content praise; addPraise posts the same field style to the sibling path.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delPraise")
    Call<NewsPraiseBean> deleteContentPraise(@FieldMap HashMap<String, String> requestParams);

    /**
     * Raw root body delivered through an Observable; the body must still be read or closed to
     * release the connection.
     */
    @GET("/")
    Observable<ResponseBody> fetchRootText(@Header("BaseUrlName") String baseUrlName);

    /**
     * Fixed JSON file resolved under the base URL's path and converted into SGYHome3CityResponse.
     */
    @GET("json/sgy3-home.json")
    Observable<SGYHome3CityResponse> getSgyHomeConfig();

    /**
     * Live room detail is returned unparsed, so the caller owns decoding and closing the body.
     */
    @GET("sceneapi/api/scene/live/getLiveDetail")
    Call<ResponseBody> getLiveDetail(@QueryMap HashMap<String, String> requestParams);

    /**
     * The currently playing program comes back typed as NewsLiveProgramResponse.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getChannelLivingProgram")
    Call<NewsLiveProgramResponse> getChannelLivingProgram(@FieldMap HashMap<String, String> requestParams);

    /**
     * A POST form under cityapi/home, which is a separate path from the GET content detail under
     * contentapi.
     */
    @FormUrlEncoded
    @POST("cityapi/home/getContentDetail")
    Observable<PostDetailResult> getCityContentDetail(@FieldMap HashMap<String, String> requestParam);

    /**
     * Deletes the caller's comment and returns only the common BaseResponse envelope.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delMyComment")
    Observable<BaseResponse> deleteMyComment(@FieldMap HashMap<String, String> requestParam);

    /**
     * The label and its content page travel as form fields; the body is returned raw.
     */
    @FormUrlEncoded
    @POST("contentapi/api/label/getLabelContentDetailList")
    Observable<ResponseBody> getLabelContentDetailList(@FieldMap HashMap<String, String> requestParams);

    /**
     * Single read count for a live item; getReadCount and getMpReadCount return the same bean type
     * from other paths.
     */
    @GET("auxiliaryapi/api/read/getLiveReadCount")
    Observable<NewsPropertiesBean> getLiveReadCount(@QueryMap HashMap<String, String> requestParam);

    /**
     * A different file from getHotWords, whose elements convert to HotWordsBean objects instead of
     * plain strings.
     */
    @GET("json/hot/hotWords.json")
    Observable<List<HotWordsBean>> getHotWordList();

    /**
     * Call form of the comment-praise removal under cityapi/comment.
     */
    @FormUrlEncoded
    @POST("cityapi/comment/delPraise")
    Call<CommentPraiseBean> deleteCityCommentPraise(@FieldMap HashMap<String, String> requestParam);

    /**
     * Root GET converted into NewsVersionResponse; fetchRootBodyD returns the same type as a Call.
     */
    @GET("/")
    Observable<NewsVersionResponse> getNewsVersion(@Header("BaseUrlName") String baseUrlName);

    /**
     * Posts an integral event as an Observable; claimIntegralEvent posts the same path and fields
     * as a Call.
     */
    @FormUrlEncoded
    @POST("integralapi/api/integral/event/add")
    Observable<AddIntegralResponse> addIntegralEvent(@FieldMap HashMap<String, String> requestParams);

    /**
     * Live statistics are read into LivePraiseCountResult.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getLiveStatistics")
    Call<LivePraiseCountResult> getLivePraiseCount(@FieldMap HashMap<String, String> requestParams);

    /**
     * Returns the praised and collected state of content in one response.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/content/getPraisesAndCollect")
    Call<PraisedCollectedResponse> getPraisesAndCollect(@FieldMap HashMap<String, String> requestParam);

    /**
     * Deletes a frequent service under miniprogramapi; deleteFrequentService posts the same kind
     * of request under serviceapi.
     */
    @FormUrlEncoded
    @POST("miniprogramapi/api/service/delUserFrequentService")
    Observable<BaseResponse> deleteUserFrequentService(@FieldMap HashMap<String, String> requestParams);

    /**
     * Publish-time ordering is left to the query parameters; the result is unparsed.
     */
    @GET("contentapi/api/content/getContentListByPublishTime")
    Call<ResponseBody> getContentListByPublishTime(@QueryMap HashMap<String, String> requestParams);


    /**
     * The absolute address bypasses the base URL; getEntryTimestamp and getVoteTimestamp call the
     * same function under other first path segments.
     */
    @GET("https://events.vendor.example/surveyapi/api/func/getTimestamp")
    Call<TimeStampResult> getSurveyTimestamp(@QueryMap HashMap<String, String> requestParams
    );

    /**
     * The form fields go to the url-auth endpoint and the result converts into
     * JxxwServiceUrlResponse.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/ykb/url-auth")
    Observable<JxxwServiceUrlResponse> getYkbUrlAuth(@FieldMap HashMap<String, String> requestParams);

    /**
     * Top-pinned content list returned as the raw body.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getIsTopContentList")
    Call<ResponseBody> getTopContentList(@FieldMap HashMap<String, String> requestParams);

    /**
     * Looks up the video link of a content item as ShortVideoBindDataResult.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getContentVideoLink")
    Call<ShortVideoBindDataResult> getContentVideoLink(@FieldMap HashMap<String, String> requestParams);

    /**
     * Observable form of cancelling an advance booking; cancelAdvanceResult is the Call form of
     * the same path.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/cancelAdvance")
    Observable<DoAdvanceResult> cancelAdvance(@FieldMap HashMap<String, String> requestParams);

    /**
     * The caller's advance list is posted as a form and read raw.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getMyAdvanceList")
    Observable<ResponseBody> getMyAdvanceList(@FieldMap HashMap<String, String> requestParams);

    /**
     * Another raw root GET; it differs from the neighbouring root calls only by its method name
     * and the header value passed.
     */
    @GET("/")
    Call<ResponseBody> fetchRootBodyB(@Header("BaseUrlName") String baseUrlName);

    /**
     * Root GET converted into MinshengListResponse.
     */
    @GET("/")
    Observable<MinshengListResponse> getMinshengList(@Header("BaseUrlName") String baseUrlName);

    /**
     * Raw root GET as a Call; the caller must close the returned body.
     */
    @GET("/")
    Call<ResponseBody> fetchRootBodyC(@Header("BaseUrlName") String baseUrlName);

    /**
     * A form POST under entryapi/third with a header; getUserEntryListRaw reaches a different path
     * with a GET query.
     */
    @FormUrlEncoded
    @POST("entryapi/third/getUserEntryList")
    Call<CloudEntryListResult> getUserEntryList(@Header("BaseUrlName") String baseUrlName,
            @FieldMap HashMap<String, String> requestParams
    );


    /**
     * The header value and the form fields are both caller inputs; the path resolves under the
     * base URL's path.
     */
    @FormUrlEncoded
    @POST("recommend/getHotSearchList")
    Call<GetHotSearchListResponse> getHotSearchList(@Header("BaseUrlName") String baseUrlName, @FieldMap HashMap<String, String> requestParams);

    /**
     * Posts a live comment and returns only CommonResponse.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/doComment")
    Call<CommonResponse> doLiveComment(@FieldMap HashMap<String, String> requestParams);

    @POST("contentapi/api/content/addPraiseByUser")
    @FormUrlEncoded
    Observable<NewsNRRPraiseData> addPraiseByUser(
            @FieldMap Map<String, String> map);
    /**
     * Hot content filtered by label, read as a raw body.
     */
    @GET("contentapi/api/content/getHotContentListWithLabel")
    Observable<ResponseBody> getHotContentListWithLabel(@QueryMap HashMap<String, String> requestParams);

    /**
     * Root GET typed as NewsVersionResponse and delivered as a Call.
     */
    @GET("/")
    Call<NewsVersionResponse> fetchRootBodyD(@Header("BaseUrlName") String baseUrlName);

    /**
     * Call form of the article text lookup; getArticlesTxtInfoRaw is the Observable form of the
     * same path.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getArticlesTxtInfo")
    Call<GetArticlesTxtInfoResponse> getArticlesTxtInfo(@FieldMap HashMap<String, String> requestParam);

    /**
     * Related content list returned unparsed.
     */
    @GET("contentapi/api/content/getRelatedContent")
    Call<ResponseBody> getRelatedContent(@QueryMap HashMap<String, String> requestParams);

    /**
     * Call form of the channel-list lookup; getSiteChannelListByCodeB is the Observable form of
     * the same path.
     */
    @GET("contentapi/api/content/getSiteChannelListByCode")
    Call<ResponseBody> getSiteChannelListByCode(@QueryMap HashMap<String, String> requestParams);

    /**
     * Same path and fields as addIntegralEvent but returned as a Call, so it can run synchronously
     * with execute.
     */
    @FormUrlEncoded
    @POST("integralapi/api/integral/event/add")
    Call<AddIntegralResponse> claimIntegralEvent(@FieldMap HashMap<String, String> requestParams);

    @Headers("filterSignature:true")
    @GET
    Observable<BaseResponse3<AddIntegralHZResponse>> getIntegralHz(@Url String url);
    /**
     * Absolute timestamp request under the entry segment; its result type matches the survey and
     * vote timestamp calls.
     */
    @GET("https://events.vendor.example/entryapi/api/func/getTimestamp")
    Call<TimeStampResult> getEntryTimestamp(@QueryMap HashMap<String, String> requestParams
    );

    /**
     * Recommended lives are filtered by the query map and converted into NewsLiveContentResult.
     */
    @GET("liveapi/live/getRecommendLiveList")
    Observable<NewsLiveContentResult> getRecommendLiveList(@QueryMap HashMap<String, String> requestParam);

    /**
     * Topic audio contents returned raw.
     */
    @GET("contentapi/api/topic/getTopicAudioContents")
    Call<ResponseBody> getTopicAudioContents(@QueryMap HashMap<String, String> requestParam);
    /**
     * The related content comes from the recommend path with a header selector, returning the raw
     * body.
     */
    @FormUrlEncoded
    @POST("recommend/relateContentList")
    Call<ResponseBody> getRelatedContentList(@Header("BaseUrlName") String baseUrlName,
            @FieldMap HashMap<String, String> requestParams);


    /**
     * Same empty-body POST with two headers as the share task, on the read-task path.
     */
    @Headers({"filterSignature:true"})
    @POST("https://campaign-hub.partner.example/activity-cloud-external/api/joint/front/member/daily/tasks/read")
    Observable<BaseResponse> readDailyTask(@Header("joint_token") String jointToken,
            @Header("joint_sign") String jointSign
    );

    /**
     * The declared type is Object, so the registered converter must be able to serialize whatever
     * object the caller passes.
     */
    @POST("/recommendapi/recommend/dislike")
    Observable<ObjBoolResponse> dislikeRecommend(@Body Object requestParams);

    /**
     * Text to check is sent as form fields; the verdict converts into ContentCheckResponse.
     */
    @FormUrlEncoded
    @POST("supervisionapi/words/contentCheck")
    Observable<ContentCheckResponse> checkContent(@FieldMap HashMap<String, String> requestParams);

    /**
     * Child comments under contentapi; getCommentChildren reads children from a cityapi path into
     * the same result type.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getChildCommentList")
    Call<CommentListResult> getChildCommentList(@FieldMap HashMap<String, String> requestParams);

    /**
     * Empty-body POST for the favorite task, identified only by the two headers.
     */
    @Headers({"filterSignature:true"})
    @POST("https://campaign-hub.partner.example/activity-cloud-external/api/joint/front/member/daily/tasks/favorite")
    Observable<BaseResponse> favoriteDailyTask(@Header("joint_token") String jointToken,
            @Header("joint_sign") String jointSign
    );

    /**
     * Call form of the city comment post; addContentCommentAlt is the Observable form of the same
     * path.
     */
    @FormUrlEncoded
    @POST("cityapi/comment/addContentComment")
    Call<AddCommentResponse> addContentComment(@FieldMap HashMap<String, String> requestParam);

    /**
     * Real-time preview read into SlowLiveResponse.
     */
    @GET("auxiliaryapi/api/realTimePreview/getRealTimePreview")
    Observable<SlowLiveResponse> getRealTimePreview(@QueryMap HashMap<String, String> requestParams);

    /**
     * Searches on-demand programs and returns a typed list.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/searchVod")
    Observable<VodProgramListResult> searchVod(@FieldMap HashMap<String, String> requestParams);

    /**
     * The ids to fetch travel in the query map, and the result type matches the other live list
     * calls.
     */
    @GET("liveapi/live/findByIds")
    Observable<NewsLiveContentResult> findLivesByIds(@QueryMap HashMap<String, String> requestParam);
    /**
     * Call form of the share counter; addShareCountPost is the Observable form.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addShareCount")
    Call<CommonResponse> addShareCount(@FieldMap HashMap<String, String> requestParams);

    /**
     * Posts serialized stats to a host-root path, because the leading slash drops any base URL
     * path.
     */
    @POST("/miniprogramapi/app/userCommonServiceStatsSave")
    Observable<BaseResponse> saveUserCommonServiceStats(@Body HashMap<String, String> requestParam);

    /**
     * Call form of addCommentPraise on the same path with the same fields.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addCommentPraise")
    Call<CommentPraiseBean> addCommentPraiseV2(@FieldMap HashMap<String, String> requestParam);

    @GET
    Observable<ResponseBody> fetchDynamicUrl(@Url String url, @QueryMap HashMap<String, String> requestParams);

    /**
     * Call form of the style card list; getStyleCardListAlt is the Observable form.
     */
    @GET("contentapi/api/sharechannel/getStyleCardList")
    Call<ResponseBody> getStyleCardList(@QueryMap HashMap<String, String> requestParams);

    /**
     * Absolute timestamp request under the vote segment.
     */
    @GET("https://events.vendor.example/voteapi/api/func/getTimestamp")
    Call<TimeStampResult> getVoteTimestamp(@QueryMap HashMap<String, String> requestParams
    );

    /**
     * Raw root body as an Observable.
     */
    @GET("/")
    Observable<ResponseBody> fetchRootBodyD2(@Header("BaseUrlName") String baseUrlName);

    /**
     * The leading slash resolves at the host root, unlike getLiveList, which resolves under the
     * base URL's path.
     */
    @GET("/liveapi/live/findLiveList")
    Observable<NewsLiveContentResult> findLiveList(@QueryMap HashMap<String, String> requestParam);

    /**
     * Live list relative to the base path, converted into NewsLiveContentResult.
     */
    @GET("liveapi/live/getLiveList")
    Observable<NewsLiveContentResult> getLiveList(@QueryMap HashMap<String, String> requestParam);

    /**
     * Observable form of addShareCount, posting the same fields.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addShareCount")
    Observable<CommonResponse> addShareCountPost(@FieldMap HashMap<String, String> requestParams);

    /**
     * Removes a live praise; addLivePraise posts to the sibling path.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/delPraise")
    Call<NewsPraiseBean> deleteLivePraise(@FieldMap HashMap<String, String> requestParams);

    /**
     * Raw root GET as a Call.
     */
    @GET("/")
    Call<ResponseBody> fetchRootBodyE(@Header("BaseUrlName") String baseUrlName);

    /**
     * Raw root GET as a Call; like its neighbours, the header value is the only per-call input.
     */
    @GET("/")
    Call<ResponseBody> fetchRootBodyF(@Header("BaseUrlName") String baseUrlName);

    /**
     * Version 3 search posts a form and returns the raw body; the v2 and plain search use other
     * paths.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/search/v3")
    Call<ResponseBody> searchContentV3(@FieldMap HashMap<String, String> requestParams);

    /**
     * Live list filtered by the state field, read raw.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getLiveListByState")
    Observable<ResponseBody> getLiveListByState(@FieldMap HashMap<String, String> requestParams);

    /**
     * The plain search sends its parameters in the query string rather than as a form.
     */
    @GET("contentapi/api/content/search")
    Call<ResponseBody> searchContent(@QueryMap HashMap<String, String> requestParams);

    /**
     * Root GET converted into NewsGuiYangStickyContentResult.
     */
    @GET("/")
    Observable<NewsGuiYangStickyContentResult> getGuiYangStickyContent(@Header("BaseUrlName") String baseUrlName);

    /**
     * Posts a praise count increment and returns CommonResponse.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addPraiseCount")
    Call<CommonResponse> addPraiseCount(@FieldMap HashMap<String, String> requestParams);

    /**
     * Root GET converted into VideoActivityResponse.
     */
    @GET("/")
    Observable<VideoActivityResponse> getVideoActivity(@Header("BaseUrlName") String baseUrlName);

    /**
     * Removes a collection entry added by collectContent.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/deleteCollect")
    Call<NewsCollectBean> deleteCollect(@FieldMap HashMap<String, String> requestParams);

    /**
     * The personalized list is requested with a header selector and returned raw.
     */
    @FormUrlEncoded
    @POST("recommend/personalizedContentList")
    Call<ResponseBody> getPersonalizedContentList(@Header("BaseUrlName") String baseUrlName,
            @FieldMap HashMap<String, String> requestParams);

    /**
     * Raw root GET as a Call.
     */
    @GET("/")
    Call<ResponseBody> fetchRootBodyG(@Header("BaseUrlName") String baseUrlName);

    /**
     * Collection list converted into CollectListResult.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getCollectList")
    Call<CollectListResult> getCollectList(@FieldMap HashMap<String, String> requestParams);

    /**
     * The full live list is posted as a form and typed as NewsLiveListResult.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getAllList")
    Call<NewsLiveListResult> getAllLiveList(@FieldMap HashMap<String, String> requestParams);

    /**
     * Call form of the v2 search; searchContentV2Body and searchContentV2Raw post the same path.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/search/v2")
    Call<ResponseBody> searchContentV2(@FieldMap HashMap<String, String> requestParams);

    /**
     * Live user config converted into NewsLiveUserSigBean.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/scene/live/getUserConfig")
    Call<NewsLiveUserSigBean> getLiveUserConfig(@FieldMap HashMap<String, String> requestParams);

    /**
     * Same result type as getLiveCommentList, but the path resolves under sceneapi relative to the
     * base path.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getCommentList")
    Call<LiveCommentListResult> getLiveCommentListAlt(@FieldMap HashMap<String, String> requestParam);

    /**
     * The leading slash resolves at the host root; getUserFrequentServiceMini posts to the same
     * path without the slash or the header.
     */
    @FormUrlEncoded
    @POST("/miniprogramapi/api/service/getUserFrequentService")
    Observable<ServiceBeanResult> getUserFrequentService(@Header("BaseUrlName") String baseUrlName,
            @FieldMap HashMap<String, String> requestParams);


    /**
     * Response of Void discards the body but keeps the status code and headers, and a non-2xx
     * status is emitted instead of failing.
     */
    @GET("contentapi/api/content/addReadCountByLog")
    Observable<Response<Void>> addReadCountByLog(@QueryMap HashMap<String, String> requestParams);

    /**
     * Raw root body as an Observable.
     */
    @GET("/")
    Observable<ResponseBody> fetchRootBodyH(@Header("BaseUrlName") String baseUrlName);

    /**
     * Raw root body as an Observable.
     */
    @GET("/")
    Observable<ResponseBody> fetchRootBodyI(@Header("BaseUrlName") String baseUrlName);

    /**
     * The bare relative path has no API prefix, so the endpoint depends on the base URL's path;
     * Void drops the body.
     */
    @GET("addReadCountByLog")
    Call<Void> addReadCountByLogWithBase(@Header("BaseUrlName") String baseUrlName,
            @QueryMap HashMap<String, String> requestParams);

    /**
     * Live report list as LiveReportListResult; getNoLiveReportList uses a sibling path with the
     * same type.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getLiveReportList")
    Call<LiveReportListResult> getLiveReportList(@FieldMap HashMap<String, String> requestParams);

    /**
     * Raw root GET as a Call.
     */
    @GET("/")
    Call<ResponseBody> fetchRootBodyJ(@Header("BaseUrlName") String baseUrlName);

    /**
     * Raw root body as an Observable.
     */
    @GET("/")
    Observable<ResponseBody> fetchRootBodyK(@Header("BaseUrlName") String baseUrlName);

    @GET
    Observable<ResponseBody> fetchDynamicResponse(@Url String url, @QueryMap HashMap<String, String> requestParams);

    /**
     * Style card contents returned raw.
     */
    @GET("contentapi/api/styleCard/getStyleCardContentList")
    Call<ResponseBody> getStyleCardContentList(@QueryMap HashMap<String, String> requestParams);

    /**
     * Call form of the carousel list; getCarouselListBody is the Observable form.
     */
    @GET("contentapi/api/content/getCarouselList")
    Call<ResponseBody> getCarouselList(@QueryMap HashMap<String, String> requestParams);

    /**
     * Same path as getUserFrequentService, but relative to the base path, without a header and
     * typed as MiniProgramBeanResult.
     */
    @FormUrlEncoded
    @POST("miniprogramapi/api/service/getUserFrequentService")
    Observable<MiniProgramBeanResult> getUserFrequentServiceMini(@FieldMap HashMap<String, String> requestParams);


    /**
     * Single read count converted into NewsPropertiesBean.
     */
    @GET("auxiliaryapi/api/read/getReadCount")
    Observable<NewsPropertiesBean> getReadCount(@QueryMap HashMap<String, String> requestParams);

    /**
     * Posts a booking as a serialized Object body; the registered converter must handle its
     * runtime type.
     */
    @POST("liveapi/live/setBooking")
    Observable<DoAdvanceNewResult> setBooking(@Body Object requestParams);

    /**
     * City child comments read into the same type as the contentapi child comments.
     */
    @FormUrlEncoded
    @POST("cityapi/comment/getChildrenComment")
    Call<CommentListResult> getCommentChildren(@FieldMap HashMap<String, String> requestParam);

    /**
     * Raw root GET as a Call.
     */
    @GET("/")
    Call<ResponseBody> fetchRootBodyL(@Header("BaseUrlName") String baseUrlName);

    /**
     * Takes the Map interface; the gift reward config converts into LiveGiftRewardConfigResponse.
     */
    @FormUrlEncoded
    @POST("sceneapi/config/queryGiftReward")
    Call<LiveGiftRewardConfigResponse> queryGiftReward(@FieldMap Map<String, String> requestParams);

    /**
     * Raw root GET as a Call.
     */
    @GET("/")
    Call<ResponseBody> fetchRootBodyM(@Header("BaseUrlName") String baseUrlName);

    /**
     * Recommended contents are posted as a serialized body and read raw.
     */
    @POST("recommendapi/recommend/contents")
    Observable<ResponseBody> getRecommendContents(@Body Object requestParams);

    /**
     * Recommended content list returned raw.
     */
    @GET("contentapi/api/content/getRecommendContentList")
    Call<ResponseBody> getRecommendContentList(@QueryMap HashMap<String, String> requestParams);

    /**
     * The leading slash resolves at the host root; the column code travels in the query map.
     */
    @GET("/liveapi/live/getColumnLiveListByCode")
    Observable<NewsLiveContentResult> getColumnLiveListByCode(@QueryMap HashMap<String, String> requestParam);

    /**
     * Adds a content praise; deleteContentPraise undoes it on the sibling path.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addPraise")
    Call<NewsPraiseBean> addPraise(@FieldMap HashMap<String, String> requestParam);

    /**
     * Observable form of getStyleCardList.
     */
    @GET("contentapi/api/sharechannel/getStyleCardList")
    Observable<ResponseBody> getStyleCardListAlt(@QueryMap HashMap<String, String> requestParams);

    /**
     * Gift sending result converted into SendGiftResponse.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/givePresent")
    Call<SendGiftResponse> givePresent(@FieldMap HashMap<String, String> requestParam);

    /**
     * Topic info returned raw.
     */
    @GET("contentapi/api/styleCard/getTopicInfo")
    Call<ResponseBody> getTopicInfo(@QueryMap HashMap<String, String> requestParams);

    /**
     * The path ends with 1, which makes it a different endpoint from getSiteChannelListByCode.
     */
    @GET("contentapi/api/content/getSiteChannelListByCode1")
    Observable<ResponseBody> getSiteChannelListByCode1(@QueryMap HashMap<String, String> requestParams);


    /**
     * Call form of the comment post; addCommentRaw is the Observable form.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addComment")
    Call<AddCommentResponse> addComment(@FieldMap HashMap<String, String> requestParam);

    /**
     * Adds a live praise; deleteLivePraise posts to the sibling path.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/addPraise")
    Call<NewsPraiseBean> addLivePraise(@FieldMap HashMap<String, String> requestParam);

    /**
     * Same path as addReadCountByLog; as a Call of Void, a non-2xx status still arrives as a
     * Response rather than a failure.
     */
    @GET("contentapi/api/content/addReadCountByLog")
    Call<Void> addReadCountByLogVoid(@QueryMap HashMap<String, String> requestParams);


    /**
     * Observable form of getSiteChannelListByCode.
     */
    @GET("contentapi/api/content/getSiteChannelListByCode")
    Observable<ResponseBody> getSiteChannelListByCodeB(@QueryMap HashMap<String, String> requestParams);

    /**
     * Entry detail with a header selector, converted into EntryDetailResult.
     */
    @GET("entryapi/api/entry/getEntry")
    Call<EntryDetailResult> getEntry(@Header("BaseUrlName") String baseUrlName, @QueryMap HashMap<String, String> requestParam);

    /**
     * Observable form of getChannelAllContents.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getChannelAllContents")
    Observable<ResponseBody> getChannelAllContentsBody(@FieldMap HashMap<String, String> requestParams);


    /**
     * Call form of cancelAdvance.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/cancelAdvance")
    Call<DoAdvanceResult> cancelAdvanceResult(@FieldMap HashMap<String, String> requestParams);

    /**
     * Praise list returned raw.
     */
    @GET("contentapi/api/content/getPraiseList")
    Call<ResponseBody> getPraiseList(@QueryMap HashMap<String, String> requestParams);

    /**
     * Observable form of the v2 search.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/search/v2")
    Observable<ResponseBody> searchContentV2Body(@FieldMap HashMap<String, String> requestParams);
    /**
     * Advance count converted into GetAdvanceCountResponse.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getAdvanceCount")
    Call<GetAdvanceCountResponse> getAdvanceCount(@FieldMap HashMap<String, String> requestParams);

    /**
     * Raw root GET as a Call.
     */
    @GET("/")
    Call<ResponseBody> fetchRootBodyN(@Header("BaseUrlName") String baseUrlName);

    /**
     * Raw root GET as a Call.
     */
    @GET("/")
    Call<ResponseBody> fetchRootBodyO(@Header("BaseUrlName") String baseUrlName);


    /**
     * Breaking news returned raw.
     */
    @GET("contentapi/api/content/getBreakingNews")
    Call<ResponseBody> getBreakingNews(@QueryMap HashMap<String, String> requestParams);


    /**
     * Typed video list under contentapi/api/video, a separate path from getVideoListRaw.
     */
    @GET("contentapi/api/video/getVideoList")
    Call<NewsVideoListResult> getVideoListNews(@QueryMap HashMap<String, String> requestParams);


    /**
     * Call form of the advance booking; doAdvanceRaw is the Observable form.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/doAdvance")
    Call<DoAdvanceResult> doAdvance(@FieldMap HashMap<String, String> requestParam);

    /**
     * Call form of removing a comment praise; delCommentPraiseRaw is the Observable form.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delCommentPraise")
    Call<CommentPraiseBean> deleteCommentPraise(@FieldMap HashMap<String, String> requestParam);

    /**
     * Call form of the V2 style card list by channel.
     */
    @GET("contentapi/api/content/getStyleCardListByChannelIdV2")
    Call<ResponseBody> getStyleCardListV2(@QueryMap HashMap<String, String> requestParams);

    /**
     * Observable form of the same V2 style card path.
     */
    @GET("contentapi/api/content/getStyleCardListByChannelIdV2")
    Observable<ResponseBody> getStyleCardListV2Body(@QueryMap HashMap<String, String> requestParams);

    /**
     * A POST to the root path with no body sends an empty request body, and the result converts
     * into DGReporterResponse.
     */
    @POST("/")
    Observable<DGReporterResponse> getDgReporter(@Header("BaseUrlName") String baseUrlName);

    /**
     * Observable form of the share carousel list; getShareCarouselListRaw is the Call form.
     */
    @GET("contentapi/api/sharechannel/getShareCarouselList")
    Observable<ResponseBody> getShareCarouselList(@QueryMap HashMap<String, String> requestParams);


    /**
     * The form is posted to the financialSupermarket path and the result is typed as
     * GzBankDepPdResult.
     */
    @FormUrlEncoded
    @POST("contentapi/financialSupermarket/send")
    Observable<GzBankDepPdResult> sendFinancialSupermarket(@FieldMap HashMap<String, String> requestParams);
    /**
     * Root GET converted into NewsArticleBean.
     */
    @GET("/")
    Observable<NewsArticleBean> getArticleBean(@Header("BaseUrlName") String baseUrlName);

    /**
     * Top-level comments converted into CommentListResult.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getFirstCommentList")
    Call<CommentListResult> getFirstCommentList(@FieldMap HashMap<String, String> requestParams);

    /**
     * Raw root GET as a Call.
     */
    @GET("/")
    Call<ResponseBody> fetchRootBodyP(@Header("BaseUrlName") String baseUrlName);

    /**
     * Observable form of getCarouselList.
     */
    @GET("contentapi/api/content/getCarouselList")
    Observable<ResponseBody> getCarouselListBody(@QueryMap HashMap<String, String> requestParams);

    /**
     * A third read-count path that shares NewsPropertiesBean with getReadCount and
     * getLiveReadCount.
     */
    @GET("auxiliaryapi/api/read/getMpReadCount")
    Observable<NewsPropertiesBean> getMpReadCount(@QueryMap HashMap<String, String> requestParams);

    /**
     * Observable form of addContentComment.
     */
    @FormUrlEncoded
    @POST("cityapi/comment/addContentComment")
    Observable<AddCommentResponse> addContentCommentAlt(@FieldMap HashMap<String, String> requestParam);
    /**
     * Posts a live read log and returns the raw body, which must be closed.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addLiveReadCountByLog")
    Call<ResponseBody> addLiveReadCountByLog(@FieldMap HashMap<String, String> requestParams);

    /**
     * Raw root GET as a Call.
     */
    @GET("/")
    Call<ResponseBody> fetchRootBodyQ(@Header("BaseUrlName") String baseUrlName);

    /**
     * A typed parameter object is serialized as the body, unlike the map bodies elsewhere.
     */
    @POST("liveapi/live/getUserBookingLive")
    Observable<NewsLiveContentResult> getUserBookingLive(@Body LiveNewListParam requestParam);

    /**
     * Same path as getContentDetail, but returned raw as a Call.
     */
    @GET("contentapi/api/content/getContentDetail")
    Call<ResponseBody> getContentDetailRaw(@QueryMap HashMap<String, String> requestParams);

    /**
     * Frequent services under serviceapi without a header; getFrequentServiceAlt adds the header.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getUserFrequentService")
    Observable<ServiceBeanResult> getFrequentServiceSvc(@FieldMap HashMap<String, String> requestParams);

    /**
     * The root response converts into a string-to-string map.
     */
    @GET("/")
    Observable<HashMap<String, String>> getRootHashMap(@Header("BaseUrlName") String baseUrlName);

    /**
     * A GET with a query under entryapi/api; getUserEntryList posts a form to entryapi/third.
     */
    @GET("entryapi/api/entry/getUserEntryList")
    Call<EntryListResult> getUserEntryListRaw(@Header("BaseUrlName") String baseUrlName, @QueryMap HashMap<String, String> map);

    /**
     * Raw video list under contentapi/api/content.
     */
    @GET("contentapi/api/content/getVideoList")
    Call<ResponseBody> getVideoListRaw(@QueryMap HashMap<String, String> requestParams);

    /**
     * Adds a praise under cityapi/home; deleteCityPraise removes it.
     */
    @FormUrlEncoded
    @POST("cityapi/home/addPraise")
    Observable<NewsPraiseBean> addCityPraiseHome(@FieldMap HashMap<String, String> requestParams);

    /**
     * Same path and fields as getFrequentServiceSvc, with an added BaseUrlName header.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/getUserFrequentService")
    Observable<ServiceBeanResult> getFrequentServiceAlt(@Header("BaseUrlName") String baseUrlName,
            @FieldMap HashMap<String, String> requestParams);

    /**
     * Root GET converted into GDWeatherRsp.
     */
    @GET("/")
    Observable<GDWeatherRsp> getWeatherRsp(@Header("BaseUrlName") String baseUrlName);

    /**
     * Root GET as a Call converted into RunTypeJsonResponse.
     */
    @GET("/")
    Call<RunTypeJsonResponse> getRunTypeJson(@Header("BaseUrlName") String baseUrlName);

    /**
     * IM request address converted into ALImAddrResponse.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/scene/live/getIMRequestAddr")
    Call<ALImAddrResponse> getIMRequestAddr(@FieldMap HashMap<String, String> requestParams);

    /**
     * Reports for a room that is not live, using the same type as getLiveReportList.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/getNoLiveReportList")
    Call<LiveReportListResult> getNoLiveReportList(@FieldMap HashMap<String, String> requestParams);

    /**
     * Call form of the share carousel list.
     */
    @GET("contentapi/api/sharechannel/getShareCarouselList")
    Call<ResponseBody> getShareCarouselListRaw(@QueryMap HashMap<String, String> requestParams);


    /**
     * The leading slash resolves at the host root; the auth URL result converts into
     * DuoCaiBaoResponse.
     */
    @GET("/miniprogramapi/dcb/getAuthUrl")
    Observable<DuoCaiBaoResponse> getDcbAuthUrl(@QueryMap HashMap<String, String> requestParams);

    /**
     * Third declaration of the v2 search, this one as a Call.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/search/v2")
    Call<ResponseBody> searchContentV2Raw(@FieldMap HashMap<String, String> requestParams);

    /**
     * Deletes a frequent service under serviceapi.
     */
    @FormUrlEncoded
    @POST("serviceapi/api/service/delUserFrequentService")
    Observable<BaseResponse> deleteFrequentService(@FieldMap HashMap<String, String> requestParams);

    /**
     * Operation statistics are posted and only CommonResponse is read.
     */
    @FormUrlEncoded
    @POST("operationapi/api/operation/statistics/save")
    Call<CommonResponse> saveOperationStatistics(@FieldMap HashMap<String, String> requestParams);

    /**
     * Batch counts posted as a form, while getReadCountBatch sends a GET query for the same result
     * type.
     */
    @FormUrlEncoded
    @POST("auxiliaryapi/api/read/getStatisticsCountBatch")
    Observable<NewsPropertiesResult> getStatisticsCountBatch(@FieldMap HashMap<String, String> requestParams);

    /**
     * Observable form of getArticlesTxtInfo.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getArticlesTxtInfo")
    Observable<GetArticlesTxtInfoResponse> getArticlesTxtInfoRaw(@FieldMap HashMap<String, String> requestParam);

    /**
     * The comment list is sent as a GET query here, while the first and child lists use form
     * POSTs.
     */
    @GET("contentapi/api/content/getCommentList")
    Call<CommentListResult> getCommentListRaw(@QueryMap HashMap<String, String> requestParams);
    /**
     * Observable form of addComment.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/addComment")
    Observable<AddCommentResponse> addCommentRaw(@FieldMap HashMap<String, String> requestParam);

    /**
     * Observable form of deleteCommentPraise.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/delCommentPraise")
    Observable<CommentPraiseBean> delCommentPraiseRaw(@FieldMap HashMap<String, String> requestParam);

    /**
     * Observable form of doAdvance.
     */
    @FormUrlEncoded
    @POST("sceneapi/api/scene/live/doAdvance")
    Observable<DoAdvanceResult> doAdvanceRaw(@FieldMap HashMap<String, String> requestParam);

    /**
     * Empty-body POST for the comment task, identified only by the two headers.
     */
    @Headers({"filterSignature:true"})
    @POST("https://campaign-hub.partner.example/activity-cloud-external/api/joint/front/member/daily/tasks/comment")
    Observable<BaseResponse> commentDailyTask(@Header("joint_token") String jointToken,
            @Header("joint_sign") String jointSign
    );
    /**
     * City top-level comments converted into CommentListResult.
     */
    @FormUrlEncoded
    @POST("cityapi/comment/getFirstContentCommentList")
    Call<CommentListResult> getFirstContentCommentList(@FieldMap HashMap<String, String> requestParam);

    /**
     * Survey detail with a header selector and a query map.
     */
    @GET("surveyapi/api/survey/getSurvey")
    Call<SurveyDetailResult> getSurvey(@Header("BaseUrlName") String baseUrlName,
            @QueryMap HashMap<String, String> map);

    /**
     * Live search by code posted as a form and returned raw.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/searchLiveByCode")
    Call<ResponseBody> searchLiveByCode(@FieldMap HashMap<String, String> requestParams);

    /**
     * Observable form of getContentList.
     */
    @GET("contentapi/api/content/getContentList")
    Observable<ResponseBody> getContentListRaw(@QueryMap HashMap<String, String> requestParams);
    /**
     * Raw root body as an Observable.
     */
    @GET("/")
    Observable<ResponseBody> fetchRootBodyR(@Header("BaseUrlName") String baseUrlName);

    /**
     * The file at an address as it is: the JSON files of channels, carousels, style cards,
     * details, versions, reports, ads and sticky tasks, which the managers parse themselves.
     */
    @GET
    Call<ResponseBody> getUrlBody(@Url String url);
}
