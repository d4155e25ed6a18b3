package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between AQLeaderDetailActivity, LeaderDetailActivity and LeaderDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface LeaderDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleLeaderDetail(LeaderDetailBean result);
    }

    interface Presenter extends IBasePresenter {

        void requestLeaderDetail(LeaderDetailParams params);
    }
}
