package com.dravator.basic.dao.wrapper.politics;

import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of PoliticCommonQuestionPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface PoliticCommonQuestionsWrapper {

    interface View extends IBaseView<Presenter> {

        void handleQuestionList(GetContentListResponse t);
    }

    interface Presenter extends IBasePresenter {

        void getQuestionList(GetContentListParams params);
    }
}
