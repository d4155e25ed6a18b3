package com.dravator.basic.dao.wrapper.material;

import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of ActivityChoosePresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ActivityChooseWrapper {

    interface View extends IBaseView<Presenter> {

        void handleList(ActivityListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestActivityList(ActivityListParams params);
    }
}
