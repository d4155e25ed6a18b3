/*
 * Fetches one page of push messages directly through Retrofit rather than the logic-class request
 * helper, then hands the list or an error to the view. The call runs on the io scheduler, delivers
 * on the Android main thread and is bound to the view's lifecycle through LifecycleTransformers.
 * The view learns the outcome of this fetch from the observer inside getPushList.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.CityApi;
import cn.eltetor.BaseObserver;
import cn.eltetor.LifecycleTransformers;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.response.user.PushMessageResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.PushMessageWrapper;

import java.util.HashMap;

public class PushMessagePresenter extends BasePresenter<PushMessageWrapper.View> implements PushMessageWrapper.Presenter {

    public PushMessagePresenter(Context context, PushMessageWrapper.View view) {
        super(context, view);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void handleError(boolean _success, String requestLogic, int reCode, String reMsg) {

    }

    @Override
    public void getPushList(int pn) {
        BaseListParam baseListParam = new BaseListParam();
        // Page size is fixed at 20, so the caller chooses only which page to load. For example,
        // getPushList(2) sends pageNum 2 with pageSize 20.
        baseListParam.setPageNum(pn);
        baseListParam.setPageSize(20);
        HashMap<String,String> map = baseListParam.getMap();
        // flatType is put into the same map object that is passed to pushContentList below, so it
        // travels with the paging fields.
        map.put("flatType","1");
                RetrofitManager.getInstance()
                        .createService(CityApi.class)
                        .pushContentList(map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(LifecycleTransformers.bindToLifecycle(mView))
                        .doOnTerminate(() -> mView.hideLoading())
                        .subscribe(new BaseObserver<PushMessageResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(PushMessageResponse commentListResponse) {
                                // A response that arrived but reports failure goes to the view
                                // with the server's status and msg. requestLogic is null because
                                // no logic class was involved.
                                if (commentListResponse.isSuccess()){
                                    mView.showPushMessageList(commentListResponse.getList(),commentListResponse.isNoMoreData());
                                }else {
                                    mView.handleError(false,null,commentListResponse.status,commentListResponse.msg);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Transport or parse failures report code 0 with a localized
                                // network error string; the throwable itself is not forwarded.
                                mView.handleError(false,null,0,context.getString(R.string.network_request_error));
                            }

                            @Override
                            public void onComplete() {

                            }
                        });
    }
}
