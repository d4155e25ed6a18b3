package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.RetrievePwdParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between SetPassActivity and SetPassPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface SetPassWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSendCodeResult(CommonResponse response);

        void handleRetrievePwd(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void retrievePwd(RetrievePwdParams params);

        void sendCode(SendCodeParams params);
    }
}
