/*
 * Placeholder main screen: the layout is inflated and the presenter is stored, but no view setup
 * is done and the user-info and follow-list callbacks ignore their results.
 */
package com.dravator.basic.main.activity;

import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.presenter.main.MainActivityPresenter;
import com.dravator.basic.dao.wrapper.main.MainActivityWrapper;
import com.dravator.basic.main.R;

public class MainActivity  extends BaseActivity<MainActivityPresenter> implements MainActivityWrapper.View {
    @Override
    public int getLayoutId2() {
        return R.layout.activity_main;
    }

    @Override
    public void initView2() {

    }



    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {

    }

    @Override
    public void setPresenter(MainActivityWrapper.Presenter presenter) {
        // The cast assumes a MainActivityPresenter is always passed; any other Presenter type
        // throws ClassCastException here.
        this.presenter = (MainActivityPresenter) presenter;
    }

    @Override
    public void handleUserInfo(UserInfoBean bean) {

    }

    @Override
    public void handleUserFollowList() {

    }
}
