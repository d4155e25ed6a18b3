/*
 * Handles two requests for a news-list fragment: booking a live item, and merging recommended live
 * streams into an existing news list as one card. Both requests run on the IO scheduler, deliver
 * on the main thread and are bound to the lifecycle of the view together with the fragment held
 * since construction. Errors are only printed, so the view is not told when either request fails.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.eltetor.CityApiService;
import cn.eltetor.LifecycleTransformers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.params.live.DoAdvanceNewParams;
import com.dravator.basic.dao.model.response.live.DoAdvanceNewResult;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.STNewsListFragmentWrapper;

import java.util.ArrayList;
import java.util.List;

public class STNewsListFragmentPresenter extends BasePresenter<STNewsListFragmentWrapper.View> implements STNewsListFragmentWrapper.Presenter {


    /**
     * Held only so it can be passed into the lifecycle binding together with the view.
     */
    private Fragment fragment;

    public STNewsListFragmentPresenter(Context context, STNewsListFragmentWrapper.View view, Fragment fragment) {
        super(context, view);
        this.fragment = fragment;
    }


    @Override
    public void handleError(boolean success, String logicName, int errorCode, String errorMsg) {


    }

    /**
     * Sends liveId and type. position is not sent; it is handed back to the view so the view can
     * update that row. Only a reply with status 200 calls the view, and replies with any other
     * status are dropped without notice.
     */
    @Override
    public void doAdvance(String liveId, int position, int type) {
        DoAdvanceNewParams doAdvanceParams = new DoAdvanceNewParams();
        doAdvanceParams.setLiveId(liveId);
        doAdvanceParams.setType(type);
        RetrofitManager.getInstance().createService(CityApiService.class).setBooking(doAdvanceParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new Observer<DoAdvanceNewResult>() {
                    @Override
                    public void onNext(DoAdvanceNewResult doAdvanceResult) {
                        if (doAdvanceResult.status == 200) {
                            mView.handleDoAdvance(position, type);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    /**
     * Fetches recommended live items and, if any arrive with status 200, inserts them as one card
     * into newsContentResult's list before passing that list to the view.
     */
    @Override
    public void requestLiveListByState(NewsContentResult newsContentResult) {
        BaseParam param = new BaseParam();
        RetrofitManager.getInstance().createService(CityApiService.class).getRecommendLiveList(param.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView, fragment))
                .subscribe(new Observer<NewsLiveContentResult>() {
                    @Override
                    public void onNext(NewsLiveContentResult result) {
                        int position = 0;
                        // With no items or a status other than 200, nothing is inserted and the
                        // view is still called, with position 0.
                        if (result != null && result.getList() != null && result.getList().size() > 0 && result.status==200) {
                            List<NewsItemBean> contentList = new ArrayList<>();
                            List<LiveNewBean> liveBeanList = result.getList();
                            int size = liveBeanList.size();
                            // At most three live items go into the card; subList keeps the first
                            // three in their received order.
                            if (size > 3) {
                                liveBeanList = liveBeanList.subList(0, 3);
                            }
                            for (LiveNewBean liveBean : liveBeanList) {
                                NewsItemBean itemBean = new NewsItemBean();
                                itemBean.setNewLiveBean(liveBean);
                                contentList.add(itemBean);

                            }
                            NewsItemBean liveNewsItemBean = new NewsItemBean();
                            StyleCardBean styleCardBean = new StyleCardBean();
                            styleCardBean.setContentList(contentList);
                            liveNewsItemBean.setStyleCardBean(styleCardBean);
                            // The wrapper item gets content type 502 and holds the wrapped live
                            // items through its StyleCardBean.
                            liveNewsItemBean.setContentType(502);


                            // If newsContentResult or its list is null, the card is built but
                            // never inserted, and the view call still uses position 0.
                            if (newsContentResult != null) {
                                List<NewsItemBean> data = newsContentResult.getList();

                                if (data != null) {
                                    // 直播卡片插在前两条中内容类型为 22 或 23 的条目之后
                                    int end = Math.min(data.size(), 2);
                                    // position counts matches among the first two items, not only
                                    // a leading run. Types [22, 23, ...] give 2; [22, 7, ...] and
                                    // [7, 22, ...] both give 1; [7, 8, ...] gives 0 and the card
                                    // goes first. An empty list also gives 0.
                                    for (int i = 0; i < end; i++) {
                                        NewsItemBean itemBean = data.get(i);
                                        if (itemBean.getContentType() == 22 || itemBean.getContentType() == 23) {
                                            position++;
                                        }
                                    }

                                    data.add(position, liveNewsItemBean);
                                }

                            }

                        }
                        // Called for every successful reply, with the list (which may now include
                        // the card) and the card's index.
                        mView.handleLiveResult(newsContentResult, position);

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });

    }

}
