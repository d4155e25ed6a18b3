package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.DrawListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of DrawListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface DrawListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleQueryCashOutList(DrawListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void queryCashOutList(MyAccountListParams params);
    }
}
