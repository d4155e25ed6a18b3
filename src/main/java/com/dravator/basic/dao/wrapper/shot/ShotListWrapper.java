package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between MyShotListFragment, VideoListFragment and ShotListPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ShotListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleShotList(ShotListResoponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestShotList(ListParams params);

        void requestMyShotList(ListParams params);
    }
}
