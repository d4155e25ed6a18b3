/*
 * Loads institution and organ lists from the WeatherApi service obtained through RetrofitManager
 * and hands them to the bound InstitutionListWrapper.View. Each request builds its query from the
 * params' getMapNotNull map. The call runs on an RxJava IO thread and its results are delivered on
 * the Android main thread, so every view callback happens on the UI thread. A failure of either
 * call reaches the view's handleError with code 500 and the throwable's message.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.BaseObserver;
import cn.eltetor.WeatherApi;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.model.params.main.InstitutionParams;
import com.dravator.basic.dao.model.params.main.OrganParams;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.InstitutionListWrapper;

public class InstitutionListPresenter extends BasePresenter<InstitutionListWrapper.View> implements InstitutionListWrapper.Presenter {

    public InstitutionListPresenter(Context context, InstitutionListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public void requestInstitutionListResult(InstitutionParams params) {
        // The network call is subscribed on Schedulers.io() and observed on the main thread;
        // without observeOn, the view methods below would run off the UI thread.
        RetrofitManager.getInstance().createService(WeatherApi.class).getInstitutionList(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchBaseListResponse<InstitutionBean>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(SearchBaseListResponse<InstitutionBean> searchBaseListResponse) {
                        // Only a non-null, successful response with non-null data reaches the
                        // view. Any other reply is dropped with no callback, so the view gets
                        // nothing at all rather than an empty or null list.
                        if (searchBaseListResponse != null) {
                            if (searchBaseListResponse.isSuccess()) {
                                if (searchBaseListResponse.getData() != null) {
                                    mView.handleInstitutionListResult(searchBaseListResponse.getData().getList());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The logic name is empty and the code is fixed at 500.
                        // Throwable.getMessage() can return null, so the view must accept a null
                        // message.
                        mView.handleError(false, "", 500, t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestOrganListResult(OrganParams params) {
        RetrofitManager.getInstance().createService(WeatherApi.class).getOrganList(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SearchBaseListResponse<OrganBean>>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(SearchBaseListResponse<OrganBean> searchBaseListResponse) {
                        // Unlike the institution request, every reply reaches the view. A missing,
                        // unsuccessful or data-less response is reported as
                        // handleOrganListResult(null), so the view must treat null as "no result".
                        if (searchBaseListResponse != null && searchBaseListResponse.isSuccess()
                                && searchBaseListResponse.getData() != null) {
                            mView.handleOrganListResult(searchBaseListResponse.getData().getList());
                        } else {
                            mView.handleOrganListResult(null);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.handleError(false, "", 500, t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
