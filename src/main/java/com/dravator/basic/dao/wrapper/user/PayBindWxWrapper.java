package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.AccountSettingParams;
import com.dravator.basic.dao.model.response.user.AuthorityUrlResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of PayBindWxPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface PayBindWxWrapper {

    interface View extends IBaseView<Presenter> {

        void handleAuthorityUrl(AuthorityUrlResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestAuthorityUrl(AccountSettingParams params);
    }
}
