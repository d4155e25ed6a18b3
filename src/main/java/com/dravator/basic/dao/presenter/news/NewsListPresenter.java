/*
 * Fetches news content lists for a news-list view in two ways. requestNewsList hands its params to
 * the shared request path with RequestNewsListLogic, and the reply comes back through
 * handleSuccessReply, which matches that logic class's name. requestHotNewsList builds its own
 * RxJava chain against CityApiService and delivers straight to the view, so its result never
 * passes through handleSuccessReply. Errors from the shared path are passed to the view unchanged
 * by handleError.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.CityApiService;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.NewsResponseParser;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.news.RequestNewsListLogic;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.NewsListWrapper;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class NewsListPresenter extends BasePresenter<NewsListWrapper.View> implements NewsListWrapper.Presenter {
    public NewsListPresenter(Context context, NewsListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestNewsList(NewsContentListParams param) {
        request(param, RequestNewsListLogic.class);
    }

    @Override
    public void requestHotNewsList(BaseListParam param) {
        // The service call runs on the io scheduler because the first subscribeOn, nearest the
        // source, decides where the request is subscribed. The later subscribeOn(mainThread) only
        // moves the doOnSubscribe step onto the main thread, and observeOn delivers results there.
        RetrofitManager.getInstance().createService(CityApiService.class)
                .getHotContentListWithLabel(param.getMap())
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseNewsContent)
                .retryWhen(new RetryWithDelay(2, 1))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new BaseObserver<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult data) {
                        // Only onNext reaches the view here, and both list routes end in the same
                        // view method.
                        mView.handleNewsListResponse(data);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int _canonicalErrorCode, String _response) {
        mView.handleError(_success, requestLogic, _canonicalErrorCode, _response);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P param) {
        // Any other logic name is ignored, including replies for logic classes this presenter
        // never requests.
        if (RequestNewsListLogic.class.getName().equals(requestLogic)) {
            mView.handleNewsListResponse((NewsContentResult) response);
        }
    }


}
