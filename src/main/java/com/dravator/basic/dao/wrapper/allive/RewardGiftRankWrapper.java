package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.response.allive.RewardGiftRankResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of RewardGiftRankPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface RewardGiftRankWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGiftRank(RewardGiftRankResponse result);
    }

    interface Presenter extends IBasePresenter {

        void queryGiftRank(String liveId);
    }
}
