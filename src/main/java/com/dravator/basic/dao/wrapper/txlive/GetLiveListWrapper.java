package com.dravator.basic.dao.wrapper.txlive;

import com.dravator.basic.dao.model.params.txlive.GetLiveListParams;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of GetLiveListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface GetLiveListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleLiveList(TxLiveListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getLiveList(GetLiveListParams params);
    }
}
