/*
 * Drives a news detail screen. Loading the detail, collecting, praising, following media and
 * fetching related recommendations all go through BasePresenter.request keyed by a logic class,
 * and handleSuccessReply routes their replies back to the view. requestReporter bypasses that
 * path: it calls a fixed reporter endpoint through Retrofit and Rx and delivers on the main
 * thread. requestHtml also bypasses it, fetching a URL on a new thread. Errors from the request
 * path are forwarded to the view.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.AppInitializer;
import cn.eltetor.BaseObserver;
import cn.eltetor.CityApiService;
import cn.eltetor.HttpRequestClient;
import cn.eltetor.GsonUtils;
import cn.eltetor.LifecycleTransformers;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.uar.GetRelatedRecomListLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.DGReporterResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.DetailWrapper;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;
import com.dravator.module_uar.bean.response.UarBaseResponse;

public class NewsDetailPresenter extends BasePresenter<DetailWrapper.View> implements DetailWrapper.Presenter {


    private int mContentType; //文章内容的类型

    public NewsDetailPresenter(Context context, DetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestNewsDetailResult(NewsDetailParams newsDetailParams) {
        request(newsDetailParams, RequestNewsDetailLogic.class);
    }

    /**
     * Follow and unfollow share FollowMediaParams; the logic class picks which operation runs.
     */
    @Override
    public void requestFollowMedia(FollowMediaParams followMediaParams) {
        request(followMediaParams, FollowMediaLogic.class);
    }

    @Override
    public void requestDelMedia(FollowMediaParams followMediaParams) {
        request(followMediaParams, DelFollowMediaLogic.class);
    }

    /**
     * Related recommendations are skipped while an activity named TCAudienceActivity is open. In
     * that case no handleRelatedContent call arrives.
     */
    @Override
    public void requestRelatedContent(GetRelatedRecomListParams recomListParams) {
        if (!AppInitializer.INSTANCE.isActivityOpenByName("TCAudienceActivity")) {
            request(recomListParams, GetRelatedRecomListLogic.class);
        }

    }

    @Override
    public void requestReporter() {
        // Fetches reporters from a fixed endpoint through the general RetrofitManager, with the
        // stream bound to mView's lifecycle only.
        RetrofitManager.getInstance().createService(CityApiService.class).getDgReporter("https://reporter.example/api/author/news/authors").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<DGReporterResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(DGReporterResponse reporterResponse) {
                        // Only a non-null, successful response reaches the view. Unsuccessful
                        // replies and errors end without any view callback.
                        if (reporterResponse != null && reporterResponse.isSuccess()) {
                            mView.handleReporter(reporterResponse.getData());
                        }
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

    @Override
    public void addCollect(AddCollectParams addCollectParams) {
        request(addCollectParams, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams cancelCollectParams) {
        request(cancelCollectParams, CancelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams newsAddPraiseParams) {
        request(newsAddPraiseParams, NewsAddPraiseLogic.class);
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams newsAddPraiseParams) {
        request(newsAddPraiseParams, NewsCancelPraiseLogic.class);
    }

    @Override
    public void setContentType(int contentType) {
        this.mContentType = contentType;
    }

    /**
     * Dispatch works by name matching, as in NewsDetailActivityPresenter. In addition, related
     * content is cast to NewsContentResult, and follow and unfollow replies are cast to
     * CommonResponse. Names that match no branch are ignored.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P param) {
        if (RequestNewsDetailLogic.class.getName().equals(logicName)) {
            NewsDetailResult newsDetailResult = (NewsDetailResult) response;
            mView.handleNewsDetailResult(newsDetailResult);
        } else if (AddCollectLogic.class.getName().equals(logicName)) {
            NewsCollectBean newsCollectBean = (NewsCollectBean) response;
            mView.handleAddCollect(newsCollectBean);
        } else if (CancelCollectLogic.class.getName().equals(logicName)) {
            NewsCollectBean newsCollectBean = (NewsCollectBean) response;
            mView.handleCancelCollect(newsCollectBean);
        } else if (GetRelatedRecomListLogic.class.getName().equals(logicName)) {
            NewsContentResult newsContentResult = (NewsContentResult) response;
            mView.handleRelatedContent(newsContentResult);
        } else if (NewsAddPraiseLogic.class.getName().equals(logicName)) {
            NewsPraiseBean newsPraiseBean = (NewsPraiseBean) response;
            mView.handleAddPraise(newsPraiseBean);
        } else if (NewsCancelPraiseLogic.class.getName().equals(logicName)) {
            NewsPraiseBean newsPraiseBean = (NewsPraiseBean) response;
            mView.handleCancelPraise(newsPraiseBean);
        } else if (FollowMediaLogic.class.getName().equals(logicName)) {
            CommonResponse commonResponse = (CommonResponse) response;
            mView.handleFollowMedia(commonResponse);
        } else if (DelFollowMediaLogic.class.getName().equals(logicName)) {
            CommonResponse commonResponse = (CommonResponse) response;
            mView.handleDelMedia(commonResponse);
        }
    }


    /**
     * Runs a blocking HTTP call on a plain new thread, so it is not tied to any lifecycle and is
     * not cancelled together with the view. The body is parsed as UarBaseResponse into a local
     * variable on that thread.
     */
    @Override
    public void requestHtml(String content) {
        final String url = content;
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpRequestClient client = new HttpRequestClient.Builder().url(url).build();
                UarBaseResponse responseBean = GsonUtils.fromJson(client.execute(), UarBaseResponse.class);
            }
        }).start();
    }

    /**
     * Errors are passed to the view unchanged.
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

}
