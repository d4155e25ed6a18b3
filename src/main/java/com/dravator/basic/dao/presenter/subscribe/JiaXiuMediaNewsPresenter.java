/*
 * Presenter for a media page's news list and its follow button. It talks to MediaApi directly with
 * RxJava rather than through the inherited request path. Each call builds a params object, turns
 * it into a map, runs the network call on the io scheduler, delivers on the Android main thread
 * and binds the stream to the view's lifecycle. News lists are parsed by NewsResponseParser and
 * handed to handleNewsList, or null on failure. Follow and unfollow update a local follow table on
 * a successful reply before telling the view.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;

import cn.eltetor.NewsResponseParser;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.MediaApi;
import cn.eltetor.LifecycleTransformers;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaNewsByCodeParam;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.user.MediaFollowData;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.JiaXiuMediaNewsWrapper;

import java.util.HashMap;

public class JiaXiuMediaNewsPresenter extends BasePresenter<JiaXiuMediaNewsWrapper.View> implements JiaXiuMediaNewsWrapper.Presenter {
    public JiaXiuMediaNewsPresenter(Context context, JiaXiuMediaNewsWrapper.View view) {
        super(context, view);
    }

    /**
     * Empty. The Rx observers below report their own failures to the view, so any error arriving
     * here is dropped.
     */
    @Override
    public void handleError(boolean _success, String requestLogic, int responseCode, String errorInfo) {

    }

    /**
     * Fetches one page of news for the media whose code is mediaId. The page is sent as pageNum,
     * so the caller decides which page is loaded.
     */
    @Override
    public void requestMediaNewsByCode(String mediaId, int page) {
        MediaNewsByCodeParam params = new MediaNewsByCodeParam();
        params.setCode(mediaId);
        params.pageNum = page;
        // NewsResponseParser turns the raw response into a NewsContentResult before observeOn, so
        // parsing happens off the main thread.
        RetrofitManager.getInstance().createService(MediaApi.class).searchByCodeObservable(params.getMap())
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        // A null result and a result whose isSuccess is false both reach the view
                        // as a null list, so handleNewsList must accept null.
                        if(null!=newsContentResult&&newsContentResult.isSuccess()){
                            mView.handleNewsList(newsContentResult.getList());
                        }else {
                            mView.handleNewsList(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures reach the view with success false, an empty
                        // logic name, code 0 and an empty message, so the view cannot tell which
                        // request failed.
                        mView.handleError(false,"",0,"");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Follows mediaId on the server, and records the follow locally only when the reply reports
     * success.
     */
    @Override
    public void requestAddSubscribe(String mediaId){
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(mediaId);
        RetrofitManager.getInstance()
                .createService(MediaApi.class)
                .addSubscribeObservable(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<CommonResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        if (commonResponse != null && commonResponse.isSuccess()) {
                            // The local follow row is written before the view is told, so anything
                            // the view reads from the follow table in handleAddSubscribe already
                            // includes the new entry. The insert runs on the main thread, because
                            // onNext is observed there.
                            AppDataBase.getInstance(context).getMediaFollowDao().insert(new MediaFollowData(mediaId));
                            mView.handleAddSubscribe(mediaId);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", params.getMediaId());
                            // Sends a statistics event with key "id" set to the followed media id,
                            // only after a successful follow.
                            AppStatisticUtils.getInstance().reportNotifyEvent(map);
                        }
                    }
                    @Override
                    public void onComplete() {

                    }

                    // Errors and unsuccessful replies are ignored, so the view gets no callback at
                    // all when a follow fails.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Unfollows mediaId on the server. On success it removes the local follow row by id and then
     * tells the view. Failures produce no view callback.
     */
    @Override
    public void requestDelSubscribe(String mediaId){
        FollowMediaParams params = new FollowMediaParams();
        params.setMediaId(mediaId);
        RetrofitManager.getInstance()
                .createService(MediaApi.class)
                .deleteSubscribeObservable(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<CommonResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        if (commonResponse != null && commonResponse.isSuccess()) {
                            AppDataBase.getInstance(context).getMediaFollowDao().deleteById(mediaId);
                            mView.handleDelSubscribe(mediaId);
                        }
                    }
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Fetches one page of the followed-media feed, sending isSubscribe in the code field of the
     * same params type that requestMediaNewsByCode uses. The reply goes through the same parsing
     * and the same handleNewsList callback, so the view cannot tell the two feeds apart.
     */
    @Override
    public void requestAttentionNewsList(String isSubscribe,int page){
        MediaNewsByCodeParam params = new MediaNewsByCodeParam();
        params.setCode(isSubscribe);
        params.pageNum = page;
        RetrofitManager.getInstance().createService(MediaApi.class).getAttentionListObservable(params.getMap())
                .subscribeOn(Schedulers.io())
                .map(NewsResponseParser::parseNewsContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(mView))
                .subscribe(new BaseObserver<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        if(null!=newsContentResult&&newsContentResult.isSuccess()){
                            mView.handleNewsList(newsContentResult.getList());
                        }else {
                            mView.handleNewsList(null);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleError(false,"",0,"");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

}
