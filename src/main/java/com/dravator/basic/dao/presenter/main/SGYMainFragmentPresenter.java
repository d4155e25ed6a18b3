package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import cn.eltetor.AppConfig;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ChannelUtil;
import cn.eltetor.CityApiService;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.NewsResponseParser;
import cn.eltetor.SpUtils;
import cn.eltetor.UserInfoManager;
import cn.eltetor.WeatherApi;
import cn.eltetor.f7c;
import cn.eltetor.in4;
import cn.eltetor.lg;
import cn.eltetor.ov9;
import cn.eltetor.pw9;
import cn.eltetor.s13;
import cn.eltetor.wp9;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.jx.JXSiteRetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.SixShuangResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.SGYMainFragmentWrapper;

import java.util.HashMap;

import okhttp3.ResponseBody;

/**
 * Presenter for the SGY home screen. Every request here reports back to the view, and most report
 * null or an empty result on failure, so the view must accept null or empty results from each
 * handler.
 */
public class SGYMainFragmentPresenter extends BasePresenter<SGYMainFragmentWrapper.View> implements SGYMainFragmentWrapper.Presenter {
    private final String siteCode;

    public SGYMainFragmentPresenter(Context context, SGYMainFragmentWrapper.View view) {
        super(context, view);
        // Chosen once per instance from the channel flags. The first host is used only when
        // variant 60 is on and variant 10 is off, and both the 24-hour list and the civility news
        // list read this value.
        siteCode = ChannelFlags.isVariant60() && !ChannelFlags.isVariant10() ? "www.portal-one.example" : "staging.portal-two.example";
    }

    @Override
    public void handleError(boolean success, String logicName, int errorCode, String errorMsg) {

    }

    /**
     * Starts seven independent requests with no ordering between them, so their handlers may reach
     * the view in any order.
     */
    @Override
    public void requestNewsAndChannelData() {

        requestSixShuangChannelData();
        // 十五分钟
        request15shqChannelData("sgy_15shq");

        //24小时
        request24HoursNewsRequest(getOtherSiteChannelNewsListRequestObservable(siteCode, "guiyangjiaxiu24h"));


        requestPoliticalChannelData("rmwzzpd");

        //问政百科
        requestWZBKChannelData("wenzhengbaike");

        requestXWMChannelData("sgy_zyfw");

        //文明贵阳
        requestXWMNewsRequest(siteCode, "wenmingguiyang");
    }

    @Override
    public void requestSGYHomeData(String topBgBanner, String topNewsCode, String serviceChannelCode, String bannerCode) {

        // The five sources below are zipped, so one source that errors without a fallback would
        // fail the whole home result. The banner and frequent-service sources fall back to empty
        // results, but the hot list and the channel list do not.
        wp9<NewsContentResult> topBgBannerObservable = getBannerRequestObservable(topBgBanner);
        // When this check is true, the service channel and the frequent-service request are both
        // replaced by empty results, so no network call is made for them.
        boolean noNeedServiceChannel = AppThemeInstance.getInstance().isStoreCheckChannel(context);
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode(serviceChannelCode);
        wp9<ChannelListResult> channelListResultObservable = noNeedServiceChannel ? wp9.l3(new ChannelListResult()) : ChannelUtil.requestChannelList(context, channelListParams);
        //用户频道
        wp9<ServiceBeanResult> frequentServiceResultObservable = noNeedServiceChannel ?
                wp9.l3(new ServiceBeanResult())
                : (SpUtils.getBoolean(context, "JXXW_FIRST_OPEN_APP", true) ? delUserFrequentService() :
                getJXXWUserFrequentService());
        //热门
        wp9<NewsContentResult> hotRequestObservable = getOtherSiteChannelNewsListRequestObservable(siteCode, "guiyangjiaxiurebang");

        wp9<NewsContentResult> bannerObservable = getBannerRequestObservable(bannerCode);


        // The combiner runs once, only after all five sources have emitted, and each field is
        // filled from its matching source.
        wp9.V7(topBgBannerObservable, channelListResultObservable, frequentServiceResultObservable, hotRequestObservable, bannerObservable, (topBgBannerResult, channelResult, serviceResult, hotRequestResult, bannerResult) -> {
            HomeData homeData = new HomeData();
            homeData.setTopBgBannerResult(topBgBannerResult);
            homeData.setChannelListResult(channelResult);
            homeData.setServiceResult(serviceResult);
            homeData.setHotResult(hotRequestResult);
            homeData.setBannerResult(bannerResult);
            return homeData;
        }).I5(f7c.d())
                .a4(lg.c())
                .r0(LifecycleTransformers.bindToView(mView))
                .c(new pw9<HomeData>() {
                    @Override
                    public void onNext(HomeData mergeData) {
                        mView.handleHomeResult(mergeData);
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Any failure of the zip still reaches the view, as a HomeData whose fields
                    // are all null, so the view must handle null fields.
                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        mView.handleHomeResult(new HomeData());
                    }

                    @Override
                    public void onSubscribe(s13 disposable) {

                    }
                });

    }

    /**
     * Builds the delete request. The flag is cleared when this method is called, not after the
     * delete succeeds, so a failed delete is not retried on the next launch.
     */
    private wp9<ServiceBeanResult> delUserFrequentService() {
        HashMap<String, String> hashMap = new BaseParam().getMap();
        // A signed-in user is identified by the base parameters, so the device id is added as
        // userId only when there is no user id.
        if (!UserInfoManager.getInstance().hasId()) {
            hashMap.put("userId", AppConfig.getDeviceId());
        }
        SpUtils.putBoolean(context, "JXXW_FIRST_OPEN_APP", false);
        return JXSiteRetrofitManager.getInstance()
                .create(CityApiService.class).deleteFrequentService(hashMap)
                .I5(f7c.d())
                .a4(lg.c())
                .k2((in4<BaseResponse, wp9<ServiceBeanResult>>) baseResponse -> getJXXWUserFrequentService())
                .e4((in4<Throwable, wp9<ServiceBeanResult>>) throwable -> getJXXWUserFrequentService());
    }

    /**
     * Fetches frequent services by device id from a fixed base URL. On any error it emits an empty
     * result, which keeps the home zip alive.
     */
    private wp9<ServiceBeanResult> getJXXWUserFrequentService() {
        HashMap<String, String> baseParam = new BaseParam().getMap();
        baseParam.put("deviceId", AppConfig.getDeviceId());
        return JXSiteRetrofitManager.getInstance().create(CityApiService.class).getFrequentServiceAlt("https://www.portal-one.example/", baseParam)
                .I5(f7c.d())
                .z3(result -> result)
                .e4((in4<Throwable, wp9<ServiceBeanResult>>) throwable -> wp9.l3(new ServiceBeanResult()));
    }

    /**
     * Loads a carousel JSON file named by the given code. On a network or parse error it emits an
     * empty NewsContentResult, so this source never fails the zip.
     */
    private wp9<NewsContentResult> getBannerRequestObservable(String topBgBanner) {
        return RetrofitManager.getInstance().createService(CityApiService.class)
                .fetchRootBodyR(String.format("https://static.portal-three.example/json/carousel/%s.carouseljson", topBgBanner)).z3(NewsResponseParser::parseNewsContent)
                .e4((in4<Throwable, ov9<? extends NewsContentResult>>) throwable -> wp9.l3(new NewsContentResult()));
    }

    private void request24HoursNewsRequest(wp9<NewsContentResult> observable) {
        observable.I5(f7c.d())
                .a4(lg.c())
                .r0(LifecycleTransformers.bindToView(mView))
                .c(new pw9<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        mView.handle24HoursNewsRequest(newsContentResult);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handle24HoursNewsRequest(null);
                    }

                    @Override
                    public void onSubscribe(s13 d) {

                    }
                });
    }

    /**
     * Builds a request for the first page of ten items on the given site and channel. It has no
     * error fallback, so callers must handle errors themselves.
     */
    private wp9<NewsContentResult> getOtherSiteChannelNewsListRequestObservable(String siteCode, String channel) {
        GetNewsBySiteCodeParams getNewsBySiteCodeParams = new GetNewsBySiteCodeParams();
        getNewsBySiteCodeParams.setSiteCode(siteCode);
        getNewsBySiteCodeParams.setChannelCode(channel);
        getNewsBySiteCodeParams.setPageNum(1);
        getNewsBySiteCodeParams.setPageSize(10);
        HashMap<String, String> hashMap = getNewsBySiteCodeParams.getMap();
        // sortType is added after getMap(), so it is sent as a raw map entry that is not part of
        // the params object.
        hashMap.put("sortType", "2");
        return RetrofitManager.getInstance().createService(CityApiService.class).getSiteChannelListByCodeB(hashMap).z3(NewsResponseParser::parseNewsContent);
    }

    /**
     * Fetches the static channel JSON for the given code. Each of the channel-JSON requests below
     * reports null to the view on error.
     */
    private void requestPoliticalChannelData(String code) {
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getChannelListResult(String.format("https://static.portal-three.example/json/channel/%s.channeljson", code)).I5(f7c.d())
                .a4(lg.c())
                .r0(LifecycleTransformers.bindToView(mView))
                .c(new pw9<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        mView.handlePoliticalRequest(channelListResult);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handlePoliticalRequest(null);
                    }

                    @Override
                    public void onSubscribe(s13 d) {

                    }
                });
    }

    /**
     * 问政百科
     */
    private void requestWZBKChannelData(String code) {
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getChannelListResult(String.format("https://static.portal-three.example/json/channel/%s.channeljson", code)).I5(f7c.d())
                .a4(lg.c())
                .r0(LifecycleTransformers.bindToView(mView))
                .c(new pw9<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        mView.handleWZBKRequest(channelListResult);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleWZBKRequest(null);
                    }

                    @Override
                    public void onSubscribe(s13 d) {

                    }
                });
    }

    /**
     * Fetches the six-shuang result with base parameters only. It reports null on error.
     */
    private void requestSixShuangChannelData() {
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getSixShuangResult(new BaseParam().getMap()).I5(f7c.d())
                .a4(lg.c())
                .r0(LifecycleTransformers.bindToView(mView))
                .c(new pw9<SixShuangResult>() {
                    @Override
                    public void onNext(SixShuangResult sixShuangResult) {
                        mView.handleSixShuangRequest(sixShuangResult);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleSixShuangRequest(null);
                    }

                    @Override
                    public void onSubscribe(s13 d) {

                    }
                });
    }

    /**
     * 15分钟
     */
    private void request15shqChannelData(String code) {
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getChannelBean(String.format("https://static.portal-three.example/json/channel/%s.channeljson", code)).I5(f7c.d())
                .a4(lg.c())
                .r0(LifecycleTransformers.bindToView(mView))
                .c(new pw9<ChannelBean>() {
                    @Override
                    public void onNext(ChannelBean channelListResult) {
                        mView.handle15qNewsRequest(channelListResult);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handle15qNewsRequest(null);
                    }

                    @Override
                    public void onSubscribe(s13 d) {

                    }
                });
    }

    private void requestXWMChannelData(String code) {
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getChannelListResult(String.format("https://static.portal-three.example/json/channel/%s.channeljson", code)).I5(f7c.d())
                .a4(lg.c())
                .r0(LifecycleTransformers.bindToView(mView))
                .c(new pw9<ChannelListResult>() {
                    @Override
                    public void onNext(ChannelListResult channelListResult) {
                        mView.handleXWMRequest(channelListResult);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleXWMRequest(null);
                    }

                    @Override
                    public void onSubscribe(s13 d) {

                    }
                });
    }


    /**
     * 文明贵阳
     */
    private void requestXWMNewsRequest(String siteCode, String code) {
        GetNewsBySiteCodeParams getNewsBySiteCodeParams = new GetNewsBySiteCodeParams();
        getNewsBySiteCodeParams.setSiteCode(siteCode);
        getNewsBySiteCodeParams.setChannelCode(code);
        getNewsBySiteCodeParams.setPageNum(1);
        getNewsBySiteCodeParams.setPageSize(10);
        HashMap<String, String> hashMap = getNewsBySiteCodeParams.getMap();
        hashMap.put("sortType", "2");
        RetrofitManager.getInstance().createService(CityApiService.class).getSiteChannelListByCode1(hashMap)
                .z3(new in4<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        return NewsResponseParser.parseNewsContent(responseBody);
                    }
                })
                .I5(f7c.d())
                .a4(lg.c())
                .r0(LifecycleTransformers.bindToView(mView))
                .c(new pw9<NewsContentResult>() {
                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        mView.handleXWMNewsRequest(newsContentResult);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleXWMNewsRequest(null);
                    }

                    @Override
                    public void onSubscribe(s13 d) {

                    }
                });
    }

    /**
     * Holder for the zipped home results. Every field is null in the instance sent to the view on
     * error.
     */
    public static class HomeData {
        public NewsContentResult bannerResult;
        public ChannelListResult channelListResult;
        public NewsContentResult topBgBannerResult;
        public NewsContentResult hotResult;
        public ServiceBeanResult serviceResult;

        public NewsContentResult getBannerResult() {
            return bannerResult;
        }

        public ChannelListResult getChannelListResult() {
            return channelListResult;
        }

        public ServiceBeanResult getServiceResult() {
            return serviceResult;
        }

        public NewsContentResult getHotResult() {
            return hotResult;
        }

        public NewsContentResult getTopBgBannerResult() {
            return topBgBannerResult;
        }

        public void setBannerResult(NewsContentResult bannerResult) {
            this.bannerResult = bannerResult;
        }

        public void setChannelListResult(ChannelListResult channelListResult) {
            this.channelListResult = channelListResult;
        }

        public void setServiceResult(ServiceBeanResult serviceResult) {
            this.serviceResult = serviceResult;
        }

        public void setHotResult(NewsContentResult hotRequest) {
            hotResult = hotRequest;
        }

        public void setTopBgBannerResult(NewsContentResult topBgBannerResult) {
            this.topBgBannerResult = topBgBannerResult;
        }
    }
}
