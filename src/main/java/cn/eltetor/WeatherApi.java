package cn.eltetor;

import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.SixShuangResult;
import com.dravator.basic.dao.model.response.main.WeatherData;
import com.dravator.basic.dao.model.response.integral.IntegralTaskResponse;
import com.dravator.basic.dao.model.response.main.WeatherHFData;
import com.dravator.basic.dao.model.response.main.WeatherTCData;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;
import com.dravator.basic.dao.model.response.advert.AdvertResponse;
import com.dravator.basic.dao.model.response.advert.AdvertVersionResponse;
import com.dravator.basic.dao.model.response.city.CityPlateDetailResponse;
import com.dravator.basic.dao.model.response.main.LeaderConfigResponse;
import com.dravator.basic.dao.model.response.news.CityTopicDetailResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.LifeCircleUserResponse;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Configuration files the app reads by their full address (the site settings ...), and the city
 * circle and leader requests of the news lists.
 */
public interface WeatherApi {

    @GET
    Observable<Response<ResponseBody>> getSiteJson(@Url String url);

    /**
     * A JSON file by its full address, as it is (the classified search's hot news).
     */
    @GET
    Observable<ResponseBody> getJsonByUrl(@Url String url);

    /**
     * Keeps a searched key with the portal (the classified search).
     */
    @FormUrlEncoded
    @POST("searchapi/api/search/saveSearchWord")
    Observable<com.dravator.basic.common.base.CommonResponse> saveSearchKeyword(@FieldMap Map<String, String> params);

    /**
     * A city's forecast from a full address (the title bar's forecast, WeatherIcons).
     */
    @GET
    Observable<WeatherData> getWeatherByUrl(@Url String url);

    /**
     * The current weather of a location (HFWeatherParam), through the app's server.
     */
    @GET("v7/weather/now")
    Observable<WeatherHFData> getHfWeather(@QueryMap Map<String, String> params);

    /**
     * A station's signed forecast texts (appkey, areacode, datatype, timestamp, signature).
     */
    @GET("weather/forecast")
    Observable<WeatherTCData> getTcWeather(@QueryMap Map<String, String> params);

    /**
     * A channel list published as a JSON file (a sub-site's channels).
     */
    @GET
    Observable<ChannelListResult> getChannelListJson(@Url String url);

    /**
     * The ranking of the city circle's users, a JSON file.
     */
    @GET
    Observable<LifeCircleUserResponse> getUserRank(@Url String url);

    @FormUrlEncoded
    @POST("cityapi/topic/getTopicDetail")
    Observable<CityTopicDetailResponse> getTopicDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("cityapi/plate/getPlateDetail")
    Observable<CityPlateDetailResponse> getCityPlateDetail(@FieldMap Map<String, String> params);

    @GET("contentapi/api/leader/getLeaderConfig")
    Observable<LeaderConfigResponse> getLeaderConfig();

    @GET("contentapi/api/leader/getLeaderHomeCard")
    Observable<LeaderHomeCardBean> getLeaderHomeCard();

    /**
     * The adverts' version file; the adverts are fetched again only when it changed.
     */
    @GET
    Observable<AdvertVersionResponse> getAdvertVersion(@Url String url);

    /**
     * The adverts file: every advert space with its adverts.
     */
    @GET
    Observable<AdvertResponse> getAdvertData(@Url String url);

    /**
     * Reports an advert shown, clicked or skipped.
     */
    @FormUrlEncoded
    @POST("advertapi/api/advert/addAdvertRecord")
    Observable<Object> recordAdvert(@FieldMap Map<String, String> params);

    /**
     * The sub-channels of a site channel picked by its code (the city picker's cities).
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/getSiteChannelListByCode")
    Observable<ChannelListResult> getChannelList(@FieldMap Map<String, String> params);

    /**
     * The sub-channels of a site channel whose name holds the given text.
     */
    @FormUrlEncoded
    @POST("contentapi/api/content/searchSiteChannelList")
    Observable<ChannelListResult> searchChannelList(@FieldMap Map<String, String> params);

    /**
     * The live platform's channels.
     */
    @GET("liveapi/live/getLiveChannelList")
    Observable<LiveChannelListResult> getLiveChannelList(@QueryMap Map<String, String> params);

    /**
     * The lives of one channel of the live platform.
     */
    @GET("liveapi/live/getColumnLiveList")
    Observable<NewsLiveContentResult> getColumnLiveList(@QueryMap Map<String, String> params);

    @GET("contentapi/api/leader/getFirstLeaderChannel")
    Observable<LeaderChannelListResult> getFirstLeaderChannel();

    @FormUrlEncoded
    @POST("contentapi/api/leader/getLeaderList")
    Observable<LeaderListResult> getLeaderList(@FieldMap Map<String, String> params);

    /**
     * One channel published as a JSON file.
     */
    @GET
    Observable<ChannelBean> getChannelBean(@Url String url);

    /**
     * One channel by its id, and one by its code (an empty id when there is none).
     */
    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChannelById")
    Observable<ChannelBean> getChannelInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("configapi/api/config/channel/getChannelByCode")
    Observable<ChannelBean> getChannelByCode(@FieldMap Map<String, String> params);

    /**
     * The "six shuang" channel's entries of the home page.
     */
    @FormUrlEncoded
    @POST("contentapi/api/channel/getSixShuangList")
    Observable<SixShuangResult> getSixShuangResult(@FieldMap Map<String, String> params);

    /**
     * The institutions the policy list is grouped by.
     */
    @FormUrlEncoded
    @POST("searchapi/api/institution/getLabelList")
    Observable<SearchBaseListResponse<InstitutionBean>> getLabelList(@FieldMap Map<String, String> params);

    /**
     * A page of the policies of one institution.
     */
    @FormUrlEncoded
    @POST("searchapi/api/institution/getPolicyList")
    Observable<SearchBaseListResponse<CqljPolicyBean>> getPolicyList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("searchapi/api/institution/getInstitutionList")
    Observable<SearchBaseListResponse<InstitutionBean>> getInstitutionList(@FieldMap Map<String, String> params);

    /**
     * A page of the departments of one institution.
     */
    @FormUrlEncoded
    @POST("searchapi/api/institution/getOrganList")
    Observable<SearchBaseListResponse<OrganBean>> getOrganList(@FieldMap Map<String, String> params);

    /**
     * The site's point tasks, a JSON file at a full address.
     */
    @GET
    Observable<IntegralTaskResponse> getIntegralRule(@Url String url);
}
