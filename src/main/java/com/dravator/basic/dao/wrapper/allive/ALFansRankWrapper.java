package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of ALFansRankPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ALFansRankWrapper {

    interface View extends IBaseView<Presenter> {

        void handleQueryFansRank(QueryFansRankResponse result);
    }

    interface Presenter extends IBasePresenter {

        void queryFansRank(QueryFansRankParams params);
    }
}
