package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between ReadNewsFragment and ReadNewsPaperPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ReadNewsPaperWrapper {

    interface View extends IBaseView<Presenter> {

        void handlePaperLastPeriod(PaperLastPeriodResult baseResponse);
    }

    interface Presenter extends IBasePresenter {

        void requestPaperLastPeriod();
    }
}
