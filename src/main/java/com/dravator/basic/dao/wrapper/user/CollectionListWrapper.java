package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of CollectionListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface CollectionListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleCollectionListResult(CollectListResult response);

        void handleCancelCollectionResult(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestCollectionList(CollectListParams params);

        void cancelCollection(CancelCollectParams params);
    }
}
