package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.IntegralRuleParams;
import com.dravator.basic.dao.model.response.integral.IntegralRuleResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between IntegralRuleActivity and IntegralRulePresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface IntegralRuleWrapper {

    interface View extends IBaseView<Presenter> {

        void handleIntegral(IntegralRuleResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestIntegralRule(IntegralRuleParams mParams);
    }
}
