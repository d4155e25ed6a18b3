package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.QueryQuestionByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionByCodeBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between QueryQuestionByMediaFragment and QueryQuestionByMediaPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface QueryQuestionByMediaWrapper {

    interface View extends IBaseView<Presenter> {

        void handleQueryQuestionByMedia(QueryQuestionByCodeBean response);
    }

    interface Presenter extends IBasePresenter {

        void queryQuestionByMedia(QueryQuestionByMediaParams params);
    }
}
