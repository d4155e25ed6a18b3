package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of LiveManyScenePresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface LiveManySceneWrapper {

    interface View extends IBaseView<Presenter> {

        void handleLiveReportList(LiveReportListResult response);
    }

    interface Presenter extends IBasePresenter {

        void requestLiveReportList(LiveReportParams params);
    }
}
