/*
 * Loads live-stream lists and hands them to the view, either as single paged lists or as one
 * merged bundle built by zipping several requests. Each public request builds a param object and
 * calls CityApiService through NewLivePlatformRetrofitManager; the channel list goes through
 * WeatherApi instead. Results are delivered on the Android main thread, the stream is tied to the
 * lifecycle of mView and the fragment, and the result goes to a handle* method on mView. The
 * private get*Observable helpers turn any error into an empty result object, so a zipped merge
 * still emits when one of its sources fails. Booking toggles go through doAdvance, which reports
 * back only on a 200 status.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.BaseObserver;
import cn.eltetor.CityApiService;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.NewsResponseParser;
import cn.eltetor.WeatherApi;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.live.DoAdvanceNewParams;
import com.dravator.basic.dao.model.params.live.LiveNewListParam;
import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.newlive.NewLivePlatformRetrofitManager;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;

public class NewLivePlatformPresenter extends BasePresenter<LiveNewAppointWrapper.View> implements LiveNewAppointWrapper.Presenter {

    /**
     * Kept so that each stream can be bound to this fragment's lifecycle together with the view.
     * requestColumnPreviewLive is the one request that binds to context instead.
     */
    private Fragment fragment;

    public NewLivePlatformPresenter(Context context, LiveNewAppointWrapper.View view, Fragment fragment) {
        super(context, view);
        this.fragment = fragment;
    }

    /**
     * The body is empty, so any error routed here is dropped. The Rx paths below log their own
     * failures.
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {

    }

    /**
     * type 2 calls the column endpoint with columnCode and sends the params as a non-null map. Any
     * other type asks for the user's booked lives and ignores columnCode. Example: type 2, column
     * "a", page 1, size 20 returns that column's page 1, while type 1 with the same arguments
     * returns booked lives page 1.
     */
    @Override
    public void requestChannelLiveList(String columnCode, int pageNum, int pageSize, int status, int type) {
        Observable<NewsLiveContentResult> observable;
        if (type == 2) {
            ChannelLiveListparams params = new ChannelLiveListparams();
            params.setColumnCode(columnCode);
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            params.setLiveState(status);
            observable = NewLivePlatformRetrofitManager.getInstance().createService(CityApiService.class).getColumnLiveListByCode(params.getMapNotNull());
        } else {
            LiveNewListParam params = new LiveNewListParam();
            params.setPageNum(pageNum);
            params.setPageSize(pageSize);
            params.setLiveState(status);
            observable = NewLivePlatformRetrofitManager.getInstance().createService(CityApiService.class).getUserBookingLive(params);
        }
        // The last observeOn decides the delivery thread, so handleLiveResult always runs on the
        // main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment)).subscribe(new BaseObserver<NewsLiveContentResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewsLiveContentResult result) {
                mView.handleLiveResult(result);
            }

            // A failed request still reaches the view as handleLiveResult(null), so the view's
            // handler must tolerate a null result.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.handleLiveResult(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void requestLiveListByState(int pageNum) {
        // Without a banner channel code for the region, an empty NewsContentResult is emitted at
        // once, so zip still gets all six of its sources.
        String channelCodeMain = AppFeatureSwitches.getLiveBannerChannelCodeForRegion();
        final Observable<NewsContentResult> bannerObservable;
        if (TextUtils.isEmpty(channelCodeMain)) {
            bannerObservable = Observable.just(new NewsContentResult());
        } else {
            bannerObservable = getBannerRequestObservable(channelCodeMain);
        }
        // zip emits once every source has emitted. The lambda receives the sources in order:
        // banner, state 1 (always 60 per page), state 2, state 3, recommendations and channels.
        // pageSize for states 2 and 3 is not a parameter of this method; it resolves to an
        // inherited member. Each helper turns errors into empty results, so one failed request
        // gives an empty section rather than failing the whole page.
        Observable.zip(bannerObservable,
                getLiveRequestObservable(1, pageNum, 60),
                getLiveRequestObservable(2, pageNum, pageSize),
                getLiveRequestObservable(3, pageNum, pageSize),
                getLiveRequestObservable2(), AppFeatureSwitches.isShowLiveChannelList() ? getLiveChannelRequestObservable() : Observable.just(new LiveChannelListResult()),
                (newsContentResult1, livePreviewListResult, liveOnListResult, playbackResult, recommentResult,
                 liveChannelListResult) -> {
                    NewsLiveMergeData2 newsLiveMergeData = new NewsLiveMergeData2();
                    newsLiveMergeData.setTopBannerNewsListResult(newsContentResult1);
                    newsLiveMergeData.setLiveChannelListResult(liveChannelListResult);
                    newsLiveMergeData.setLivePreviewListResult(livePreviewListResult);
                    newsLiveMergeData.setLiveOnListResult(liveOnListResult);
                    newsLiveMergeData.setLivePlaybackResult(playbackResult);
                    newsLiveMergeData.setLiveRecommendResult(recommentResult);
                    return newsLiveMergeData;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(mView, fragment)).subscribe(new BaseObserver<NewsLiveMergeData2>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(NewsLiveMergeData2 newsLiveMergeData) {
                mView.handleLiveMergeResult(newsLiveMergeData);
            }

            // Errors reaching this point are only printed, and the view gets no merged result for
            // the page.
            @Override
            public void onError(Throwable throwable) {

                throwable.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * type 2 or 3 uses the general live-list endpoint with a non-null map. Any other type, e.g. 1,
     * asks for the user's booked lives and passes the param object itself.
     */
    @Override
    public void requestLiveList(int pageNum, int pageSize, int status, int type) {
        LiveNewListParam params = new LiveNewListParam();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setLiveState(status);
        Observable<NewsLiveContentResult> observable;
        if (type == 2 || type == 3) {
            observable = NewLivePlatformRetrofitManager.getInstance().createService(CityApiService.class).getLiveList(params.getMapNotNull());
        } else {
            observable = NewLivePlatformRetrofitManager.getInstance().createService(CityApiService.class).getUserBookingLive(params);
        }
        observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment)).subscribe(new BaseObserver<NewsLiveContentResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewsLiveContentResult result) {

                mView.handleLiveResult(result);
            }

            // As in requestChannelLiveList, failure is signalled to the view as a null result.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.handleLiveResult(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Column variant of the merged page. It builds the same three state lists plus
     * recommendations, but the banner and channel-list fields of the merged data are not set here.
     */
    @Override
    public void requestColumnLiveListByCode(String columnCode, int pageNum) {
        // State 1 asks for 60 items per page, while states 2 and 3 use the inherited pageSize.
        // Errors in any source become empty results, so zip still emits.
        Observable.zip(getColumnLiveRequestObservable(columnCode, 1, pageNum, 60),
                getColumnLiveRequestObservable(columnCode, 2, pageNum, pageSize),
                getColumnLiveRequestObservable(columnCode, 3, pageNum, pageSize),
                getLiveRequestObservable2(),

                (livePreviewListResult, liveOnListResult, playbackResult, recommentResult) -> {

                    NewsLiveMergeData2 newsLiveMergeData = new NewsLiveMergeData2();
                    newsLiveMergeData.setLivePreviewListResult(livePreviewListResult);
                    newsLiveMergeData.setLiveOnListResult(liveOnListResult);
                    newsLiveMergeData.setLivePlaybackResult(playbackResult);
                    newsLiveMergeData.setLiveRecommendResult(recommentResult);
                    return newsLiveMergeData;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(mView, fragment)).subscribe(new BaseObserver<NewsLiveMergeData2>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(NewsLiveMergeData2 newsLiveMergeData) {
                mView.handleLiveMergeResult(newsLiveMergeData);
            }

            @Override
            public void onError(Throwable throwable) {

                throwable.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Fetches only the column's state-1 list, 60 per page, and binds the stream to context rather
     * than to the view and fragment. Failures are printed and the view gets no callback.
     */
    @Override
    public void requestColumnPreviewLive(String columnCode, int pageNum) {
        getColumnLiveRequestObservable(columnCode, 1, pageNum, 60).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(context)).subscribe(new BaseObserver<NewsLiveContentResult>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(NewsLiveContentResult result) {
                mView.handleLiveResult(result);
            }

            @Override
            public void onError(Throwable throwable) {

                throwable.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * Because subscribeOn(io) is applied in each helper, each zipped source subscribes on an io
     * worker, so the requests run side by side. onErrorResumeNext turns any failure into an empty
     * NewsLiveContentResult.
     */
    private Observable<NewsLiveContentResult> getColumnLiveRequestObservable(String columnCode, int status, int pageNum, int pageSize) {
        ChannelLiveListparams params = new ChannelLiveListparams();
        params.setColumnCode(columnCode);
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setLiveState(status);
        return NewLivePlatformRetrofitManager.getInstance().createService(CityApiService.class).getColumnLiveListByCode(params.getMapNotNull()).subscribeOn(Schedulers.io()).
                onErrorResumeNext(throwable -> Observable.just(new NewsLiveContentResult()));
    }

    /**
     * Inserts channelCode into a fixed URL pattern and fetches it through the general
     * RetrofitManager, not the live-platform one. The body is parsed with NewsResponseParser, and
     * network or parse errors yield an empty NewsContentResult. This helper has no subscribeOn of
     * its own; in requestLiveListByState the outer subscribeOn(io) places its subscription on an
     * io thread.
     */
    private Observable<NewsContentResult> getBannerRequestObservable(String channelCode) {
        return RetrofitManager.getInstance().createService(CityApiService.class).fetchRootBodyR(String.format("https://carousel.example/json/carousel/%s.carouseljson", channelCode)).
                map(NewsResponseParser::parseNewsContent)
                .onErrorResumeNext(throwable -> Observable.just(new NewsContentResult()));
    }

    /**
     * General live list for one state, sent as a non-null map. Errors become an empty result.
     */
    private Observable<NewsLiveContentResult> getLiveRequestObservable(int status, int pageNum, int pageSize) {
        LiveNewListParam params = new LiveNewListParam();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setLiveState(status);
        return NewLivePlatformRetrofitManager.getInstance().createService(CityApiService.class).getLiveList(params.getMapNotNull()).subscribeOn(Schedulers.io()).
                onErrorResumeNext(throwable -> Observable.just(new NewsLiveContentResult()));


    }

    /**
     * The recommendation list sends only a fresh BaseParam's non-null map, so it does not depend
     * on page or state.
     */
    private Observable<NewsLiveContentResult> getLiveRequestObservable2() {
        BaseParam params = new BaseParam();
        return NewLivePlatformRetrofitManager.getInstance().createService(CityApiService.class).getRecommendLiveList(params.getMapNotNull()).subscribeOn(Schedulers.io()).
                onErrorResumeNext(throwable -> Observable.just(new NewsLiveContentResult()));


    }

    /**
     * Sends getMap() of a fresh BaseParam, unlike the other helpers, which send getMapNotNull().
     * Errors become an empty LiveChannelListResult.
     */
    private Observable<LiveChannelListResult> getLiveChannelRequestObservable() {

        return NewLivePlatformRetrofitManager.getInstance().createService(WeatherApi.class)
                .getLiveChannelList(new BaseParam().getMap()).subscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.just(new LiveChannelListResult()));

    }


    /**
     * Sends liveId and type to the booking endpoint. hasAdvanced is not sent; it is passed back
     * unchanged to handleDoAdvance so the view knows which state it started from.
     */
    @Override
    public void doAdvance(final String liveId, final int hasAdvanced, int type) {

        DoAdvanceNewParams params = new DoAdvanceNewParams();
        params.setLiveId(liveId);
        params.setType(type);
        NewLivePlatformRetrofitManager.getInstance().createService(CityApiService.class).setBooking(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                compose(LifecycleTransformers.bindToLifecycle(mView, fragment)).
                subscribe(new BaseObserver<DoAdvanceNewResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DoAdvanceNewResult result) {
                        // Only status 200 notifies the view. Any other status, or an error, leaves
                        // the view unchanged.
                        if (result.status==200) {
                            mView.handleDoAdvance(hasAdvanced, type);

                        }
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

    /**
     * Sends the caller's params as a non-null map and reports the same way as the other list
     * requests, with null on error.
     */
    @Override
    public void requestSearchLiveList(LiveNewSearchListParams params) {
        NewLivePlatformRetrofitManager.getInstance().createService(CityApiService.class).findLiveList(params.getMapNotNull()).observeOn(Schedulers.io()).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment)).subscribe(new BaseObserver<NewsLiveContentResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewsLiveContentResult result) {

                mView.handleLiveResult(result);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                mView.handleLiveResult(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
