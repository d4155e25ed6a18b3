package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.params.politics.GetQaListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of PoliticListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface PoliticListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGetQaList(GetQaListResponse t);

        void handleGetContentList(GetContentListResponse t);
    }

    interface Presenter extends IBasePresenter {

        void getContentList(GetContentListParams params);

        void getQaList(GetQaListParams params);
    }
}
