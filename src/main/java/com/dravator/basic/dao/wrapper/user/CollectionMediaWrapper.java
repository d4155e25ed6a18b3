package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.user.CollectionMediaBean;
import java.util.ArrayList;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between CollectionMediaFragment and CollectionMediaPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface CollectionMediaWrapper {

    interface View extends IBaseView<Presenter> {

        void handleRefreshList(ArrayList<CollectionMediaBean> arrayList);

        void handleLoadMoreList(ArrayList<CollectionMediaBean> arrayList);

        void handleDeleteSuccess(CommonResponse commonResponse, String contentId);
    }

    interface Presenter extends IBasePresenter {

        void deleteCollection(String contentIds, String mediaId);

        void loadMore();

        void refresh();
    }
}
