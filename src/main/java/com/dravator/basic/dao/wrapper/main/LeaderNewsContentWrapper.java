package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of LeaderNewsContentPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface LeaderNewsContentWrapper {

    interface View extends IBaseView<Presenter> {

        void handleLeaderNewsContent(NewsContentResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestLeaderNewsContent(LeaderNewsContentParams params);
    }
}
