package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between SurveyDetailFragment and SurveyDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface SurveyDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSurveyDetailResult(SurveyDetailResult baseResponse);

        void handleSurveyTimeStamp(TimeStampResult baseResponse);
    }

    interface Presenter extends IBasePresenter {

        void requestSurveyDetailResult(SurveyDetailParams params);

        void requestSurveyTimeStamp();
    }
}
