package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.model.params.politics.GetOpenQaListParams;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of NewPoliticListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface NewPoliticListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGetPublicPolitic(GetOpenQaListResponse t);
    }

    interface Presenter extends IBasePresenter {

        void getPublicPolitic(GetOpenQaListParams params);
    }
}
