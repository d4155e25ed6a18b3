package com.dravator.basic.dao.wrapper.uar;

import com.dravator.basic.dao.model.params.news.GetLabelListParams;
import com.dravator.basic.dao.model.response.uar.GetLabelListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of ShieldPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ShieldWrapper {

    interface View extends IBaseView<Presenter> {

        void handleLabelListResult(GetLabelListResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestLableList(GetLabelListParams params);
    }
}
