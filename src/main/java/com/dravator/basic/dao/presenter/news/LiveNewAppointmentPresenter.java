/*
 * Loads the live-stream lists by calling the city API directly through Retrofit and RxJava. Each
 * public method builds a parameter object and picks an endpoint. It runs the call on an IO thread,
 * delivers the result on the Android main thread, and binds the stream to the view and fragment
 * through LifecycleTransformers before handing the result to the view. requestLiveListByState zips
 * six requests built by the private helpers into one NewsLiveMergeData2. Each helper replaces a
 * failure with an empty result, so one failed request does not block the merged reply.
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
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveNewAppointWrapper;

public class LiveNewAppointmentPresenter extends BasePresenter<LiveNewAppointWrapper.View> implements LiveNewAppointWrapper.Presenter {
    /**
     * Lifecycle owner paired with mView in every bindToLifecycle call below; set once in the
     * constructor.
     */
    private Fragment fragment;

    public LiveNewAppointmentPresenter(android.content.Context context, LiveNewAppointWrapper.View view, Fragment fragment) {
        super(context, view);
        this.fragment = fragment;
    }

    /**
     * Does nothing; each request in this presenter handles its own failure in its subscriber's
     * onError.
     */
    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {

    }

    @Override
    public void doAdvance(final String liveId, final int position, final int type) {
        // type goes to the server and is also handed back, with position, to handleDoAdvance;
        // position is never sent.
        DoAdvanceNewParams doAdvanceParams = new DoAdvanceNewParams();
        doAdvanceParams.setLiveId(liveId);
        doAdvanceParams.setType(type);

        // subscribeOn(io) runs the booking call off the main thread, and observeOn makes onNext
        // run on the main thread.
        RetrofitManager.getInstance().createService(CityApiService.class).setBooking(doAdvanceParams).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<DoAdvanceNewResult>() {

                    @Override
                    public void onNext(DoAdvanceNewResult doAdvanceResult) {
                        // Only status 200 reaches the view; any other status, or an error below,
                        // produces no view callback at all.
                        if (doAdvanceResult.status == 200) {
                            mView.handleDoAdvance(position, type);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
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

    @Override
    public void requestChannelLiveList(String columnCode, final int pageNum, final int pageSize, final int liveState, final int type) {
        Observable<NewsLiveContentResult> observable;
        // type 2 queries a column's live list by columnCode; any other type fetches the user's
        // booked lives and ignores columnCode.
        if (type == 2) {
            ChannelLiveListparams channelLiveListparams = new ChannelLiveListparams();
            channelLiveListparams.setColumnCode(columnCode);
            channelLiveListparams.setPageNum(pageNum);
            channelLiveListparams.setPageSize(pageSize);
            channelLiveListparams.setLiveState(liveState);
            observable = RetrofitManager.getInstance().createService(CityApiService.class)
                    .getColumnLiveListByCode(channelLiveListparams.getMapNotNull());
        } else {
            LiveNewListParam liveNewListParam = new LiveNewListParam();
            liveNewListParam.setPageNum(pageNum);
            liveNewListParam.setPageSize(pageSize);
            liveNewListParam.setLiveState(liveState);
            observable = RetrofitManager.getInstance().createService(CityApiService.class)
                    .getUserBookingLive(liveNewListParam);
        }

        // The last observeOn sets the subscriber's thread, so the callbacks below run on the main
        // thread despite the earlier io hop.
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<NewsLiveContentResult>() {

                    @Override
                    public void onNext(NewsLiveContentResult newsLiveContentResult) {
                        mView.handleLiveResult(newsLiveContentResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // A failure is reported as a null result, so handleLiveResult has to
                        // accept null.
                        mView.handleLiveResult(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestLiveList(final int pageNum, final int pageSize, final int liveState, final int type) {
        LiveNewListParam liveNewListParam = new LiveNewListParam();
        liveNewListParam.setPageNum(pageNum);
        liveNewListParam.setPageSize(pageSize);
        liveNewListParam.setLiveState(liveState);
        Observable<NewsLiveContentResult> observable;
        // Both branches share the same params: type 2 uses the general live list filtered by
        // liveState, and any other type uses the user's booking list.
        if (type == 2) {

            observable = RetrofitManager.getInstance().createService(CityApiService.class)
                    .getLiveList(liveNewListParam.getMapNotNull());
        } else {
            observable = RetrofitManager.getInstance().createService(CityApiService.class)
                    .getUserBookingLive(liveNewListParam);
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<NewsLiveContentResult>() {

                    @Override
                    public void onNext(NewsLiveContentResult newsLiveContentResult) {
                        mView.handleLiveResult(newsLiveContentResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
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

    @Override
    public void requestLiveListByState(final int pageNum) {
        // Fixed page size of 60 for all three state lists; only pageNum comes from the caller.
        int pageSize = 60;
        String liveBannerChannelCode = AppFeatureSwitches.getLiveBannerChannelCodeForRegion();
        // An empty region channel code skips the banner request and feeds an empty
        // NewsContentResult into the zip, which keeps its six-source shape.
        Observable<NewsContentResult> newsContentResultObservable = TextUtils.isEmpty(liveBannerChannelCode)
                ? Observable.just(new NewsContentResult()) :
                getBannerRequestObservable(liveBannerChannelCode);
        // zip waits for one item from each of the six sources and combines them once. Each source
        // falls back to an empty result on error, so a failed request leaves a blank section
        // instead of dropping the whole reply. For example, if only the state 3 call fails, the
        // view still gets the banner, states 1 and 2, the recommendations and the channels, with
        // an empty playback result.
        Observable mergeData = Observable.zip(
                newsContentResultObservable,
                getLiveRequestObservable(1, pageNum, pageSize),
                getLiveRequestObservable(2, pageNum, pageSize),
                getLiveRequestObservable(3, pageNum, pageSize),
                getLiveRequestObservable2(), // 推荐
                AppFeatureSwitches.isShowLiveChannelList() ? getLiveChannelRequestObservable() : Observable.just(new LiveChannelListResult()),
                (NewsContentResult contentResult,
                 NewsLiveContentResult onLiveResult,
                 NewsLiveContentResult bookingResult,
                 NewsLiveContentResult replayResult,
                 NewsLiveContentResult liveRecommendResult,
                 LiveChannelListResult liveChannelListResult) -> {
                    // Slots by liveState: the state 1 result fills the preview slot, state 2 the
                    // live-on slot, and state 3 the playback slot.
                    NewsLiveMergeData2 newsMergeData = new NewsLiveMergeData2();
                    newsMergeData.setTopBannerNewsListResult(contentResult);
                    newsMergeData.setLivePreviewListResult(onLiveResult);
                    newsMergeData.setLiveOnListResult(bookingResult);
                    newsMergeData.setLivePlaybackResult(replayResult);
                    newsMergeData.setLiveRecommendResult(liveRecommendResult);
                    newsMergeData.setLiveChannelListResult(liveChannelListResult);
                    return newsMergeData;
                });

        mergeData.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment)).subscribe(new BaseObserver<NewsLiveMergeData2>() {

            @Override
            public void onNext(NewsLiveMergeData2 newsLiveMergeData) {
                mView.handleLiveMergeResult(newsLiveMergeData);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
                // Errors that reach here are only printed; the view gets no callback, unlike the
                // list methods, which pass null.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void requestSearchLiveList(LiveNewSearchListParams liveNewSearchListParams) {
        // Searches with the params' map. As in the other list methods, results go to
        // handleLiveResult and failures arrive there as null.
        RetrofitManager.getInstance().createService(CityApiService.class)
                .findLiveList(liveNewSearchListParams.getMapNotNull()).observeOn(Schedulers.io()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<NewsLiveContentResult>() {

                    @Override
                    public void onNext(NewsLiveContentResult newsLiveContentResult) {
                        mView.handleLiveResult(newsLiveContentResult);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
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

    /**
     * Builds the general live list request for one liveState. Each zipped source has its own
     * subscribeOn(io), so the requests run concurrently instead of one after another, and any
     * failure becomes an empty NewsLiveContentResult.
     */
    private Observable<NewsLiveContentResult> getLiveRequestObservable(final int liveState, final int pageNum, final int pageSize) {
        LiveNewListParam liveNewListParam = new LiveNewListParam();
        liveNewListParam.setPageNum(pageNum);
        liveNewListParam.setPageSize(pageSize);
        liveNewListParam.setLiveState(liveState);
        return RetrofitManager.getInstance().createService(CityApiService.class)
                .getLiveList(liveNewListParam.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.just(new NewsLiveContentResult()));
    }

    /**
     * Recommendation list, requested with a fresh BaseParam's map; on error it falls back to an
     * empty result, like the state lists.
     */
    private Observable<NewsLiveContentResult> getLiveRequestObservable2() {
        BaseParam liveNewListParam = new BaseParam();
        return RetrofitManager.getInstance().createService(CityApiService.class)
                .getRecommendLiveList(liveNewListParam.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.just(new NewsLiveContentResult()));
    }


    /**
     * The channel list comes from WeatherApi instead of CityApiService and uses getMap, not
     * getMapNotNull. It is only requested when isShowLiveChannelList is on.
     */
    private Observable<LiveChannelListResult> getLiveChannelRequestObservable() {
        return RetrofitManager.getInstance().createService(WeatherApi.class)
                .getLiveChannelList(new BaseParam().getMap())
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(throwable -> Observable.just(new LiveChannelListResult()));
    }

    /**
     * Fetches the raw carousel body for columnCode (code news1 requests news1.carouseljson under
     * the carousel path) and parses it with NewsResponseParser. onErrorResumeNext sits after map,
     * so a failed fetch or a failed parse both yield an empty NewsContentResult. Without its own
     * subscribeOn, it runs on the IO thread set by the outer subscribeOn.
     */
    private Observable<NewsContentResult> getBannerRequestObservable(String columnCode) {
        return RetrofitManager.getInstance().createService(CityApiService.class)
                .fetchRootBodyR(String.format("https://media.example/json/carousel/%s" + ".carouseljson", columnCode))
                .map(NewsResponseParser::parseNewsContent)
                .onErrorResumeNext(throwable -> Observable.just(new NewsContentResult()));
    }
}
