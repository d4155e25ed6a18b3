/*
 * Joins a View of four handlers to a Presenter of four void requests through IBaseView<Presenter>,
 * so each result comes back by callback, not by return value.
 */
package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between ShotDetailsFragment and ShotDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ShotDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleShotDetail(ShotBean result);

        /**
         * Same CommentResponse type as ShotCommentListWrapper.View uses, though the request below
         * takes ShotCommentListParams rather than ListParams.
         */
        void handleShotCommentList(CommentResponse result);

        void handleAddCommentSuccess(CommonResponse result);

        /**
         * Like handleAddCommentSuccess it gets a CommonResponse, so which one is called is the
         * only distinction.
         */
        void handleReadSuccess(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestShotDetail(ShotDetailsParams params);

        void requestShotCommentList(ShotCommentListParams params);

        void addShotComment(AddShotCommentParams params);

        void addShotReadCount(AddReadCountParams params);
    }
}
