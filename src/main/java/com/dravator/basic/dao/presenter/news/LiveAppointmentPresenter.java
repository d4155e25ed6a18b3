/*
 * Loads paged live lists and runs do-advance and cancel-advance requests for the current user,
 * calling the Retrofit service directly instead of the logic pipeline. Each stream runs its HTTP
 * call on the IO scheduler and delivers to mView on the main thread. Three of the four streams are
 * bound to the lifecycle of both the view and the fragment given to the constructor.
 * requestLiveListByState fires three state queries at once and zips them into one
 * NewsLiveMergeData. getLiveRequestObservable turns each failure into an empty result, so the zip
 * still emits.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.eltetor.UserInfoManager;
import cn.eltetor.NewsResponseParser;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.CityApiService;
import cn.eltetor.BaseObserver;
import cn.eltetor.LifecycleTransformers;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveListParam;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.LiveAppointWrapper;

import okhttp3.ResponseBody;

public class LiveAppointmentPresenter extends BasePresenter<LiveAppointWrapper.View> implements LiveAppointWrapper.Presenter {

    /**
     * Second lifecycle owner passed alongside mView to bindToLifecycle; it is set once in the
     * constructor.
     */
    private Fragment fragment;

    public LiveAppointmentPresenter(Context context, LiveAppointWrapper.View view, Fragment fragment) {
        super(context, view);
        this.fragment = fragment;
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {

    }

    /**
     * type 2 reads from getLiveListByState; any other type, for example 1, reads from
     * getMyAdvanceList. Both get the same page number, page size and state params.
     */
    @Override
    public void requestLiveList(int pageNum, int pageSize, int state, int type) {
        LiveListParam liveListParam = new LiveListParam();
        liveListParam.setPageNum(pageNum);
        liveListParam.setPageSize(pageSize);
        liveListParam.setState(state);
        Observable<ResponseBody> liveListObservable;
        if (type == 2) {
            liveListObservable = RetrofitManager.getInstance().createService(CityApiService.class).getLiveListByState(liveListParam.getMapNotNull());
        } else {
            liveListObservable = RetrofitManager.getInstance().createService(CityApiService.class).getMyAdvanceList(liveListParam.getMapNotNull());
        }
        // The raw ResponseBody is parsed into NewsContentResult on the IO scheduler before the
        // switch to the main thread, so parsing never runs on the UI thread.
        liveListObservable
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(NewsResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(mView, fragment)).subscribe(new BaseObserver<NewsContentResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewsContentResult newsContentResult) {
                mView.handleLiveResult(newsContentResult);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // On failure the view is called with null, so handleLiveResult must accept a null
                // result as the error signal.
                mView.handleLiveResult(null);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void requestLiveListByState(int pageNum) {
        // The state 1 list always asks for 60 items, while states 2 and 3 use pageSize; all three
        // share the same pageNum.
        Observable<NewsContentResult> mObservable1 = getLiveRequestObservable(1, pageNum, 60);
        Observable<NewsContentResult> mObservable2 = getLiveRequestObservable(2, pageNum, pageSize);
        Observable<NewsContentResult> mObservable3 = getLiveRequestObservable(3, pageNum, pageSize);
        // zip waits for one item from each source and combines them by position: state 1 fills the
        // preview slot, state 2 the live-on slot, and state 3 the playback slot.
        Observable<NewsLiveMergeData> mLiveMergeObservable = Observable.zip(mObservable1, mObservable2, mObservable3, (newsContentResult, newsContentResult2, newsContentResult3) -> {
            NewsLiveMergeData mergeData = new NewsLiveMergeData();
            mergeData.setLivePreviewListResult(newsContentResult);
            mergeData.setLiveOnListResult(newsContentResult2);
            mergeData.setLivePlaybackResult(newsContentResult3);
            return mergeData;
        });
        mLiveMergeObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(mView, fragment)).subscribe(new BaseObserver<NewsLiveMergeData>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NewsLiveMergeData newsLiveMergeData) {
                mView.handleLiveMergeResult(newsLiveMergeData);

            }

            @Override
            public void onError(Throwable e) {
                // Each source already turns its own errors into an empty result, so one failed
                // list does not end up here; an error that does reach here is only printed, and
                // the view gets nothing.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds one page request for a single state. For example, state 2, pageNum 1 and pageSize 20
     * send state 2, page 1, size 20 to getLiveListByState.
     */
    private Observable<NewsContentResult> getLiveRequestObservable(int state, int pageNum, int pageSize) {
        LiveListParam liveListParam = new LiveListParam();
        liveListParam.setPageNum(pageNum);
        liveListParam.setPageSize(pageSize);
        liveListParam.setState(state);
        return RetrofitManager.getInstance().createService(CityApiService.class).getLiveListByState(liveListParam.getMapNotNull()).map(body -> {
            NewsContentResult result = NewsResponseParser.parseNewsContent(body);
            // Only a successful parse gets a save time, set to the current epoch milliseconds; a
            // failed parse keeps the default.
            if (result.isSuccess()) {
                result.setSaveTime(System.currentTimeMillis());
            }
            return result;
        }).onErrorResumeNext(throwable -> {
            NewsContentResult noData = new NewsContentResult();
            return Observable.just(noData);
        });
    }

    /**
     * position is not sent to the server; it is carried into the callback so the view knows which
     * item changed.
     */
    @Override
    public void doAdvance(String liveId, int position) {
        DoAdvanceParams params = new DoAdvanceParams();
        params.setLiveId(liveId);
        // The user id is read from UserInfoManager at call time, not stored in the presenter.
        params.setUserId(UserInfoManager.getInstance().getUserId());
        RetrofitManager.getInstance().createService(CityApiService.class)
                .doAdvanceRaw(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new BaseObserver<DoAdvanceResult>() {
                    @Override
                    public void onNext(DoAdvanceResult doAdvanceResult) {
                        // Only status 200 notifies the view; any other status is dropped without a
                        // callback.
                        if (doAdvanceResult.status == 200) {
                            mView.handleDoAdvance(position);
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
    public void cancelAdvance(String liveId, int position) {
        DoAdvanceParams params = new DoAdvanceParams();
        params.setLiveId(liveId);
        params.setUserId(UserInfoManager.getInstance().getUserId());
        RetrofitManager.getInstance().createService(CityApiService.class)
                .cancelAdvance(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DoAdvanceResult>() {
                    @Override
                    public void onNext(DoAdvanceResult doAdvanceResult) {
                        // Unlike doAdvance, this notifies the view for every reply without
                        // checking status.
                        mView.handleCancelAdvance(position);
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
}
