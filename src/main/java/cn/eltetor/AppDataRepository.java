/*
 * Runs network requests through the inherited Retrofit service and parses the replies into result
 * objects, covering splash ads, version checks, file downloads, channel lists, app config, points,
 * exams, prizes, leader news and site info. App config and site info are saved through
 * LocalDataManager, and stored copies stand in when a request fails or no network is wanted.
 * Channel lists pass through three layers: cachedChannels is filled by getSiteInfo and supplies
 * versions and JSON paths, localChannels is an index of stored lists, and loadChannelList fetches
 * remotely and saves. getSiteInfo(false) should therefore run before cached channel lookups, or
 * the version check has nothing to compare against. The Call-based methods block in execute(), so
 * they must run off the main thread.
 */
package cn.eltetor;

import retrofit2.Response;

import retrofit2.Call;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.BaseDataManager;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentListParams;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.params.main.OpenAppParams;
import com.dravator.basic.dao.model.params.main.RequestSplashADParam;
import com.dravator.basic.dao.model.params.main.VersionUpdateParams;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.user.AutologinUrlParams;
import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.params.user.IntegralDetailParams;
import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppConfigBean;
import com.dravator.basic.dao.model.response.integral.IntegralDaysTaskResponse;
import com.dravator.basic.dao.model.response.integral.IntegralDetailBaseResponse;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.main.ChannelJson;
import com.dravator.basic.dao.model.response.main.DownloadResponse;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.model.response.main.RequestSiteInfoResult;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.model.response.main.VersionUpdateResult;
import com.dravator.basic.dao.model.response.main.WebStyleVersionResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.user.AutoLoginUrlResult;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.dao.utils.FileDownloader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class AppDataRepository extends BaseDataManager<AnalyticsApi> {

    /**
     * Local store for channel lists, the channel index, app config and site info; the constructor
     * also reads it to seed localChannels.
     */
    public LocalDataManager localDataManager;

    public AppDataRepository(Context context, LocalDataManager localDataManager) {
        super(context, AnalyticsApi.class);
        this.localDataManager = localDataManager;
        // An empty list replaces a null from storage, so the size() and contains() calls below
        // need no null check.
        localChannels = localDataManager.getChannels();
        if (localChannels == null) {
            localChannels = new ArrayList<>();
        }
    }

    public SplashADResult getSplashAd(RequestSplashADParam mParam) {
        SplashADResult result;
        // The params carry a complete JSON URL, which is fetched raw and parsed by
        // NewsResponseParser rather than through JsonUtil.
        Call<ResponseBody> call = service.fetchRaw(mParam.getJsonUrl());
        try {
            Response<ResponseBody> response = call.execute();
            result = NewsResponseParser.parseSplashAD(response);
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException is caught and a freshly built SplashADResult is returned, so the
            // caller gets an object instead of an exception.
            result = new SplashADResult();
        }
        return result;
    }

    public VersionUpdateResult getVersionUpdate(VersionUpdateParams mParam) {
        VersionUpdateResult result;
        // Same raw-fetch-then-parse pattern as getSplashAd, with a new empty result on
        // IOException.
        Call<ResponseBody> call = service.fetchRaw(mParam.getJsonUrl());
        try {
            Response<ResponseBody> response = call.execute();
            result = NewsResponseParser.parseVersionUpdate(response);
        } catch (IOException e) {
            e.printStackTrace();
            result = new VersionUpdateResult();
        }
        return result;
    }

    public WebStyleVersionResult getWebStyleVersion() {
        WebStyleVersionResult result = JsonUtil.parseResponse(WebStyleVersionResult.class, service.getWebStyleVersion());
        // The result is marked successful only when its v value is non-empty, and a null result is
        // returned as is.
        if (result != null && !TextUtils.isEmpty(result.getV())) {
            result.statusOK();
        }
        return result;
    }


    /**
     * 下载文件
     */
    public DownloadResponse downloadFile(String sourceFilePath, String fileUrl, RetrofitManager.ProgressListener mListener) {
        DownloadResponse response = new DownloadResponse();
        String  fileName=FileDownloader.getFileNameFromUrl(fileUrl);
        FileDownloader mFileDownloader = new FileDownloader(appContext);
        // A non-null return from downloadSync counts as success, while null gives response code
        // -500 and a failure message.
        if (mFileDownloader.downloadSync(fileUrl, sourceFilePath,fileName) != null) {
            response.statusOK();
        } else {
            response._success=false;
            response._responseCode=-500;
            response._response="下载失败";
        }
        return response;
    }

    /**
     * 依次下载多个文件，遇到失败即停止并返回失败结果
     */
    public DownloadResponse downloadFromUrls(String sourceFilePath, List<String> urls, RetrofitManager.ProgressListener mListener) {
        // With a null or empty list the loop is skipped and this freshly created response is
        // returned unchanged.
        DownloadResponse response = new DownloadResponse();
        if (urls != null && !urls.isEmpty()) {
            for (String url : urls) {
                response = downloadFile(sourceFilePath, url, mListener);
                // Each pass replaces response, so success returns the last file's result and
                // failure returns the first failing one.
                if (!response._success) {
                    break;
                }
            }
        }
        return response;
    }


    // ========================配置====================

    public List<ChannelJson> localChannels;
    /**
     * Channel index taken from site info in getSiteInfo; while it is null, getChannelListWithCache
     * skips the version lookup.
     */
    public List<ChannelJson> cachedChannels;

    /**
     * 获取栏目数据
     *
     * @param params 参数
     * @return 结果
     */
    public ChannelListResult getChannelList(ChannelListParams params) {
        //不使用缓存
        if (!params.isUseCache()) {
            // Cache bypassed: fetches remotely without saving the list or updating the channel
            // index.
            return resolveChannelList(params);
        }
        // Cached path: compares versions against the stored copy and reloads from the network when
        // needed.
        return getChannelListWithCache(params, true);
    }

    /**
     * Copies version and path details from the site-info channel into params, then serves the
     * stored list only when the indexed local version is at least the required non-zero version;
     * every other case goes to loadChannelList.
     */
    public ChannelListResult getChannelListWithCache(ChannelListParams params, boolean localSort) {
        // request from cache
        if (cachedChannels != null) {
            for (ChannelJson json : cachedChannels) {
                // A match on code, or on id against the parent id, copies version, path and code
                // and stops the scan. Otherwise a dash-separated long code supplies only the
                // version. For example, long code "a-b-c" and a cached channel with code "b" take
                // that channel's version but keep the params' own path and code, and the scan
                // continues.
                if (TextUtils.equals(json.getCode(), params.getCode())
                        || TextUtils.equals(json.getId(), params.getPid())) {
                    params.setVersion(json.getVersion());
                    params.setJsonPath(json.getJsonPath());
                    params.setCode(json.getCode());
                    break;
                } else if (!TextUtils.isEmpty(params.getLongCode())) {
                    String[] split = TextUtils.split(params.getLongCode(), "-");
                    if (split != null) {
                        for (String ss : split) {
                            if (TextUtils.equals(ss, json.getCode())) {
                                params.setVersion(json.getVersion());
                                break;
                            }
                        }
                    }
                }
            }
        }
        // With no local index there is nothing to compare, so the list is loaded remotely.
        if (localChannels.size() == 0) {
            return loadChannelList(params);
        }
        for (ChannelJson channelJson : localChannels) {
            if ((channelJson.getCode() != null && TextUtils.equals(channelJson.getCode(), params.getCode()))
                    || (channelJson.getId() != null && TextUtils.equals(channelJson.getId(), params.getPid()))) {
                // A required version of 0 always reloads. For example, local 5 against required 3
                // serves storage, and local 2 against required 3 reloads.
                if (channelJson.getVersion() >= params.getVersion() && params.getVersion() != 0) {
                    ChannelListResult result = localDataManager.getChannelList(params);
                    // An index entry with no stored list behind it falls back to the network.
                    if (result == null) {
                        return loadChannelList(params);
                    } else {
                        return result;
                    }
                } else {
                    return loadChannelList(params);
                }

            }
        }
        // This channel has no index entry, so it is loaded remotely.
        return loadChannelList(params);
    }

    /**
     * Fetches remotely, then compares the result with the stored list and saves or merges as shown
     * below.
     */
    public final ChannelListResult loadChannelList(ChannelListParams params) {
        ChannelListResult result = resolveChannelList(params);
        ChannelListResult localChannelListResult = localDataManager.getChannelList(params);
        // The stored list wins when its version is non-zero and not older than the remote one. For
        // example, stored 4 against remote 4 returns stored, and stored 3 against remote 4 returns
        // remote.
        if (localChannelListResult != null && localChannelListResult.getVersion() != 0 && localChannelListResult.getVersion() >= result.getVersion()) {
            return localChannelListResult;
        }
        // When a stored list exists and local sorting is requested, LocalSortHelper merges the
        // remote list with local ordering. Only the channel index is updated here, whatever the
        // success flag.
        if (localChannelListResult != null && params.isUseLocalSort()) {
            result = LocalSortHelper.mergeChannelList(appContext, params, result);
            //保存数据，更新json路径
            cacheChannel(params, result);
        } else {
            // Otherwise only a successful remote result is saved and indexed, so a failed fetch
            // leaves storage untouched.
            if (result._success) {
                localDataManager.saveChannelList(params, result);
                cacheChannel(params, result);
            }
        }
        return result;
    }

    /**
     * First tries the JSON path from params, or one built from the channel code, and a 200 reply
     * there wins. Failing that, it branches on whether pid is set, and each branch uses the
     * map-parameter API or the params JSON URL.
     */
    private ChannelListResult resolveChannelList(ChannelListParams params) {
        String jsonPath = params.getJsonPath();
        if (TextUtils.isEmpty(jsonPath) && !TextUtils.isEmpty(params.getCode())) {
            // A URL is built only when no JSON path is given but a code exists; the code sits
            // between a fixed channel prefix and the .channeljson suffix.
            jsonPath = "https://portal.example/json/channel/" + params.getCode() + ".channeljson";
        }
        if (!TextUtils.isEmpty(jsonPath)) {
            ChannelListResult tResult = JsonUtil.parseResponse(ChannelListResult.class, service.getChannelListByUrl(jsonPath));
            // Only a response code of 200 counts; a null result or any other code falls through to
            // the branches below.
            if (tResult != null && tResult._responseCode == 200) {
                tResult.statusOK();
                return tResult;
            }
        }
        if (!TextUtils.isEmpty(params.getPid())) {//子栏目
            // These branches test params.getJsonPath(), not the code-built path, so a request that
            // has only a code falls back to the map-parameter API.
            if (TextUtils.isEmpty(params.getJsonPath())) {
                return JsonUtil.parseResponse(ChannelListResult.class, service.getChannelList(params.getMapNotNull()));
            } else {
                ChannelListResult tResult = JsonUtil.parseResponse(ChannelListResult.class, service.getChannelListByUrl(params.getJsonPath()));
                // Here success comes from a non-empty id rather than from the response code.
                if (!TextUtils.isEmpty(tResult.getId())) {
                    tResult.statusOK();
                }
                return tResult;
            }
        } else {//主栏目
            if (TextUtils.isEmpty(params.getJsonPath())) {
                ChannelListResult result = JsonUtil.parseResponse(ChannelListResult.class, service.getChannelList(params.getMapNotNull()));
                // The main-channel API returns its channels under children; they are moved into
                // list and children is cleared.
                if (result.getChildren() != null) {
                    result.setList(result.getChildren());
                    result.setChildren(null);
                }
                return result;
            } else {
                ChannelListResult tResult = JsonUtil.parseResponse(ChannelListResult.class, service.getChannelListByUrl(params.getJsonPath()));
                if (!TextUtils.isEmpty(tResult.getId())) {
                    tResult.statusOK();
                }
                return tResult;
            }
        }
    }

    /**
     * Upserts an index entry built from the result's id, alias and version plus the params JSON
     * path, then persists the whole index.
     */
    public final void cacheChannel(ChannelListParams params, ChannelListResult result) {
        ChannelJson channelJson = new ChannelJson(result.getId(), result.getAlias(), params.getJsonPath(), result.getVersion());
        // contains and remove rely on ChannelJson.equals; remove-then-add replaces the old entry
        // and moves it to the end of the list.
        if (!localChannels.contains(channelJson)) {
            localChannels.add(channelJson);
        } else {
            localChannels.remove(channelJson);
            localChannels.add(channelJson);
        }
        localDataManager.saveChannels(localChannels);
    }

    //========================配置====================

//======================获取首页配置
    public AppConfigBean getAppConfig() {
        AppConfigBean mAppConfigBean = JsonUtil.parseResponse(AppConfigBean.class, service.getAppConfig(new CommonParams().getMapNotNull()));
        // A successful config is saved; otherwise the last saved config is returned in its place.
        if (mAppConfigBean._success) {
            localDataManager.saveAppConfig(mAppConfigBean);
        } else {
            mAppConfigBean = localDataManager.getAppConfig();
        }
        return mAppConfigBean;
    }
//======================获取首页配置

    public CommonResponse getCommonResponse(CommonParams mParam) {
        return JsonUtil.parseResponse(CommonResponse.class, service.subscribe(mParam.getMapNotNull()));

    }

    public IntegralDetailBaseResponse getIntegralDetail(IntegralDetailParams mParams) {
        return JsonUtil.parseResponse(IntegralDetailBaseResponse.class, service.getIntegralDetailList(mParams.getMapNotNull()));
    }

    public IntegralDaysTaskResponse getIntegralDaysTask() {
        return JsonUtil.parseResponse(IntegralDaysTaskResponse.class, service.getIntegralDaysTask(new CommonParams().getMapNotNull()));
    }

    public LeaderDetailBean getLeaderDetail(LeaderDetailParams mParams) {
        return JsonUtil.parseResponse(LeaderDetailBean.class, service.getLeaderDetail(mParams.getMapNotNull()));
    }

    public NewsContentResult getLeaderNewsContent(LeaderNewsContentParams mParams) {
        Call<ResponseBody> call;
        // Requests from one specific package name go to the leader-news endpoint directly. Every
        // other package uses the labelled list endpoint with label code "leader", the caller's
        // label value and the caller's paging.
        if (TextUtils.equals(appContext.getPackageName(), "net.dravator.qdnz")) {
            call = service.getLeaderNewsContent(mParams.getMapNotNull());
        } else {
            LeaderNewsContentListParams params = new LeaderNewsContentListParams();
            params.setLabelCodes("leader");
            params.setLabelVals(mParams.getLabelCode());
            params.setPageNum(mParams.getPageNum());
            params.setPageSize(mParams.getPageSize());
            call = service.getLeaderNewsContentList(params.getMapNotNull());
        }

        NewsContentResult result;
        try {
            Response<ResponseBody> response = call.execute();
            result = NewsResponseParser.parseNewsContentResponse(response);
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException yields a new empty NewsContentResult.
            result = new NewsContentResult();
        }
        return result;
    }

    public ExamListBean getExamList(ExamListParams mParams) {
        // Exam, score and prize requests pass an explicit base URL to the service instead of using
        // the default host.
        return JsonUtil.parseResponse(ExamListBean.class, service.getExamList("https://api.example/", mParams.getMapNotNull()));
    }

    public ExamDetailBean getExamDetail(ExamParams mParams) {
        return JsonUtil.parseResponse(ExamDetailBean.class, service.getExamDetail("https://api.example/", mParams.getMapNotNull()));
    }

    public ExamSpecialListBean getExamSpecialList(ExamParams mParams) {
        return JsonUtil.parseResponse(ExamSpecialListBean.class, service.getExamSpecialList("https://api.example/", mParams.getMapNotNull()));
    }

    public ExamScoreListBean getExamScoreList(ExamListParams mParams) {
        return JsonUtil.parseResponse(ExamScoreListBean.class, service.getExamScoreList("https://api.example/", mParams.getMapNotNull()));
    }

    public BaseResponse requestPrizeList(PrizeListParam mParam) {
        return JsonUtil.parseResponse(BaseResponse.class, service.requestPrizeList("https://api.example/", mParam.getMapNotNull()));
    }

    public CommonResponse reportOpenApp(OpenAppParams mParam) {
        // The reply is parsed, but callers receive a new CommonResponse rather than the parsed
        // object.
        JsonUtil.parseResponse(CommonResponse.class, service.reportOpenApp(mParam.getMapNotNull()));
        return new CommonResponse();
    }

    public PersonalIntegralResponse getPersonalIntegral() {
        return JsonUtil.parseResponse(PersonalIntegralResponse.class, service.queryPersonalIntegral(new CommonParams().getMapNotNull()));
    }

    public IntegralRuleResponse getIntegralRule(IntegralRuleParams mParam) {
        return JsonUtil.parseResponse(IntegralRuleResponse.class, service.getIntegralRule(mParam.getMapNotNull()));
    }

    public PrizeListResponse getPrizeList(PrizeListParam mParam) {
        return JsonUtil.parseResponse(PrizeListResponse.class, service.getPrizeList("https://api.example/", mParam.getMapNotNull()));
    }

    public AutoLoginUrlResult getAutoLoginUrl(AutologinUrlParams mParam) {
        AutoLoginUrlResult result = new AutoLoginUrlResult();
        Call<ResponseBody> call = service.getAutoLoginUrl(mParam.getMapNotNull());
        try {
            Response<ResponseBody> response = call.execute();
            // Only a successful HTTP status marks the result OK and stores the raw body string;
            // otherwise, or on IOException, the untouched new result is returned.
            if (response.isSuccessful()) {
                result.statusOK();
                result.setResponseStr(response.body().string());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 频道信息
     *
     * @param params 参数
     * @return 返回结果
     */
    public ChannelInfoResponse getChannelInfo(ChannelInfoParams params) {
        ChannelInfoResponse resolveResponse = JsonUtil.parseResponse(ChannelInfoResponse.class, service.getChannelById(params.getMapNotNull()));
        return resolveResponse;
    }


    /******************* 站点信息：sitejson + api *************/

    public RequestSiteInfoResult getSiteInfo(boolean getCache) {
        // With getCache true, returns the stored site info, or an empty result, with no network
        // call and no change to cachedChannels.
        RequestSiteInfoResult result = null;
        //不需要网络，
        if (getCache) {
            result = localDataManager.getSiteInfo();
            if (result == null) {
                result = new RequestSiteInfoResult();
            }
            return result;
        }
        // The network path tries the site JSON file first, which counts as successful only when it
        // carries an id.
        result = JsonUtil.parseResponse(RequestSiteInfoResult.class, service.getSiteInfoByUrl("https://portal.example/json/config/site.sitejson"));
        if (!TextUtils.isEmpty(result.getId())) {
            result.statusOK();
        }
        //2.api
        if (!result._success) { //from api
            // If the JSON file did not succeed, the API is asked instead, and whichever succeeds
            // is saved.
            result = JsonUtil.parseResponse(RequestSiteInfoResult.class, service.getSiteInfo(new CommonParams().getMapNotNull()));
        }
        if (result._success) {
            localDataManager.saveSiteInfo(result);
        }
        // cachedChannels is replaced even when both requests failed, and it feeds the version
        // lookup in getChannelListWithCache.
        cachedChannels = result.getChannelsJson();
        return result;
    }

}
