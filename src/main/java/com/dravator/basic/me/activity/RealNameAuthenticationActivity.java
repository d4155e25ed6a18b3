/*
 * Collects a name and an ID number, checks that neither is empty, and sends them in one request;
 * if the reply succeeds and carries an auth URL, that URL is opened as a web page. initWidget sets
 * up the title bar and wires the submit view to onSubmitClick. onSubmitClick validates the input,
 * and requestRealNameAuth then builds the parameter map and runs the request. The request runs on
 * the io scheduler, its result is delivered on the main thread, and it is bound to the activity's
 * lifecycle.
 */
package com.dravator.basic.me.activity;

import cn.eltetor.CityApi;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import retrofit2.Retrofit;
import cn.eltetor.BaseObserver;
import cn.eltetor.LifecycleTransformers;
import cn.eltetor.RouteNavigator;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.user.RealNameAuthenticationBean;
import com.dravator.basic.dao.model.response.user.RealNameAuthenticationResponse;
import com.dravator.basic.me.R;
import com.dravator.basic.me.databinding.ActivityRealNameAuthenticationBinding;

import java.util.HashMap;

@Route(path = "/me/RealNameAuthenticationActivity")
public class RealNameAuthenticationActivity extends BaseTitleActivity<ActivityRealNameAuthenticationBinding> {

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // The left title button only finishes the activity. The title bar has no other actions.
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setTitle("实名认证");
        titleBar.setLeftButton("", R.drawable.ic_left_back_black, this::onBackClick);
        binding.tvToIdentify.setOnClickListener(this::onSubmitClick);
    }

    /**
     * 返回
     *
     * @param title 点击的View
     */

    private void onBackClick(View title) {
        finish();
    }

    /**
     * 提交
     *
     * @param view 点击的View
     */
    private void onSubmitClick(View view) {
        // Input is read as typed, with no trimming. A name made only of spaces therefore passes
        // the empty check.
        String userName = binding.etName.getText().toString();
        String identify = binding.etIdentify.getText().toString();
        // Name is checked before ID number, so the user sees at most one toast per tap. That toast
        // names the first missing field.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(identify)) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        requestRealNameAuth(userName, identify);
    }

    /**
     * 请求实名认证
     */

    public final void requestRealNameAuth(String userName, String idCard) {
        // The request fields are added under the keys "name" and "idNo" to the map taken from a
        // fresh BaseParam.
        BaseParam baseParam = new BaseParam();
        HashMap<String, String> map = baseParam.getMap();
        map.put("name", userName);
        map.put("idNo", idCard);
        // subscribeOn(io) keeps the network call off the UI thread. observeOn(mainThread) lets
        // onNext and onError show toasts and start navigation directly.
        RetrofitManager.getInstance().createService(CityApi.class)
                .queryYkbUserAuth(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindToLifecycle(activity))
                .subscribe(new BaseObserver<RealNameAuthenticationResponse>() {

                    @Override
                    public void onNext(RealNameAuthenticationResponse mRealNameAuthenticationResponse) {
                        // A null or unsuccessful reply is dropped silently. Only onError gives the
                        // user feedback.
                        if (mRealNameAuthenticationResponse != null && mRealNameAuthenticationResponse.isSuccess()) {
                            RealNameAuthenticationBean mRealNameAuthenticationBean = mRealNameAuthenticationResponse.getObj();
                            // A successful reply with no bean, or with an empty auth URL, also
                            // ends here without any message.
                            if (mRealNameAuthenticationBean == null || TextUtils.isEmpty(mRealNameAuthenticationBean.getAuthUrl())) {
                                return;
                            }
                            RouteNavigator.openWebUrlSimple(context, mRealNameAuthenticationBean.getAuthUrl());
                        }
                    }

                    // A failed request is reported to the user with a short toast.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("实名认证请求失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }
}
