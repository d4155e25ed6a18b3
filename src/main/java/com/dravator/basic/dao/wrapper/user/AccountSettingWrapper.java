package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AccountSettingResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of AccountSettingPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AccountSettingWrapper {

    interface View extends IBaseView<Presenter> {

        void handleAccountSetting(AccountSettingResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestAccountSetting(AccountSettingParams params);
    }
}
