/*
 * Fetches service lists for the view in two ways. requestServiceListResult and
 * requestServiceNoChildResult go through the inherited request method with a logic class, and
 * their replies come back to handleSuccessReply, which routes them by that class's name.
 * requestServiceListResultJson instead calls CityApi directly through Retrofit and RxJava and
 * delivers the parsed result itself. Errors from either path end in the view's handleError.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.CityApi;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.logic.user.RequestAppServiceLogic;
import com.dravator.basic.dao.logic.user.RequestServiceNoChildLogic;
import com.dravator.basic.dao.model.params.main.ServiceNoChildParams;
import com.dravator.basic.dao.model.params.main.ServiceParams;
import com.dravator.basic.dao.model.response.user.AppServiceResult;
import com.dravator.basic.dao.model.response.user.ServiceNoChildResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.ServiceListWrapper;

public class ServiceListPresenter extends BasePresenter<ServiceListWrapper.View> implements ServiceListWrapper.Presenter {

    public ServiceListPresenter(Context context, ServiceListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(
            final String requestLogic, final T result, P param) {

        // requestLogic carries the fully qualified name of the logic class given to request, so
        // each branch casts result to the type that logic returns. A name matching neither branch
        // is dropped silently.
        if (RequestAppServiceLogic.class.getName().equals(requestLogic)) {
            mView.handleServiceListResult((AppServiceResult) result);
        } else if (RequestServiceNoChildLogic.class.getName().equals(requestLogic)) {
            mView.handleServiceNoChildResult((ServiceNoChildResult) result);
        }
    }

    @Override
    public void requestServiceListResult(ServiceParams params) {
        request(params, RequestAppServiceLogic.class);
    }

    @Override
    public void requestServiceListResultJson(String jsonPath) {

        // The call runs on the IO scheduler and its callbacks on the Android main thread, so the
        // view methods below may touch the UI directly.
        RetrofitManager.getInstance()
                .createService(CityApi.class)
                .getAppServiceList(jsonPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AppServiceResult>() {
                    @Override
                    public void onNext(AppServiceResult appServiceResult) {
                        mView.handleServiceListResultJson(appServiceResult);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures on this path carry an empty logic name and a fixed code of 500,
                        // so the view cannot tell them apart by logicName. The message comes from
                        // the exception and may be null.
                        mView.handleError(false, "",
                                500, e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    public void requestServiceNoChildResult(ServiceNoChildParams params) {
        request(params, RequestServiceNoChildLogic.class);
    }
}
