package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.community.NeighborPublicParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of CommunityPublicPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface CommunityPublicWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSubmitBurstResult(CommonResponse bean);
    }

    interface Presenter extends IBasePresenter {

        void setCommunityPublicData(NeighborPublicParams params);
    }
}
