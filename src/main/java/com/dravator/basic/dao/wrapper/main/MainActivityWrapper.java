/*
 * Contract between the main activity and its presenter. The presenter loads user info, popup news,
 * app configuration and site info, and records an app open. The view must implement two callbacks,
 * one taking a UserInfoBean and one taking nothing.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.PopNewsParams;
import com.dravator.basic.dao.model.params.user.UserInfoParams;
import com.dravator.basic.dao.model.response.user.UserInfoBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface MainActivityWrapper {
    interface View extends IBaseView<MainActivityWrapper.Presenter> {

        void handleUserInfo(UserInfoBean result);

        public void handleUserFollowList();
    }

    interface Presenter extends IBasePresenter {

        void userInfo(UserInfoParams params);

        public void setOpenApp();

        /**
         * firstIn travels beside the params as a separate flag, and this contract sets no rule for
         * how it changes the request.
         */
        public void requestPopupsNews(PopNewsParams params, boolean firstIn);

        public void requestAppConfig();

        public void requestSiteInfo();

        public void userLocalData(boolean resetFollow);
    }
}
