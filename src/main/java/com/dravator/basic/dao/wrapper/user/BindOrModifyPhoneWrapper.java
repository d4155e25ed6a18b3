/*
 * Declares the phone binding and phone change contract between a screen and its presenter. The
 * Presenter takes request parameter objects and returns nothing, while the View, typed to that
 * Presenter through IBaseView, has one handler per response type. All View methods here are
 * abstract, so every implementing screen must handle bind, code, modify and merge-check results.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BindOrModifyPhoneWrapper {

    interface View extends IBaseView<Presenter> {
        void handleBindPhoneResult(BindPhoneResult result);

        void handleSendCodeResult(CommonResponse response);

        void handleModifyPhoneResult(CommonResponse response);

        void handleIsNeedMergeResult(IsNeedMergeResult result);
    }

    interface Presenter extends IBasePresenter {

        void bindPhone(BindPhoneParams bindPhoneParams);

        void sendCode(SendCodeParams sendCodeParams);

        /**
         * Takes the same SendCodeParams as sendCode, and the View has only one
         * handleSendCodeResult, so the two code requests have no separate callbacks.
         */
        void sendChangePhoneCode(SendCodeParams sendCodeParams);

        void modifyPhone(ChangePhoneParams changePhoneParams);

        void isNeedMerge(IsNeedMergeParams isNeedMergeParams);

    }
}
