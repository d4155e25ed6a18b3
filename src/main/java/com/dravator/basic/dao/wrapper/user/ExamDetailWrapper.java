package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamDetailBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between ExaminationActivity and ExamDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ExamDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGetExamDetails(ExamDetailBean result);
    }

    interface Presenter extends IBasePresenter {

        void getExamDetails(ExamParams params);
    }
}
