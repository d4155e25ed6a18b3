/*
 * Handles the actions a news list offers on its items: following and unfollowing media, praising
 * and collecting both media and news content, and following users. Most actions go through the
 * base presenter's request call with a Logic class and return through handleSuccessReply, which
 * routes by logic name. Media and news variants of praise and collect share one view callback
 * each. Praise of type 501 and user follow or unfollow skip that path and call Retrofit services
 * directly with RxJava. These calls run on an io thread, deliver on the main thread and pass
 * through LifecycleTransformers.bindToLifecycle with the context. The view type is generic so
 * views extending the list view contract can reuse this presenter.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.CityApiService;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.MediaApi;
import io.reactivex.rxjava3.core.Observer;
import cn.eltetor.AttentionData;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.db.AppDataBase;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.FollowUserParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.BaseNewsListFragmentWrapper;

public class BaseNewsListFragmentPresenter<V extends BaseNewsListFragmentWrapper.View>
        extends BasePresenter<V> implements BaseNewsListFragmentWrapper.Presenter {

    public BaseNewsListFragmentPresenter(Context context, V mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Both media follow branches cast param to FollowMediaParams, the type the two subscribe
        // methods send. A reply carrying another parameter type would throw ClassCastException.
        if (FollowMediaLogic.class.getName().equals(requestLogic)) {
            mView.handleAddSubscribe((CommonResponse) result, (FollowMediaParams) param);
        } else if (DelFollowMediaLogic.class.getName().equals(requestLogic)) {
            mView.handleDelSubscribe((CommonResponse) result, (FollowMediaParams) param);
        } else if (MediaAddPraiseLogic.class.getName().equals(requestLogic) || NewsAddPraiseLogic.class.getName().equals(requestLogic)) {
            NewsPraiseBean newsPraiseBean = ((NewsPraiseBean) result);
            mView.handleAddPraise(newsPraiseBean);
        } else if (MediaDelPraiseLogic.class.getName().equals(requestLogic) || NewsCancelPraiseLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelPraise(((NewsPraiseBean) result));
        } else if (MediaAddCollectLogic.class.getName().equals(requestLogic) || AddCollectLogic.class.getName().equals(requestLogic)) {
            // Collect and uncollect pair up the same way: media and news logic both land in one
            // handler with a NewsCollectBean.
            mView.handleAddCollect(((NewsCollectBean) result));
        } else if (MediaDelCollectLogic.class.getName().equals(requestLogic) || CancelCollectLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelCollect((NewsCollectBean) result);
        }
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    /**
     * Adding and removing a media praise send the same AddPraiseParams type; only the Logic class
     * decides which action the server performs.
     */
    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void requestMediaAddCollect(MediaAddCollectParams params) {
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void requestMediaDelCollect(MediaAddCollectParams params) {
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams params) {
        // Praise type 501 goes to a separate endpoint through addPraiseByUser and is reported
        // through handleAddPraiseByUser instead of handleAddPraise; every other type uses
        // NewsAddPraiseLogic. cancelPraise has no such branch, so cancelling uses
        // NewsCancelPraiseLogic for all types.
        if (params.getType() == 501) {
            addPraiseByUser(params);
        } else {
            request(params, NewsAddPraiseLogic.class);
        }
    }

    @Override
    public void cancelPraise(NewsAddPraiseParams params) {
        request(params, NewsCancelPraiseLogic.class);
    }

    @Override
    public void addCollect(AddCollectParams params) {
        request(params, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams params) {
        request(params, CancelCollectLogic.class);
    }

    /**
     * Sends the praise parameters as a map to the user praise endpoint. The view gets the outcome
     * together with params.getId(), whether the call succeeds or fails.
     */
    private void addPraiseByUser(NewsAddPraiseParams params) {
        RetrofitManager.getInstance()
                .createService(CityApiService.class)
                .addPraiseByUser(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new Observer<NewsNRRPraiseData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsNRRPraiseData newsNRRPraiseData) {
                        // mView is checked for null before each callback, here and in the other
                        // direct service calls.
                        if (mView != null) {
                            mView.handleAddPraiseByUser(newsNRRPraiseData, params.getId());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            // On error the view still gets a callback, with null data, so a null
                            // first argument marks failure for the item with the given id.
                            mView.handleAddPraiseByUser(null, params.getId());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void subscribeUser(String userId) {
        // The single user id is set as the target, and the parameters are sent as a map to the
        // follow endpoint.
        FollowUserParams params = new FollowUserParams();
        params.setTargetUserIds(userId);
        RetrofitManager.getInstance()
                .createService(MediaApi.class)
                .attentionUserObservable(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        // Once the server answers, a local AttentionData(5, userId) record is
                        // stored before the view is notified. This runs for any response that
                        // arrives, without checking whether it reports success.
                        AppDataBase.getInstance(context).getAttentionDao().insert(new AttentionData(5, userId));
                        if (mView != null) {
                            mView.handleFollowUser(commonResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed; the view gets no callback, unlike the praise
                        // path above.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void cancelSubscribeUser(String userId) {
        FollowUserParams params = new FollowUserParams();
        params.setTargetUserIds(userId);
        RetrofitManager.getInstance()
                .createService(MediaApi.class)
                .cancelAttentionUserObservable(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(context))
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        // Unfollowing deletes the same AttentionData(5, userId) pair that
                        // subscribeUser inserts, keeping the local follow record in step with the
                        // server. Both directions report through handleFollowUser.
                        AppDataBase.getInstance(context).getAttentionDao().delete(new AttentionData(5, userId));
                        if (mView != null) {
                            mView.handleFollowUser(commonResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with following, errors stop here and the view is not told.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
