package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.ALAddInformParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between LiveReportActivity and ALLiveReportPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ALLiveReportWrapper {

    interface View extends IBaseView<Presenter> {

        void handlePostReportInfo(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void postReportInfo(ALAddInformParams params);
    }
}
