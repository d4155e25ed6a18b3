package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.LeaderChannelParam;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of LeaderChannelPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface LeaderChannelWrapper {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {

        void requestLeaderChannel(LeaderChannelParam params);
    }
}
