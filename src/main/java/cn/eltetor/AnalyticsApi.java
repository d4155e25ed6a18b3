package cn.eltetor;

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

import java.util.HashMap;

import okhttp3.ResponseBody;

public interface AnalyticsApi {

    @GET("/")
    ApiCall<VersionUpdateResult> getVersionUpdate(@Header("BaseUrlName") final String url);

    // 系统配置
    @FormUrlEncoded
    @POST("configapi/api/config/appTpl/getClienttplData")
    ApiCall<VersionUpdateResult> getClientTplData(@FieldMap HashMap<String, String> param);

    @GET("configapi/api/config/site/getSiteInfo")
    ApiCall<RequestSiteInfoResult> getSiteInfo(@QueryMap HashMap<String, String> param);

    @GET("/")
    ApiCall<RequestSiteInfoResult> getSiteInfoByUrl(@Header("BaseUrlName") final String url);

    // 积分
    @FormUrlEncoded
    @POST("integralapi/api/integral/rule/display")
    ApiCall<IntegralRuleResponse> getIntegralRule(@FieldMap HashMap<String, String> param);

    @GET
    ApiCall<ResponseBody> fetchRaw(@Header("BaseUrlName") String host);

    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChannelById")
    ApiCall<ChannelInfoResponse> getChannelById(@FieldMap final HashMap<String, String> param);

    @GET("/")
    ApiCall<SplashADResult> getSplashAd(@Header("BaseUrlName") final String url);

    @FormUrlEncoded
    @POST("integralapi/api/integral/user/query")
    ApiCall<PersonalIntegralResponse> queryPersonalIntegral(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("integralapi/api/integral/detail/list")
    ApiCall<IntegralDetailBaseResponse> getIntegralDetailList(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChannelList")
    ApiCall<ChannelListResult> getChannelList(@FieldMap HashMap<String, String> param);

    @FormUrlEncoded
    @POST("memberapi/api/member/subscribe")
    ApiCall<CommonResponse> subscribe(@FieldMap HashMap<String, String> param);

    @GET
    ApiCall<ChannelListResult> getChannelListByUrl(@Header("BaseUrlName") String url);

    @GET("configapi/api/config/speech/getToken")
    Observable<SpeechData> getSpeechToken(@QueryMap HashMap<String, String> param);

    @GET
    Observable<GyQmpBaseResponse<AnalyticsListInfo>> getAnalyticsList(@Url String url);


}
