package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.response.main.LeaderChannelListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between LeaderParentHomeFragment and LeaderHomePresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface LeaderHomeWrapper {

    interface View extends IBaseView<Presenter> {

        void handleFirstLeaderChannel(LeaderChannelListResult commentListResponse);
    }

    interface Presenter extends IBasePresenter {

        void requestFirstLeaderChannel();
    }
}
