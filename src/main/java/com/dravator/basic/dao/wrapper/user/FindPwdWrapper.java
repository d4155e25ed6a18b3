/*
 * Defines the password recovery exchange between a screen and its presenter. Two kinds of
 * verification code can be sent, and retrievePwd submits the reset, with each outcome reaching the
 * View as a plain CommonResponse.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface FindPwdWrapper {


    interface View extends IBaseView<Presenter> {

        void handleRetrieveResult(CommonResponse response);

        /**
         * sendLoginCode and sendForgotPwdCode each have a handler of their own, so a view must
         * implement both even if it uses only one.
         */
        void handleSendCodeResult(CommonResponse response);

        void handleSendForgotPwdCodeResult(CommonResponse response);

    }

    interface Presenter extends IBasePresenter {

        void sendLoginCode(SendCodeParams sendCodeParams);

        void sendForgotPwdCode(SendCodeParams sendCodeParams);

        void retrievePwd(RetrievePwdParams retrievePwdParams);

    }
}
