package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of AlLiveDetailPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ALLiveDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handLiveDetail(AlLiveDetailResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getLiveDetail(LiveDetailParams liveDetailParams);
    }
}
