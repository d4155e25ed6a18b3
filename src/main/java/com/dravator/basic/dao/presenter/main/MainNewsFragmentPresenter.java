/*
 * Loads the data for several home-page layouts and the channel lists of a news screen, and hands
 * the results to the view. Each request method builds cold Retrofit observables, usually through
 * the private helpers at the end of the class. It combines them with Observable.zip so the view
 * gets a single merged object, or an empty one on failure. Work runs on the IO scheduler and
 * results arrive on the Android main thread. Two methods also share the "JXXW_FIRST_OPEN_APP"
 * preference flag. On first launch it makes them delete the device's stored frequent services
 * before fetching them again.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.AppConfig;
import cn.eltetor.ChannelFlags;
import cn.eltetor.ChannelUtil;
import cn.eltetor.CityApiService;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.NewsResponseParser;
import cn.eltetor.SpUtils;
import cn.eltetor.UserInfoManager;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Each zip-based request method calls exactly one view handler per subscription, from onNext on
 * success or onError with an empty holder. Because zip waits for one item from every source,
 * sources that replace their own errors with empty results keep the whole page from falling back
 * to the empty holder. Any source without that recovery fails the whole merged result.
 */
public class MainNewsFragmentPresenter extends BasePresenter<MainNewsFragmentWrapper.View> implements MainNewsFragmentWrapper.Presenter {


    /**
     * Mutable holder for one home-page load. Each request method fills only the fields its layout
     * needs and leaves the rest null. The field a result lands in follows the setter call, not the
     * name of the request it came from.
     */
    public static class MergeData {
        public NewsContentResult topBgBannerResult;
        public NewsContentResult bannerResult;
        public ChannelListResult channelListResult;
        public ServiceBeanResult serviceResult;

        public ChannelListResult middleNavResult;
        public NewsContentResult serviceListResult;
        public NewsContentResult topNewsResult;

        public NewsContentResult getBannerResult() {
            return bannerResult;
        }

        public ChannelListResult getChannelListResult() {
            return channelListResult;
        }

        public ServiceBeanResult getServiceResult() {
            return serviceResult;
        }

        public ChannelListResult getMiddleNavResult() {
            return middleNavResult;
        }

        public NewsContentResult getServiceListResult() {
            return serviceListResult;
        }

        public NewsContentResult getTopBgBannerResult() {
            return topBgBannerResult;
        }

        public NewsContentResult getTopNewsResult() {
            return topNewsResult;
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

        public void setMiddleNavResult(ChannelListResult middleNavResult) {
            this.middleNavResult = middleNavResult;
        }

        public void setServiceListResult(NewsContentResult serviceListResult) {
            this.serviceListResult = serviceListResult;
        }

        public void setTopBgBannerResult(NewsContentResult topBgBannerResult) {
            this.topBgBannerResult = topBgBannerResult;
        }

        public void setTopNewsResult(NewsContentResult topNewsResult) {
            this.topNewsResult = topNewsResult;
        }
    }

    public MainNewsFragmentPresenter(Context context, MainNewsFragmentWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
    }

    /**
     * Picks one of three paths by the parent id of the params. A cached list with a non-empty id
     * is delivered at once, after filtering out inner test channels. A cached entry without an id,
     * or any id that is neither cached nor the foot channel, triggers a fresh load. The foot
     * channel, when not yet cached, waits for its preload to finish instead of starting a second
     * request. Only the cached path applies the inner-test filter.
     */
    @Override
    public void requestChannelResult(ChannelListParams mParams) {
        if (ChannelUtil.isChannelCached(mParams.getPid())) {
            ChannelListResult cachedResult = ChannelUtil.getCachedChannelList(mParams.getPid());
            // An empty id marks the cached entry as unusable, so it is reloaded rather than shown.
            if (TextUtils.isEmpty(cachedResult.getId())) {
                loadNewChannelList(mParams);
            } else {
                if (mView != null) {
                    mView.handleChannelResult(ChannelUtil.filterInnerTestChannels(cachedResult));
                }
            }
        } else if (TextUtils.equals(ChannelUtil.getFootChannelId(), mParams.getPid())) {
            // Registers a listener rather than loading, so the view receives the list when the
            // foot-channel preload reports it. Nothing is delivered if that preload never calls
            // back.
            ChannelUtil.setOnChannelPreloadListener(new ChannelUtil.OnChannelPreloadListener() {
                @Override
                public void onLoaded(ChannelListResult channelListResult) {
                    if (mView != null) {
                        mView.handleChannelResult(channelListResult);
                    }
                }
            });
        } else {
            loadNewChannelList(mParams);
        }
    }

    /**
     * Fetches the channel list through ChannelUtil and forwards the result unfiltered. mView is
     * checked for null because the callback may arrive after the view is gone.
     */
    private void loadNewChannelList(ChannelListParams channelListParams) {
        ChannelUtil.loadChannelList(context, channelListParams, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult channelListResult) {
                if (mView != null) {
                    mView.handleChannelResult(channelListResult);
                }
            }
        });
    }

    @Override
    public void cacheChannelResult(ChannelListParams mParams, ChannelListResult mResult) {
        // A new LocalDataManager is created for each call, so nothing is kept in this presenter
        // between saves.
        new LocalDataManager(context).saveChannelList(mParams, mResult);
    }

    /**
     * Loads three parts of the default home layout: the banner carousel, the middle navigation
     * channels and the channel list.
     */
    @Override
    public void requestHomeData(String bannerChannelId, String middleNavChannelId, String channelListChannelId) {
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setCode(channelListChannelId);
        // When system security protection is enabled, the channel list request is skipped and an
        // empty result is emitted, so zip still gets its item.
        Observable<ChannelListResult> channelListRequester = AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled() ?
                Observable.just(
                new ChannelListResult()) :
                ChannelUtil.loadChannelWithCache(context, channelListParams);
        Observable<NewsContentResult> bannerRequester = getBannerRequestObservable(bannerChannelId);
        ChannelListParams channelListParams1 = new ChannelListParams();
        channelListParams1.setCode(middleNavChannelId);
        // Same skip rule as the channel list, applied to the middle navigation channels.
        Observable<ChannelListResult> middleNavRequester = AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled() ?
                Observable.just(
                        new ChannelListResult()) :
                ChannelUtil.loadChannelWithCache(context, channelListParams1);
        // Zip argument order fixes which result goes to which setter. Here banner goes to
        // bannerResult, middle nav to middleNavResult and channel list to channelListResult.
        Observable.zip(bannerRequester, middleNavRequester, channelListRequester, (bannerResult, middleNavResult, channelListResult) -> {
            MergeData mergeData = new MergeData();
            mergeData.setBannerResult(bannerResult);
            mergeData.setMiddleNavResult(middleNavResult);
            mergeData.setChannelListResult(channelListResult);
            return mergeData;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(mView)).subscribe(new Observer<MergeData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MergeData mergeData) {
                mView.handleHomeResult(mergeData);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A fresh empty holder is sent so the view is still called once when any source
                // fails.
                mView.handleHomeResult(new MergeData());
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Builds the carousel request by formatting the channel id into a fixed URL template and
     * parsing the body. Errors from the request or from parsing in map are replaced with an empty
     * NewsContentResult, so this source never ends a zip with an error.
     */
    private Observable<NewsContentResult> getBannerRequestObservable(String bannerChannelId) {
        return RetrofitManager.
                getInstance()
                .createService(CityApiService.class)
                .fetchRootBodyR(String.format("https://news.example/json/carousel/%s.carouseljson", bannerChannelId))
                .map(body -> {
                    NewsContentResult result = NewsResponseParser.parseNewsContent(body);
                    return result;
                })
                .onErrorResumeNext(error->Observable.just(new NewsContentResult()));
    }

    /**
     * Loads the JXXW layout: top background banner, pinned top news, middle navigation, the user's
     * frequent services and a second carousel.
     */
    @Override
    public void requestJXXWHomeData(String topBgId, String topNewsId, String middleNavId, String channelListId) {
        Observable<NewsContentResult> bannerRequester = getBannerRequestObservable(topBgId);
        // getTopNewsRequestObservable has no error recovery, so a failure there sends the whole
        // load to onError and the view gets an empty holder.
        Observable<NewsContentResult> topNewsRequester = getTopNewsRequestObservable(topNewsId);
        ChannelListParams middleNavParams = new ChannelListParams();
        middleNavParams.setCode(middleNavId);
        Observable<ChannelListResult> middleNavRequester = ChannelUtil.loadChannelWithCache(context, middleNavParams);
        // On the first launch the stored frequent services are cleared before loading them
        Observable<ServiceBeanResult> userCommonServiceListRequester = (SpUtils.getBoolean(context, "JXXW_FIRST_OPEN_APP", true) ?
                delUserFrequentService() : getJXXWUserFrequentService());
        // Uses the carousel request for the channelListId argument, and the zip below stores its
        // result in bannerResult.
        Observable<NewsContentResult> channelListRequester = getBannerRequestObservable(channelListId);
        // Order matters here. The middle navigation result is stored through setChannelListResult,
        // and the carousel built from channelListId is stored through setBannerResult.
        Observable.zip(bannerRequester, topNewsRequester, middleNavRequester, userCommonServiceListRequester, channelListRequester, (topBgBannerResult, topNewsResult, channelListResult, serviceResult, bannerResult) -> {
            MergeData mergeData = new MergeData();
            mergeData.setTopBgBannerResult(topBgBannerResult);
            mergeData.setTopNewsResult(topNewsResult);
            mergeData.setChannelListResult(channelListResult);
            mergeData.setServiceResult(serviceResult);
            mergeData.setBannerResult(bannerResult);
            return mergeData;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(mView)).subscribe(new Observer<MergeData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MergeData result) {
                mView.handleHomeResult(result);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.handleHomeResult(new MergeData());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads the ZW layout from two carousels and the middle navigation channels. Like
     * requestHomeData, it skips the navigation request when security protection is on.
     */
    @Override
    public void requestZWData(String topBannerId, String middleNavId, String bannerId) {
        Observable<NewsContentResult> bannerRequester = getBannerRequestObservable(topBannerId);
        ChannelListParams middleNavParams = new ChannelListParams();
        middleNavParams.setCode(middleNavId);
        Observable<ChannelListResult> middleNavRequester = AppThemeInstance.getInstance().isSystemSecurityProtectionEnabled() ?
                Observable.just(new ChannelListResult()) :
                ChannelUtil.loadChannelWithCache(context, middleNavParams);
        Observable<NewsContentResult> channelListRequester = getBannerRequestObservable(bannerId);
        // The middle navigation result goes into channelListResult. The carousel from bannerId
        // goes into bannerResult, and the one from topBannerId goes into topBgBannerResult.
        Observable.zip(bannerRequester, middleNavRequester, channelListRequester, (topBgBannerResult, channelListResult, bannerResult) -> {
            MergeData mergeData = new MergeData();
            mergeData.setTopBgBannerResult(topBgBannerResult);
            mergeData.setChannelListResult(channelListResult);
            mergeData.setBannerResult(bannerResult);
            return mergeData;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(mView)).subscribe(new Observer<MergeData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MergeData mergeData) {
                mView.handleHomeResult(mergeData);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.handleHomeResult(new MergeData());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Chooses the service source by channel variant. Variant 60 reads the SGY mini-program list
     * and reports it through handleSGYUserFrequentServiceResult. All others read the JXXW service
     * list through handleUserFrequentServiceResult.
     */
    @Override
    public void requestJXXWUserFrequentService() {

        if (ChannelFlags.isVariant60()) {
            getSGYUserFrequentService()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(LifecycleTransformers.bindToLifecycle(mView)).subscribe(new Observer<MiniProgramBeanResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(MiniProgramBeanResult result) {
                    mView.handleSGYUserFrequentServiceResult(result);
                }

                @Override
                public void onError(Throwable e) {
                    // On error the stack trace is printed and the view is not called, unlike the
                    // zip-based loads.
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        } else {
            getJXXWUserFrequentService().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(mView)).subscribe(new Observer<ServiceBeanResult>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ServiceBeanResult serviceBeanResult) {
                    mView.handleUserFrequentServiceResult(serviceBeanResult);
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            });
        }


    }

    /**
     * Loads the top part of the SGY home page at once and prepares the lower part as a separate
     * observable. The view decides when to start that lower part.
     */
    @Override
    public void requestSGYHomeData(String topServiceId, String channelListId, String bannerId, String middleNavId, String menuHDZFId, String menuHDZFTopId, String menuHDTopId, String menuDSPId) {
        ChannelListParams topServiceParam = new ChannelListParams();
        topServiceParam.setCode(topServiceId);
        Observable<ChannelListResult> topServiceRequester = ChannelUtil.loadChannelWithCache(context, topServiceParam);
        ChannelListParams channelListParam = new ChannelListParams();
        channelListParam.setCode(channelListId);
        Observable<ChannelListResult> channelListRequester = ChannelUtil.loadChannelWithCache(context, channelListParam);
        // On the first launch the stored frequent services are cleared before loading them
        Observable<MiniProgramBeanResult> userCommonServiceListRequester = (SpUtils.getBoolean(context, "JXXW_FIRST_OPEN_APP", true) ?
                delSGYUserFrequentService() : getSGYUserFrequentService());
        // Banner data here comes from a channel news list, not the carousel endpoint, and it also
        // falls back to an empty result on error.
        Observable<NewsContentResult> bannerRequester = getChannelNewsListRequestObservable(bannerId);
        ChannelListParams middleNavParam = new ChannelListParams();
        middleNavParam.setCode(middleNavId);
        Observable<ChannelListResult> middleNavRequester = ChannelUtil.loadChannelWithCache(context, middleNavParam);

        ChannelListParams hdzqTopParam = new ChannelListParams();
        hdzqTopParam.setCode(menuHDZFId);
        // Channel codes come from menuHDZFId, and the result is stored as the zjbs channel result
        // in the merged data.
        Observable<ChannelListResult> zjbsChannelRequester = ChannelUtil.loadChannelWithCache(context, hdzqTopParam);
        Observable<NewsContentResult> hdzqTopNewsListRequester = getChannelNewsListRequestObservable(menuHDZFTopId);
        Observable<NewsContentResult> hdzqRequester = getChannelNewsListRequestObservable(menuHDTopId);
        Observable<NewsContentResult> dspRequester = getChannelNewsListRequestObservable(menuDSPId);
        // Not subscribed here; handed to the view to load the lower part of the page
        Observable<SGYHomeMergeData> jxxwOrSgyChannelRequester =
                Observable.zip(
                        middleNavRequester,
                        zjbsChannelRequester,
                        hdzqTopNewsListRequester,
                        hdzqRequester,
                        dspRequester,
                        (mhwyChannelResult, zjbsChannelResult, hdzqTopNewsListResult, hdzqNewsListResult, dspNewsListResult) -> {
                            SGYHomeMergeData mergeData = new SGYHomeMergeData();
                            mergeData.setMhwyChannelResult(mhwyChannelResult);
                            mergeData.setZjbsChannelResult(zjbsChannelResult);
                            mergeData.setHdzqTopNewsListResult(hdzqTopNewsListResult);
                            mergeData.setHdzqNewsListResult(hdzqNewsListResult);
                            mergeData.setDspNewsListResult(dspNewsListResult);
                            return mergeData;
                        });
        // Only these four sources are subscribed now. On first launch,
        // userCommonServiceListRequester deletes the stored services and then fetches them again.
        Observable.zip(topServiceRequester, channelListRequester, userCommonServiceListRequester, bannerRequester, (topServiceResult, channelListResult, frequentServiceResult, bannerResult) -> {
            SGYHomeMergeData mergeData = new SGYHomeMergeData();
            mergeData.setTopServiceResult(topServiceResult);
            mergeData.setChannelListResult(channelListResult);
            mergeData.setFrequentServiceResult(frequentServiceResult);
            mergeData.setBannerResult(bannerResult);
            return mergeData;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(mView)).subscribe(new Observer<SGYHomeMergeData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SGYHomeMergeData result) {
                // The lower-part observable is cold, so its five requests start only when the view
                // subscribes to it. Subscribing twice repeats them.
                mView.handleSGYHomeResult(result, jxxwOrSgyChannelRequester);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // The lower-part observable is still passed on failure, so the view can load the
                // lower section even when the top part fails.
                mView.handleSGYHomeResult(new SGYHomeMergeData(), jxxwOrSgyChannelRequester);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Builds the SGY service page from the channel list, the common mini-program list and a
     * channel news list. The view receives them through handleSGYServiceResult.
     */
    @Override
    public void requestSGYServiceData(String channelListId, String commonServiceId) {
        ChannelListParams channelListParam = new ChannelListParams();
        channelListParam.setCode(channelListId);
        Observable<ChannelListResult> channelListRequester = ChannelUtil.loadChannelWithCache(context, channelListParam);
        // This source has no error recovery, so its failure makes the view receive an empty
        // SGYHomeMergeData.
        Observable<List<MiniProgramBean>> userCommonServiceListRequester =
                getHomecommonservicespathObservable();
        Observable<NewsContentResult> bannerRequester = getChannelNewsListRequestObservable(commonServiceId);
        Observable.zip(channelListRequester, userCommonServiceListRequester, bannerRequester, (channelListResult, frequentServiceList, bannerResult) -> {
            SGYHomeMergeData mergeData = new SGYHomeMergeData();
            mergeData.setChannelListResult(channelListResult);
            mergeData.setFrequentServiceList(frequentServiceList);
            mergeData.setBannerResult(bannerResult);
            return mergeData;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new Observer<SGYHomeMergeData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SGYHomeMergeData sgyHomeMergeData) {
                        mView.handleSGYServiceResult(sgyHomeMergeData);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        mView.handleSGYServiceResult(new SGYHomeMergeData());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches a channel news list and keeps only pinned items. For example, items with isTop 0 or
     * below are removed, and those with 1 or 2 stay. Errors are not caught here and pass on to the
     * subscriber.
     */
    private Observable<NewsContentResult> getTopNewsRequestObservable(String topNewsId) {
        return RetrofitManager
                .getInstance()
                .createService(CityApiService.class)
                .fetchRootBodyK(String.format("https://news.example/json/channel/%s/list.json", topNewsId))
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    NewsContentResult result = NewsResponseParser.parseNewsContent(body);
                    List<NewsItemBean> newsList = result.getList();
                    // Keep only the pinned items
                    if (newsList != null && !newsList.isEmpty()) {
                        Iterator<NewsItemBean> iterator = newsList.iterator();
                        while (iterator.hasNext()) {
                            NewsItemBean item = iterator.next();
                            // Removal goes through the iterator because removing from the list
                            // inside the loop would throw ConcurrentModificationException.
                            if (item.getIsTop() < 1) {
                                iterator.remove();
                            }
                        }
                    }
                    return result;
                });
    }

    /**
     * Same request as the top news list, but it keeps only items whose content type equals 21 and
     * drops every other type.
     */
    private Observable<NewsContentResult> getServiceRequestObservable(String serviceId) {
        return RetrofitManager
                .getInstance()
                .createService(CityApiService.class)
                .fetchRootBodyK(String.format("https://news.example/json/channel/%s/list.json", serviceId))
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    NewsContentResult result = NewsResponseParser.parseNewsContent(body);
                    List<NewsItemBean> newsList = result.getList();
                    // Keep only the items of content type 21
                    if (newsList != null && !newsList.isEmpty()) {
                        Iterator<NewsItemBean> iterator = newsList.iterator();
                        while (iterator.hasNext()) {
                            NewsItemBean item = iterator.next();
                            if (item.getContentType() != 21) {
                                iterator.remove();
                            }
                        }
                    }
                    return result;
                });
    }

    /**
     * Reads the common mini-program list from a fixed resource path with no parameters and no
     * error fallback.
     */
    private Observable<List<MiniProgramBean>> getHomecommonservicespathObservable() {
        return RetrofitManager
                .getInstance()
                .createService(CityApiService.class)
                .getMiniProgramList("https://services.example/miniapp/homecommonservicespath/4c5cd7e99fff44a7a54a70bd161e18ac.json");
    }

    /**
     * Generic channel news list request. Parse or network errors become an empty result, and it
     * has no own subscribeOn, so it runs on the scheduler chosen by the outer chain.
     */
    private Observable<NewsContentResult> getChannelNewsListRequestObservable(String channelId) {
        return RetrofitManager
                .getInstance()
                .createService(CityApiService.class)
                .fetchRootBodyK(String.format("https://news.example/json/channel/%s/list.json", channelId))
                .map(body -> {
                    NewsContentResult result = NewsResponseParser.parseNewsContent(body);
                    return result;
                })
                .onErrorResumeNext(error->Observable.just(new NewsContentResult()));
    }


    /**
     * Requests at most 5 common services for the logged-in user id, on top of the base parameters
     * from BaseParam.
     */
    private Observable<MiniProgramBeanResult> getUserCommonServiceListObservable() {
        HashMap<String, String> map = new BaseParam().getMap();
        map.put("userId", UserInfoManager.getInstance().getUserId());
        map.put("size", String.valueOf(5));
        return RetrofitManager.getInstance().createService(CityApiService.class).getUserCommonServiceList(map);
    }


    /**
     * On first launch, deletes the SGY frequent services stored on the server and then fetches
     * them. The fetch runs whether the delete succeeds or fails, so the caller always gets a
     * MiniProgramBeanResult.
     */
    private Observable<MiniProgramBeanResult> delSGYUserFrequentService() {
        HashMap<String, String> map = new BaseParam().getMap();
        // The device id is sent as userId only when the user has no id; otherwise only the base
        // parameters go out.
        if (!UserInfoManager.getInstance().hasId()) {
            map.put("userId", AppConfig.getDeviceId());
        }
        // The flag is cleared when this method builds the observable, before any request is sent.
        // A failed or never-subscribed delete is therefore not retried on a later launch. Because
        // requestJXXWHomeData reads the same key, only the first of the two home loads performs a
        // delete.
        SpUtils.putBoolean(context, "JXXW_FIRST_OPEN_APP", false);
        // After observeOn the follow-up fetch is subscribed from the main thread, but its own
        // subscribeOn moves the network call back to IO.
        return RetrofitManager.getInstance().createService(CityApiService.class).deleteUserFrequentService(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse, Observable<MiniProgramBeanResult>>() {
                    @Override
                    public Observable<MiniProgramBeanResult> apply(BaseResponse baseResponse) throws Exception {
                        return getSGYUserFrequentService();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<MiniProgramBeanResult>>() {
                    // Delete failures fall through to the plain fetch, which itself returns an
                    // empty result on error.
                    @Override
                    public Observable<MiniProgramBeanResult> apply(Throwable error) throws Exception {
                        return getSGYUserFrequentService();
                    }
                });
    }

    /**
     * Fetches the SGY frequent services for this device id. The map step passes the result through
     * unchanged, and any error becomes an empty MiniProgramBeanResult so zip callers are not
     * failed by it.
     */
    private Observable<MiniProgramBeanResult> getSGYUserFrequentService() {
        HashMap<String, String> map = new BaseParam().getMap();
        map.put("deviceId", AppConfig.getDeviceId());
        return RetrofitManager.getInstance().createService(CityApiService.class).getUserFrequentServiceMini(map).subscribeOn(Schedulers.io()).map(result -> {
            return result;
        }).onErrorResumeNext(new Function<Throwable, Observable<MiniProgramBeanResult>>() {
            @Override
            public Observable<MiniProgramBeanResult> apply(Throwable throwable) throws Exception {
                return Observable.just(new MiniProgramBeanResult());
            }
        });
    }


    /**
     * JXXW counterpart of delSGYUserFrequentService. It uses the frequent-service delete endpoint,
     * follows with getJXXWUserFrequentService on both success and error, and clears the same
     * first-open flag at build time.
     */
    private Observable<ServiceBeanResult> delUserFrequentService() {
        HashMap<String, String> map = new BaseParam().getMap();
        if (!UserInfoManager.getInstance().hasId()) {
            map.put("userId", AppConfig.getDeviceId());
        }
        SpUtils.putBoolean(context, "JXXW_FIRST_OPEN_APP", false);
        return RetrofitManager.getInstance().createService(CityApiService.class).deleteFrequentService(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<BaseResponse, Observable<ServiceBeanResult>>() {
                    @Override
                    public Observable<ServiceBeanResult> apply(BaseResponse baseResponse) throws Exception {
                        return getJXXWUserFrequentService();
                    }
                })
                .onErrorResumeNext(new Function<Throwable, Observable<ServiceBeanResult>>() {
                    @Override
                    public Observable<ServiceBeanResult> apply(Throwable error) throws Exception {
                        return getJXXWUserFrequentService();
                    }
                });
    }

    /**
     * Fetches the JXXW frequent services for this device id. Errors are replaced by an empty
     * ServiceBeanResult, so this source always emits one item to a zip.
     */
    private Observable<ServiceBeanResult> getJXXWUserFrequentService() {
        HashMap<String, String> map = new BaseParam().getMap();
        map.put("deviceId", AppConfig.getDeviceId());
        return RetrofitManager.getInstance().createService(CityApiService.class)
                .getFrequentServiceSvc(map).subscribeOn(Schedulers.io()).map(result -> {
                    return result;
                }).onErrorResumeNext(new Function<Throwable, Observable<ServiceBeanResult>>() {
                    @Override
                    public Observable<ServiceBeanResult> apply(Throwable throwable) throws Exception {
                        return Observable.just(new ServiceBeanResult());
                    }
                });
    }


}
