/*
 * Fetches several kinds of detail for one screen: a place, a team, an ActRes entry and a
 * subscription history entry. Each is requested through the Presenter and delivered as its own
 * bean type to a separate View handler.
 */
package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.params.practice.SubsDetailsParams;
import com.dravator.basic.dao.model.response.practice.ActResBean;
import com.dravator.basic.dao.model.response.practice.FieldBean;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;
import com.dravator.basic.dao.model.response.practice.TeamBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of PracticeDetailsPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface PracticeDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handlePlaceDetail(FieldBean result);

        void handleTeamDetail(TeamBean result);

        void handleActResDetail(ActResBean result);

        void hanldleSubsDetail(MySubsHistoryBean result);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Place, team and ActRes requests share one PracticeDetailsParams type, so the method
         * chosen, not the params, decides which detail is fetched. Only the subscription detail
         * uses SubsDetailsParams.
         */
        void requestPlaceDetail(PracticeDetailsParams params);

        void requestTeamDetail(PracticeDetailsParams params);

        void requestActResDetail(PracticeDetailsParams params);

        void requestSubsDetail(SubsDetailsParams params);
    }
}
