/*
 * Declares the app's HTTP endpoints as a Retrofit interface, from which Retrofit builds the
 * client: each method maps to one request, and callers get a Call to execute or enqueue, or for
 * two methods an RxJava 3 Observable that sends the request when subscribed. Most methods take a
 * HashMap of parameters that Retrofit sends as form fields (@FieldMap under @FormUrlEncoded) or as
 * query parameters (@QueryMap), with relative paths resolved against the client's base URL. Some
 * requests instead carry their target in a BaseUrlName header or take a whole URL through @Url.
 */
package cn.eltetor;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import io.reactivex.rxjava3.core.Observable;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.SpeechData;
import com.dravator.basic.dao.model.response.gyqmp.GyQmpBaseResponse;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.module_uar.statistic.xy.AnalyticsListInfo;

import com.dravator.basic.dao.model.response.main.WebStyleVersionResult;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.common.base.BaseResponse;

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface AnalyticsApi {

    /**
     * Requests the root path "/" and passes the caller's string as the BaseUrlName header;
     * getSiteInfoByUrl and getSplashAd follow the same pattern.
     */
    @GET("/")
    Call<VersionUpdateResult> getVersionUpdate(@Header("BaseUrlName") final String url);

    // 系统配置
    @FormUrlEncoded
    @POST("configapi/api/config/appTpl/getClienttplData")
    Call<VersionUpdateResult> getClientTplData(@FieldMap HashMap<String, String> param);

    /**
     * Sends the map as URL query parameters rather than as a form body; Retrofit rejects a null
     * key or value in the map.
     */
    @GET("configapi/api/config/site/getSiteInfo")
    Call<RequestSiteInfoResult> getSiteInfo(@QueryMap HashMap<String, String> param);

    @GET("/")
    Call<RequestSiteInfoResult> getSiteInfoByUrl(@Header("BaseUrlName") final String url);

    // 积分
    @FormUrlEncoded
    @POST("integralapi/api/integral/rule/display")
    Call<IntegralRuleResponse> getIntegralRule(@FieldMap HashMap<String, String> param);

    @GET
    Call<ResponseBody> fetchRaw(@Url String host);

    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChannelById")
    Call<ChannelInfoResponse> getChannelById(@FieldMap final HashMap<String, String> param);

    @GET("/")
    Call<SplashADResult> getSplashAd(@Header("BaseUrlName") final String url);

    @FormUrlEncoded
    @POST("integralapi/api/integral/user/query")
    Call<PersonalIntegralResponse> queryPersonalIntegral(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("integralapi/api/integral/detail/list")
    Call<IntegralDetailBaseResponse> getIntegralDetailList(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChannelList")
    Call<ChannelListResult> getChannelList(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("memberapi/api/member/subscribe")
    Call<CommonResponse> subscribe(@FieldMap HashMap<String, String> param);

    @GET
    Call<ChannelListResult> getChannelListByUrl(@Url String url);

    /**
     * An Observable return type needs an RxJava 3 call adapter registered on the Retrofit client,
     * and nothing is sent until something subscribes.
     */
    @GET("configapi/api/config/speech/getToken")
    Observable<SpeechData> getSpeechToken(@QueryMap HashMap<String, String> param);

    @GET
    Observable<GyQmpBaseResponse<AnalyticsListInfo>> getAnalyticsList(@Url String url);

    @GET("configapi/api/config/webStyle/getVersion")
    Call<WebStyleVersionResult> getWebStyleVersion();

    @FormUrlEncoded
    @POST("configapi/api/config/app/getAppConfig")
    Call<AppConfigBean> getAppConfig(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("integralapi/api/integral/task/days")
    Call<IntegralDaysTaskResponse> getIntegralDaysTask(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("operationapi/api/operation/statistics/openApp")
    Call<CommonResponse> reportOpenApp(@FieldMap HashMap<String, String> param);

    /**
     * Returns the raw ResponseBody instead of a parsed model, so the caller reads and closes it
     * itself; getLeaderNewsContent and getLeaderNewsContentList do the same.
     */
    @FormUrlEncoded
    @POST("memberapi/api/member/getAutoLoginUrl")
    Call<ResponseBody> getAutoLoginUrl(@FieldMap HashMap<String, String> param);

    /**
     * The leaders' pages: a leader's detail and the news of the leaders' channel.
     */
    @FormUrlEncoded
    @POST("contentapi/api/leader/getLeaderDetail")
    Call<LeaderDetailBean> getLeaderDetail(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("contentapi/api/leader/getLeaderNewsContent")
    Call<ResponseBody> getLeaderNewsContent(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("contentapi/api/leader/getLeaderNewsContentList")
    Call<ResponseBody> getLeaderNewsContentList(@FieldMap HashMap<String, String> param);

    /**
     * Exams and their prizes, on the exam service's own address (BaseUrlName).
     */
    @FormUrlEncoded
    @POST("examapi/api/exam/getExamList")
    Call<ExamListBean> getExamList(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> param);

    /**
     * Like the other exam and prize calls here, the first argument goes out as the BaseUrlName
     * header while the path stays relative.
     */
    @FormUrlEncoded
    @POST("examapi/api/exam/getExamDetail")
    Call<ExamDetailBean> getExamDetail(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("examapi/api/exam/getExamSpecialList")
    Call<ExamSpecialListBean> getExamSpecialList(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("examapi/api/exam/getExamScoreList")
    Call<ExamScoreListBean> getExamScoreList(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("examapi/api/prize/requestPrize")
    Call<BaseResponse> requestPrizeList(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("examapi/api/prize/getPrizeList")
    Call<PrizeListResponse> getPrizeList(@Header("BaseUrlName") String baseUrl, @FieldMap HashMap<String, String> param);
}
