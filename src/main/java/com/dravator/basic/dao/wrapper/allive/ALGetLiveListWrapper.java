package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;
import com.dravator.basic.dao.model.params.allive.GetALLiveListParams;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of ALGetLiveListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ALGetLiveListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleLiveList(ALLiveListResponse result);

        void handleCanLive(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void canLive(ALCanLiveParams params);

        void getLiveList(GetALLiveListParams params);
    }
}
