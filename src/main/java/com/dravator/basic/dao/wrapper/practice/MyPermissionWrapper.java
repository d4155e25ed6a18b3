package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.model.params.practice.MyPermissionParams;
import com.dravator.basic.dao.model.response.practice.MyInstituteResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of MyPermissionPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface MyPermissionWrapper {

    interface View extends IBaseView<Presenter> {

        void handleInstituteList(MyInstituteResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestMyInstituteList(MyPermissionParams params);
    }
}
