/*
 * Loads policy labels and paged policy lists from WeatherApi through Retrofit and RxJava. Each
 * call runs on an io thread, delivers on the main thread and passes through
 * LifecycleTransformers.bindToLifecycle with the view. The label request feeds handleLabel.
 * requestList takes a page number, label id and keyword and feeds handleList, with server and
 * transport failures reported through handleError.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import cn.eltetor.LifecycleTransformers;
import io.reactivex.rxjava3.core.Observer;
import cn.eltetor.WeatherApi;

import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.dao.R;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.params.main.InstitutionParams;
import com.dravator.basic.dao.model.params.news.CqljPolicyParams;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.model.response.search.SearchBaseListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;

/**
 * @ClassName: CqljPolicyPresenter
 * @Description: 政策资讯presenter
 */

public class CqljPolicyPresenter extends BasePresenter<CqljPolicyWrapper.View> implements CqljPolicyWrapper.Presenter {


    public CqljPolicyPresenter(Context context, CqljPolicyWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public void requestLabel() {
        // Labels are always requested as page 1 with 20 entries and type 4, so labels beyond the
        // first 20 are not fetched.
        InstitutionParams params = new InstitutionParams();
        params.setPageNum(1);
        params.setPageSize(20);
        params.setType(4);
        RetrofitManager.getInstance().createService(WeatherApi.class).getLabelList(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.<SearchBaseListResponse<InstitutionBean>>bindToLifecycle(mView))
                .subscribe(new Observer<SearchBaseListResponse<InstitutionBean>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchBaseListResponse<InstitutionBean> response) {
                        // A response that is null, unsuccessful or without data is dropped
                        // silently; the view only hears about transport errors, through onError
                        // below.
                        if (response != null && response.isSuccess() && response.getData() != null) {
                            mView.handleLabel(response.getData().getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport failures here carry code 500 and an empty logic name, while
                        // requestList uses code 0 and a null name, so handleError sees both shapes
                        // from this presenter.
                        mView.handleError(false, "", 500, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void requestList(int pageNum, String labelId, String keyword) {
        CqljPolicyParams params = new CqljPolicyParams();
        params.setLabelId(labelId);
        params.setKeyword(keyword);
        params.setPageNum(pageNum);
        // Page size is fixed at 20, while the caller supplies the page number.
        params.setPageSize(20);
        RetrofitManager.getInstance().createService(WeatherApi.class).getPolicyList(params.getMapNotNull())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.<SearchBaseListResponse<CqljPolicyBean>>bindToLifecycle(mView))
                .subscribe(new Observer<SearchBaseListResponse<CqljPolicyBean>>() {


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SearchBaseListResponse<CqljPolicyBean> resp) {
                        // A null body and a transport error both show the same localized network
                        // error string; an unsuccessful body shows the server's msg instead.
                        if (resp == null) {
                            mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                        } else if (!(resp.isSuccess())) {
                            mView.handleError(false, null, 0, resp.msg);
                        } else {
                            if (resp.getData() == null) {
                                // A successful response without data still calls handleList, with
                                // null, so the view must accept a null list as well as an empty
                                // one.
                                mView.handleList(null);
                            } else {
                                mView.handleList(resp.getData().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.handleError(false, null, 0, context.getString(R.string.network_request_error));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
