/*
 * Supplies a channel page with its sub-channel list and a stream for its banner carousel.
 * ChannelUtil loads the channel list and the view receives it by callback. The carousel is an
 * Observable the caller subscribes to. It first tries a local cache through LocalDataManager;
 * otherwise it picks one of three network endpoints from the channel's settings and caches
 * successful parses. On any error it falls back to whatever cache entry exists.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.text.TextUtils;

import cn.eltetor.ChannelUtil;
import cn.eltetor.CityApiService;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import cn.eltetor.NewsResponseParser;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.ChildChannelWrapper;

public class ChildChannelPresenter extends BasePresenter<ChildChannelWrapper.View> implements ChildChannelWrapper.Presenter {

    public ChildChannelPresenter(Context context, ChildChannelWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public void requestChannelListByCode(ChannelListParams channelListParams) {
        // ChannelUtil reports through onLoaded; mView is checked for null before the result is
        // delivered.
        ChannelUtil.loadChannelList(context, channelListParams, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult channelListResult) {
                if (mView != null) {
                    mView.handleChannelListByCode(channelListResult);
                }
            }
        });
    }

    /**
     * Returns a cold Observable with no schedulers applied. Nothing is read or fetched until a
     * caller subscribes, and the caller decides which threads the cache and network work run on.
     */
    public Observable<NewsContentResult> getBannerRequestObservable(ChannelBean channelBean) {
        final LocalDataManager localDataManager = new LocalDataManager(context);
        if (channelBean.isVirtual()) {
            // Virtual channels get an empty result at once, without touching cache or network.
            return Observable.just(new NewsContentResult());
        }
        final CarouseListParams params = new CarouseListParams();
        // Channels whose source type is "other" are addressed by their other channel and site
        // codes; all others by carousel JSON path and channel id. These fields decide which
        // endpoint is chosen below.
        if (TextUtils.equals(channelBean.getSourceType(), "other")) {
            params.setChannelCode(channelBean.getOtherChannel());
            params.setSiteCode(channelBean.getOtherSite());
        } else {
            params.setCarouselJsonPath(channelBean.getCarouselJsonPath());
            params.setChannelId(channelBean.getId());
        }
        return Observable.just(params)
                .flatMap((Function<CarouseListParams, ObservableSource<NewsContentResult>>) carouseListParams -> {
                    // a cached carousel younger than 15 minutes with a matching non-zero version is reused
                    NewsContentResult newsContentResult = localDataManager.getCarouselList(carouseListParams);
                    // Example: an entry saved 20 minutes ago is 1,200,000 ms old, over the 900,000
                    // ms limit, so it is refetched. When the request version is 0 the cache is
                    // never used here, even if fresh.
                    if (null != newsContentResult && System.currentTimeMillis() - newsContentResult.getSaveTime() <= 15 * 60 * 1000
                            && carouseListParams.getVersion() == newsContentResult.getVersion() && carouseListParams.getVersion() != 0) {
                        return Observable.just(newsContentResult);
                    } else {
                        // Endpoint choice: a non-empty carousel JSON path uses fetchRootBodyR.
                        // Otherwise a non-empty site code, set only for "other" channels, uses
                        // getShareCarouselList. Otherwise getCarouselListBody is used, which
                        // includes an "other" channel with an empty site code.
                        String carouselJsonPath = carouseListParams.getCarouselJsonPath();
                        if (TextUtils.isEmpty(carouselJsonPath)) {
                            if (TextUtils.isEmpty(carouseListParams.getSiteCode())) {
                                return RetrofitManager.getInstance().createService(CityApiService.class)
                                        .getCarouselListBody(carouseListParams.getMap())
                                        .map(responseBody -> {
                                            NewsContentResult newsContentResult_ = NewsResponseParser.parseNewsContent(responseBody);
                                            // Only successful parses are cached, stamped with the
                                            // current time so the age check can expire them. A
                                            // failed parse is still returned to the subscriber but
                                            // leaves the stored entry untouched.
                                            if (newsContentResult_.isSuccess()) {
                                                newsContentResult_.setSaveTime(System.currentTimeMillis());
                                                // A response without its own version takes the
                                                // version from the request, so a later lookup can
                                                // match on it. params and carouseListParams are the
                                                // same object here, since the stream starts from
                                                // Observable.just(params).
                                                if (newsContentResult_.getVersion() == 0) {
                                                    newsContentResult_.setVersion(params.getVersion());
                                                }
                                                localDataManager.saveCarouselList(params, newsContentResult_);
                                            }
                                            return newsContentResult_;
                                        });
                            } else {
                                return RetrofitManager.getInstance().createService(CityApiService.class)
                                        .getShareCarouselList(carouseListParams.getMap())
                                        .map(responseBody -> {
                                            NewsContentResult newsContentResult_ = NewsResponseParser.parseNewsContent(responseBody);
                                            if (newsContentResult_.isSuccess()) {
                                                newsContentResult_.setSaveTime(System.currentTimeMillis());
                                                if (newsContentResult_.getVersion() == 0) {
                                                    newsContentResult_.setVersion(params.getVersion());
                                                }
                                                localDataManager.saveCarouselList(params, newsContentResult_);
                                            }
                                            return newsContentResult_;
                                        });
                            }
                        } else {
                            return RetrofitManager.getInstance()
                                    .createService(CityApiService.class)
                                    .fetchRootBodyR(carouselJsonPath)
                                    .map(responseBody -> {
                                        NewsContentResult newsContentResult_ = NewsResponseParser.parseNewsContent(responseBody);
                                        if (newsContentResult_.isSuccess()) {
                                            newsContentResult_.setSaveTime(System.currentTimeMillis());
                                            if (newsContentResult_.getVersion() == 0) {
                                                newsContentResult_.setVersion(params.getVersion());
                                            }
                                            localDataManager.saveCarouselList(params, newsContentResult_);
                                        }
                                        return newsContentResult_;
                                    });
                        }
                    }
                }).onErrorResumeNext(new Function<Throwable, ObservableSource<? extends NewsContentResult>>() {
                    @Override
                    public ObservableSource<? extends NewsContentResult> apply(Throwable throwable) throws Exception {
                        // Errors from the cache read, the network or parsing land here. The stored
                        // entry is returned whatever its age or version, or an empty
                        // NewsContentResult when nothing is stored, so an upstream failure reaches
                        // subscribers as a result rather than as onError.
                        NewsContentResult newsContentResult = localDataManager.getCarouselList(params);
                        return Observable.just(newsContentResult == null ? new NewsContentResult() : newsContentResult);
                    }
                });
    }
}
