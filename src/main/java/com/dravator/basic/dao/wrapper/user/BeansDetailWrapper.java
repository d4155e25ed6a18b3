package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.AccountDetailListParams;
import com.dravator.basic.dao.model.response.user.AccountDetailListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between BeansDetailFragment and BeansDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface BeansDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleAccountDetailList(AccountDetailListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getAccountDetailList(AccountDetailListParams params);
    }
}
