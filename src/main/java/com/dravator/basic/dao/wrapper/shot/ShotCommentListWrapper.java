package com.dravator.basic.dao.wrapper.shot;

import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of MyShootCommentPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ShotCommentListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleShotCommentList(CommentResponse result);
    }

    interface Presenter extends IBasePresenter {

        void requestShotCommentList(ListParams params);
    }
}
