package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of NewPoliticPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface NewPoliticWrapper {

    interface View extends IBaseView<Presenter> {

        void handleQaIndexList(GetQaIndexListResponse t);

        void handlePoliticCarouses(NewsContentResult t);
    }

    interface Presenter extends IBasePresenter {

        void getQaIndexList(GetQaIndexListParams params);

        void getPoliticCarouses();
    }
}
