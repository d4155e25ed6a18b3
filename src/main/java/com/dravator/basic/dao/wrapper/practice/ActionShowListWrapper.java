package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.model.params.practice.ActionShowParams;
import com.dravator.basic.dao.model.response.practice.ActionShowResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of ActionShowListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ActionShowListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleActionShowList(ActionShowResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestActionShowList(ActionShowParams params);
    }
}
