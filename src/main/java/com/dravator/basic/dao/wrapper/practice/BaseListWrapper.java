package com.dravator.basic.dao.wrapper.practice;

import com.dravator.basic.dao.model.params.practice.BaseListParams;
import com.dravator.basic.dao.model.response.practice.BaseListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of BaseListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface BaseListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleBaseList(BaseListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestBaseList(BaseListParams params);
    }
}
