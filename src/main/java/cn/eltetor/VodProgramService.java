/*
 * Declares Retrofit HTTP endpoints for on-demand programs, live channels, program guides,
 * comments, activities and uploads. Most methods POST a form body built from the given map, and
 * the return type picks the calling style: a Call that the caller executes or enqueues, or an
 * RxJava 3 Observable that sends the request once subscribed. Several endpoints appear twice, in
 * both styles or with different result types. Relative paths resolve against the base URL, paths
 * starting with a slash resolve from the host root, and getLiveActivityJson requests a full
 * address passed at call time.
 */
package cn.eltetor;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.QueryMap;
import io.reactivex.rxjava3.core.Observable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGBatchListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.MessageListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.RftProgramNewsListResponse;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.model.response.subscribe.OSSConfigBean;
import com.dravator.basic.dao.model.response.subscribe.WzAudioBean;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface VodProgramService {

    /**
     * Each map entry becomes one form field; Retrofit rejects a null map or a null key or value
     * when the request is built.
     */
    @POST("rftapi/api/rft/getProgramVodList")
    @FormUrlEncoded
    Call<VodProgramListResult> getProgramVodList(@FieldMap HashMap<String, String> params);

    /**
     * Same endpoint as getProgramVodList, in Observable form.
     */
    @POST("rftapi/api/rft/getProgramVodList")
    @FormUrlEncoded
    Observable<VodProgramListResult> getProgramVodListObservable(@FieldMap HashMap<String, String> params);

    /**
     * The leading slash makes this path start at the host root, dropping any path segment in the
     * base URL.
     */
    @POST("/rftapi/api/rft/getCameoList")
    @FormUrlEncoded
    Call<VodProgramListResult> getCameoList(@FieldMap HashMap<String, String> params);

    /**
     * Served under auxiliaryapi rather than rftapi, on the same base URL.
     */
    @POST("auxiliaryapi/api/scene/live/getUserConfigForRft")
    @FormUrlEncoded
    Call<NewsLiveUserSigBean> getLiveUserConfig(@FieldMap HashMap<String, String> params);

    /**
     * Observable form of getLiveChannelInfo.
     */
    @POST("rftapi/api/rft/getLiveChannelInfo")
    @FormUrlEncoded
    Observable<RTFLiveInfoResult> getLiveChannelInfoObservable(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/comment/addVodComment")
    @FormUrlEncoded
    Observable<BaseResponse> addVodComment(@FieldMap HashMap<String, String> params);

    @POST("auxiliaryapi/api/scene/live/getIMRequestAddrForRft")
    @FormUrlEncoded
    Call<ALImAddrResponse> getIMRequestAddr(@FieldMap HashMap<String, String> params);

    /**
     * Sends the argument as a BaseUrlName header on a GET to the host root and returns the body
     * unparsed; the caller must close the ResponseBody.
     */
    @GET("/")
    Call<ResponseBody> fetchRawByBaseUrl(@Header("BaseUrlName") String url);

    /**
     * Not form-encoded: the RequestBody is sent as given, with its own content type, such as a
     * multipart body.
     */
    @POST("rftapi/api/rft/file/uploadFile")
    Observable<WzAudioBean> uploadFile(@Body RequestBody requestBody);

    @POST("rftapi/api/rft/getEpgInfo")
    @FormUrlEncoded
    Call<EPGResult> getEpgInfo(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/addPlayCount")
    @FormUrlEncoded
    Call<CommonResponse> addPlayCount(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/getEpgInfoBatch")
    @FormUrlEncoded
    Observable<EPGBatchListResult> getEpgInfoBatch(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/getChoiceProgramListByCategoryId")
    @FormUrlEncoded
    Call<ChoiceListResult> getChoiceProgramListByCategoryId(@FieldMap HashMap<String, String> params);

    /**
     * A different path from deleteMyRftComment, which posts under rft instead of comment.
     */
    @POST("rftapi/api/comment/deleteMyComment")
    @FormUrlEncoded
    Observable<BaseResponse> deleteMyComment(@FieldMap HashMap<String, String> params);

    /**
     * getChannelPrograms posts to the same path but parses the reply as ProgramListResult.
     */
    @POST("rftapi/api/rft/getChannelProgramList")
    @FormUrlEncoded
    Call<ChoiceListResult> getChannelProgramList(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/oss/getUploadInfo")
    @FormUrlEncoded
    Observable<OSSConfigBean> getUploadInfo(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/getFeaturedPrograms")
    @FormUrlEncoded
    Call<VodProgramListResult> getFeaturedPrograms(@FieldMap HashMap<String, String> params);

    /**
     * Also exposed as getLiveListObservable.
     */
    @POST("rftapi/api/rft/getLiveList")
    @FormUrlEncoded
    Call<LiveListResult> getLiveList(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/getChannelProgramList")
    @FormUrlEncoded
    Call<ProgramListResult> getChannelPrograms(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/queryByKeyword")
    @FormUrlEncoded
    Call<ChoiceListResult> queryByKeyword(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/getProgramHistoryCommentList")
    @FormUrlEncoded
    Call<MessageListResult> getProgramHistoryCommentList(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/getLiveChannelInfo")
    @FormUrlEncoded
    Call<RTFLiveInfoResult> getLiveChannelInfo(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/isChoiceProgramCategory")
    @FormUrlEncoded
    Call<VodIsClassificationResult> isChoiceProgramCategory(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/getCategoryChoiceProgramList")
    @FormUrlEncoded
    Call<VodProgramBaseResult> getCategoryChoiceProgramList(@FieldMap HashMap<String, String> params);

    /**
     * The only map-based GET: entries go into the query string instead of a form body.
     */
    @GET("rftapi/api/comment/getVodCommentList")
    Observable<RftProgramCommentResult> getVodCommentList(@QueryMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("rftapi/api/rft/deleteMyComment")
    Observable<BaseResponse> deleteMyRftComment(@FieldMap HashMap<String, String> params);

    /**
     * Observable form of getProgramDetail.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getProgramDetail")
    Observable<RTFLiveInfoResult> getProgramDetailObservable(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/getProgramCommentList")
    @FormUrlEncoded
    Call<MessageListResult> getProgramCommentList(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/getLiveList")
    @FormUrlEncoded
    Observable<LiveListResult> getLiveListObservable(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/getCommentActivityList")
    @FormUrlEncoded
    Call<RftBaseActivityResult> getCommentActivityList(@FieldMap HashMap<String, String> params);

    /**
     * Parses the reply straight into a VodProgramBean rather than a list result.
     */
    @FormUrlEncoded
    @POST("rftapi/api/rft/getVodInfo")
    Observable<VodProgramBean> getVodInfo(@FieldMap HashMap<String, String> params);

    /**
     * Served under sceneapi rather than rftapi.
     */
    @POST("sceneapi/api/scene/activity/getActivityList")
    @FormUrlEncoded
    Call<LiveActivityBaseResult> getActivityList(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/getCommentNewList")
    @FormUrlEncoded
    Call<MessageListResult> getCommentNewList(@FieldMap HashMap<String, String> params);

    /**
     * A separate endpoint from getFeaturedPrograms that returns the same result type.
     */
    @POST("rftapi/api/rft/getFeaturedPrograms2")
    @FormUrlEncoded
    Call<VodProgramListResult> getFeaturedPrograms2(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/doComment")
    @FormUrlEncoded
    Call<CommonResponse> doComment(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/getChoiceProgramList")
    @FormUrlEncoded
    Call<ChoiceListResult> getChoiceProgramList(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/news/getProgramNewsList")
    @FormUrlEncoded
    Observable<RftProgramNewsListResponse> getProgramNewsList(@FieldMap HashMap<String, String> params);

    @POST("rftapi/api/rft/getUncategoryChoiceProgramList")
    @FormUrlEncoded
    Call<ChoiceListResult> getUncategoryChoiceProgramList(@FieldMap HashMap<String, String> params);

    /**
     * Call form of getProgramDetailObservable.
     */
    @POST("rftapi/api/rft/getProgramDetail")
    @FormUrlEncoded
    Call<RTFLiveInfoResult> getProgramDetail(@FieldMap HashMap<String, String> params);

    /**
     * A live room's activity file, read from its own address.
     */
    @GET
    Call<ResponseBody> getLiveActivityJson(@Url String url);
}
