package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;
import com.dravator.basic.dao.model.params.allive.DeleteLiveParams;
import com.dravator.basic.dao.model.params.allive.GetAlMyLiveListParams;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of AlMyLiveListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AlMyLiveListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleMyLiveList(ALLiveListResponse result);

        void handleCanLive(CommonResponse result);

        void handleDeleteLive(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getMyLiveList(GetAlMyLiveListParams getAlMyLiveListParams);

        void canLive(ALCanLiveParams alCanLiveParams);

        void deleteLive(DeleteLiveParams params);
    }
}
