package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of AdDetailPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AdDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleDetail(ADDetailResponse results);
    }

    interface Presenter extends IBasePresenter {

        void requestAdDetail(LiveAdListParams params);
    }
}
