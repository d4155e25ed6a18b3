/*
 * Loads a home screen and its news and channel sections from several remote endpoints and passes
 * each result to the view. requestSGYHomeData zips five requests into one HomeData and delivers it
 * once. requestNewsAndChannelData starts seven independent streams, and each reports to its own
 * view handler, with null on failure. Every stream subscribes on the IO scheduler, delivers on the
 * Android main thread and is bound to the view's lifecycle. The siteCode picked in the constructor
 * is shared by the site-channel news queries, and a stored first-open flag decides whether saved
 * frequent services are deleted before they are fetched.
 */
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
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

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

public class SGYMainFragmentPresenter extends BasePresenter<SGYMainFragmentWrapper.View> implements SGYMainFragmentWrapper.Presenter {
    /**
     * Fixed for the presenter's lifetime and sent as the site code of each site-channel news query
     * made here.
     */
    private final String siteCode;

    public SGYMainFragmentPresenter(Context context, SGYMainFragmentWrapper.View view) {
        super(context, view);
        // The first site code is used only when variant 60 is on and variant 10 is off; every
        // other flag combination, including both on, gives the second.
        siteCode = ChannelFlags.isVariant60() && !ChannelFlags.isVariant10() ? "www.portal-one.example" : "staging.portal-two.example";
    }

    @Override
    public void handleError(boolean success, String logicName, int errorCode, String errorMsg) {

    }

    @Override
    public void requestNewsAndChannelData() {

        // The seven requests below run concurrently and finish in no fixed order, so the view must
        // handle each section on its own; a failed section reaches its handler as null and does
        // not stop the others.
        requestSixShuangChannelData();
        // 十五分钟
        request15shqChannelData("sgy_15shq");

        //24小时
        request24HoursNewsRequest(getOtherSiteChannelNewsListRequestObservable(siteCode, "guiyangjiaxiu24h"));


        // This request and the next two channel-list requests share one static channel-JSON path
        // template; they differ only in the code filled into it and the view handler they report
        // to.
        requestPoliticalChannelData("rmwzzpd");

        //问政百科
        requestWZBKChannelData("wenzhengbaike");

        // Fetches a channel list for the code, while requestXWMNewsRequest below fetches paged
        // news for a site channel; each reports to a different view handler.
        requestXWMChannelData("sgy_zyfw");

        //文明贵阳
        requestXWMNewsRequest(siteCode, "wenmingguiyang");
    }

    /**
     * Builds five requests and zips them, so the view gets one HomeData only after all five have
     * emitted. Both banner lookups and the frequent-service lookup turn failures into empty
     * results, but the hot list has no fallback, so an error from it or from the channel load
     * reaches onError instead.
     */
    @Override
    public void requestSGYHomeData(String topBgBanner, String topNewsCode, String serviceChannelCode, String bannerCode) {

        Observable<NewsContentResult> topBgBannerObservable = getBannerRequestObservable(topBgBanner);
        // When isStoreCheckChannel is true, the service channel list and the frequent services are
        // both replaced by freshly constructed results emitted at once, so no request is made for
        // either.
        boolean noNeedServiceChannel = AppThemeInstance.getInstance().isStoreCheckChannel(context);
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode(serviceChannelCode);
        // The service channel list is looked up by serviceChannelCode through ChannelUtil's cached
        // loader.
        Observable<ChannelListResult> channelListResultObservable = noNeedServiceChannel ? Observable.just(new ChannelListResult()) : ChannelUtil.loadChannelWithCache(context, channelListParams);
        //用户频道
        Observable<ServiceBeanResult> frequentServiceResultObservable = noNeedServiceChannel ?
                Observable.just(new ServiceBeanResult())
                : (SpUtils.getBoolean(context, "JXXW_FIRST_OPEN_APP", true) ? delUserFrequentService() :
                getJXXWUserFrequentService());
        //热门
        Observable<NewsContentResult> hotRequestObservable = getOtherSiteChannelNewsListRequestObservable(siteCode, "guiyangjiaxiurebang");

        Observable<NewsContentResult> bannerObservable = getBannerRequestObservable(bannerCode);


        // zip combines the first emission of each source, and the combiner only copies the five
        // results into the matching HomeData fields.
        Observable.zip(topBgBannerObservable, channelListResultObservable, frequentServiceResultObservable, hotRequestObservable, bannerObservable, (topBgBannerResult, channelResult, serviceResult, hotRequestResult, bannerResult) -> {
            HomeData homeData = new HomeData();
            homeData.setTopBgBannerResult(topBgBannerResult);
            homeData.setChannelListResult(channelResult);
            homeData.setServiceResult(serviceResult);
            homeData.setHotResult(hotRequestResult);
            homeData.setBannerResult(bannerResult);
            return homeData;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<HomeData>() {
                    @Override
                    public void onNext(HomeData mergeData) {
                        mView.handleHomeResult(mergeData);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        // One failed source ends the whole zip, so the view still gets a HomeData,
                        // but every field in it is null and must be handled.
                        mView.handleHomeResult(new HomeData());
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });

    }

    /**
     * Used on the first app open: it deletes the stored frequent services and then fetches them
     * again, so the subscriber gets the fetched list whether the delete succeeds or fails.
     */
    private Observable<ServiceBeanResult> delUserFrequentService() {
        HashMap<String, String> hashMap = new BaseParam().getMap();
        // With no user id, the device id is sent as userId; when the user has an id, no userId is
        // added here.
        if (!UserInfoManager.getInstance().hasId()) {
            hashMap.put("userId", AppConfig.getDeviceId());
        }
        // The flag is cleared as soon as this observable is built, before the delete is
        // subscribed, so later calls to requestSGYHomeData go straight to
        // getJXXWUserFrequentService even if this delete never runs or fails.
        SpUtils.putBoolean(context, "JXXW_FIRST_OPEN_APP", false);
        return JXSiteRetrofitManager.getInstance()
                .create(CityApiService.class).deleteFrequentService(hashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<BaseResponse, Observable<ServiceBeanResult>>) baseResponse -> getJXXWUserFrequentService())
                .onErrorResumeNext((Function<Throwable, Observable<ServiceBeanResult>>) throwable -> getJXXWUserFrequentService());
    }

    /**
     * Fetches frequent services for this device id from a fixed base URL passed to the service
     * call. Any error becomes an empty ServiceBeanResult, so this source never fails the home zip.
     */
    private Observable<ServiceBeanResult> getJXXWUserFrequentService() {
        HashMap<String, String> baseParam = new BaseParam().getMap();
        baseParam.put("deviceId", AppConfig.getDeviceId());
        return JXSiteRetrofitManager.getInstance().create(CityApiService.class).getFrequentServiceAlt("https://www.portal-one.example/", baseParam)
                .subscribeOn(Schedulers.io())
                .map(result -> result)
                .onErrorResumeNext((Function<Throwable, Observable<ServiceBeanResult>>) throwable -> Observable.just(new ServiceBeanResult()));
    }

    /**
     * Formats the banner code into the carousel JSON path, so code "abc" reads
     * .../json/carousel/abc.carouseljson. It parses the raw body into a NewsContentResult and
     * turns any request or parse failure into an empty result. No scheduler is set here; the
     * caller's subscribeOn picks the thread.
     */
    private Observable<NewsContentResult> getBannerRequestObservable(String topBgBanner) {
        return RetrofitManager.getInstance().createService(CityApiService.class)
                .fetchRootBodyR(String.format("https://static.portal-three.example/json/carousel/%s.carouseljson", topBgBanner)).map(NewsResponseParser::parseNewsContent)
                .onErrorResumeNext((Function<Throwable, ObservableSource<? extends NewsContentResult>>) throwable -> Observable.just(new NewsContentResult()));
    }

    /**
     * Subscribes to the given 24-hour news query and reports it to the view. The query has no
     * error fallback, so a failed request or a failed parse reaches the view as null.
     */
    private void request24HoursNewsRequest(Observable<NewsContentResult> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<NewsContentResult>() {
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
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Builds a query for page 1 with 10 items for one channel on a site, adds sortType "2" to the
     * map after getMap, and parses the body into a NewsContentResult. It sets no error fallback
     * and no scheduler, so the caller decides both. The siteCode parameter shadows the field; the
     * callers here pass the field.
     */
    private Observable<NewsContentResult> getOtherSiteChannelNewsListRequestObservable(String siteCode, String channel) {
        GetNewsBySiteCodeParams getNewsBySiteCodeParams = new GetNewsBySiteCodeParams();
        getNewsBySiteCodeParams.setSiteCode(siteCode);
        getNewsBySiteCodeParams.setChannelCode(channel);
        getNewsBySiteCodeParams.setPageNum(1);
        getNewsBySiteCodeParams.setPageSize(10);
        HashMap<String, String> hashMap = getNewsBySiteCodeParams.getMap();
        hashMap.put("sortType", "2");
        return RetrofitManager.getInstance().createService(CityApiService.class).getSiteChannelListByCodeB(hashMap).map(NewsResponseParser::parseNewsContent);
    }

    /**
     * Loads one channel list from the static channel JSON for code and passes it to the political
     * handler, or null on any failure.
     */
    private void requestPoliticalChannelData(String code) {
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getChannelListJson(String.format("https://static.portal-three.example/json/channel/%s.channeljson", code)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<ChannelListResult>() {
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
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * 问政百科
     */
    private void requestWZBKChannelData(String code) {
        // Same path template as requestPoliticalChannelData; only the view handler differs.
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getChannelListJson(String.format("https://static.portal-three.example/json/channel/%s.channeljson", code)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<ChannelListResult>() {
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
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Takes no code: it sends the base parameter map to getSixShuangResult and reports the result,
     * or null on failure.
     */
    private void requestSixShuangChannelData() {
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getSixShuangResult(new BaseParam().getMap()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<SixShuangResult>() {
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
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * 15分钟
     */
    private void request15shqChannelData(String code) {
        // Unlike the other channel requests, this reads the same path template as a single
        // ChannelBean and reports it to handle15qNewsRequest.
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getChannelBean(String.format("https://static.portal-three.example/json/channel/%s.channeljson", code)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<ChannelBean>() {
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
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Shares the channel-JSON template, and a failure reaches handleXWMRequest as null.
     */
    private void requestXWMChannelData(String code) {
        RetrofitManager.getInstance().createService(WeatherApi.class)
                .getChannelListJson(String.format("https://static.portal-three.example/json/channel/%s.channeljson", code)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<ChannelListResult>() {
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
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    /**
     * 文明贵阳
     */
    private void requestXWMNewsRequest(String siteCode, String code) {
        // Same page-1, 10-item, sortType "2" query as
        // getOtherSiteChannelNewsListRequestObservable, but it is sent through
        // getSiteChannelListByCode1 and subscribed here.
        GetNewsBySiteCodeParams getNewsBySiteCodeParams = new GetNewsBySiteCodeParams();
        getNewsBySiteCodeParams.setSiteCode(siteCode);
        getNewsBySiteCodeParams.setChannelCode(code);
        getNewsBySiteCodeParams.setPageNum(1);
        getNewsBySiteCodeParams.setPageSize(10);
        HashMap<String, String> hashMap = getNewsBySiteCodeParams.getMap();
        hashMap.put("sortType", "2");
        RetrofitManager.getInstance().createService(CityApiService.class).getSiteChannelListByCode1(hashMap)
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) throws Exception {
                        // Parsing runs inside map, so a malformed body becomes onError and the
                        // view gets null.
                        return NewsResponseParser.parseNewsContent(responseBody);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<NewsContentResult>() {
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
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Holds the zipped home results, one field per zip source; after a failed zip every field
     * stays null.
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
