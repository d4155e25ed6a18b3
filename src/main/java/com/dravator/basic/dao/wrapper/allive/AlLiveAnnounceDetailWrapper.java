package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of AlLiveAnnounceDetailPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AlLiveAnnounceDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleAddViewCount(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void addViewCount(AddReadCountParams params);
    }
}
