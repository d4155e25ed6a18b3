package com.dravator.basic.dao.wrapper.community;

import com.dravator.basic.dao.model.params.community.CommentParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of NeighborCommentPersenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface NeighborCommentWrapper {

    interface View extends IBaseView<Presenter> {

        void setCommentFailure(String msg);

        void setCommentSuccessful();
    }

    interface Presenter extends IBasePresenter {

        void setAddComment(CommentParams params);
    }
}
