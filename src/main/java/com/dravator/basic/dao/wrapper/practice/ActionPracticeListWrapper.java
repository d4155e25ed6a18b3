package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.practice.PracticeActionResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of ActionPracticeListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ActionPracticeListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleActionList(PracticeActionResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestActionPracticeList(ListParams params);
    }
}
