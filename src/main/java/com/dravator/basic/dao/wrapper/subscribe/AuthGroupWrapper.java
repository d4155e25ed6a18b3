package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.subscribe.AuthGroupListBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between AuthGroupActivity and AuthGroupPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AuthGroupWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGetGroup(AuthGroupListBean result);
    }

    interface Presenter extends IBasePresenter {

        void getGroup(CommonParams params);
    }
}
