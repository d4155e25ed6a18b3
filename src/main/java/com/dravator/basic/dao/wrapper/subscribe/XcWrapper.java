package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.XcLiveListParams;
import com.dravator.basic.dao.model.response.subscribe.XcLiveBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of XcListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface XcWrapper {

    interface View extends IBaseView<Presenter> {

        void handleXcList(XcLiveBean result);
    }

    interface Presenter extends IBasePresenter {

        void requestXcList(XcLiveListParams params);
    }
}
