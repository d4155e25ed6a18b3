package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.practice.ActionShowParams;
import com.dravator.basic.dao.model.params.practice.PraiseParams;
import com.dravator.basic.dao.model.response.practice.ActionShowBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of ActionShowDetailsPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ActionShowDetailsWrapper {

    interface View extends IBaseView<Presenter> {

        void handleDetails(ActionShowBean result);

        void handlePraiseSuccess(CommonResponse result);

        void handleUnPraiseSuccess(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestActionShowDetails(ActionShowParams params);

        void requestPraise(PraiseParams params);

        void requestUnPraise(PraiseParams params);
    }
}
