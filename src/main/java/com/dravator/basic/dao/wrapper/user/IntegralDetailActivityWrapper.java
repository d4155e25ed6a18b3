package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between IntegralDetailActivity and IntegralDetailActivityPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface IntegralDetailActivityWrapper {

    interface View extends IBaseView<Presenter> {

        void handlePersonalIntegral(PersonalIntegralResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getPersonalIntegral();
    }
}
