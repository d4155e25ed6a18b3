package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.practice.ActionParams;
import com.dravator.basic.dao.model.params.practice.EnrollParam;
import com.dravator.basic.dao.model.response.practice.ActionResultResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of ActionDetailsPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ActionDetailsWrapper {

    interface View extends IBaseView<Presenter> {

        void handleActionDetails(ActionResultResponse result);

        void handleEnrollSuccess(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestActionDetails(ActionParams params);

        void requestActionEnroll(EnrollParam params);
    }
}
