package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.user.CollectionBean;
import java.util.List;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between CollectionFragment and CollectionPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface CollectionWrapper {

    interface View extends IBaseView<Presenter> {

        void handleRefreshList(List<CollectionBean> list);

        void handleLoadMoreList(List<CollectionBean> list);

        void handleDeleteSuccess(NewsCollectBean newsCollectBean, CancelCollectParams cancelCollectParams);
    }

    interface Presenter extends IBasePresenter {

        void deleteCollection(String contentIds, int contentType);

        void loadMore();

        void refresh();
    }
}
