/*
 * Pairs the requests of an exam list screen with their callbacks: the exam list, the special list
 * and the questions with answers. Each Presenter request has one View handler that receives its
 * result.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.ExamListParams;
import com.dravator.basic.dao.model.params.user.ExamParams;
import com.dravator.basic.dao.model.response.user.ExamListBean;
import com.dravator.basic.dao.model.response.user.ExamScoreListBean;
import com.dravator.basic.dao.model.response.user.ExamSpecialListBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between ExaminationListFragment and ExamListPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ExamListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleExamList(ExamListBean result);

        void handleExamSpecialList(ExamSpecialListBean result);

        void handleQuestionAndAnswer(ExamScoreListBean result);
    }

    interface Presenter extends IBasePresenter {

        void getExamList(ExamListParams params);

        void getExamSpecialList(ExamParams params);

        /**
         * Takes the same ExamListParams as getExamList, yet its answer is an ExamScoreListBean
         * delivered to handleQuestionAndAnswer.
         */
        void getQuestionAndAnswer(ExamListParams params);
    }
}
