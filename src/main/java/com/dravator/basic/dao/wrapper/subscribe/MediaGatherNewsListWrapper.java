package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.MediaGatherListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaContentListGatherResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of MediaGatherNewsListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface MediaGatherNewsListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleContentGatherList(MediaContentListGatherResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestContentGatherList(MediaGatherListParams param);
    }
}
