/*
 * Gathers the three kinds of received comments (ordinary, media and strait-circle) as requests
 * that all take MyCommentsParams, and view handlers that each take a different response type.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MediaCommentListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between ReceivedCommentActivity and ReceivedCommentPersenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ReceivedCommentWrapper {

    interface View extends IBaseView<Presenter> {

        void handleReceivedCommentList(CommentListResult response);

        void handleMediaReceivedCommentList(MediaCommentListResponse response);

        /**
         * This handler takes the strait package's CommentListResponse, not the news package's
         * CommentListResult that ordinary comments use.
         */
        void handleStraitCircleCommentListResult(CommentListResponse commentListResponse);
    }

    /**
     * These methods return nothing, so a result reaches the screen only when the presenter calls a
     * View handler.
     */
    interface Presenter extends IBasePresenter {

        void requestMediaReceivedCommentList(MyCommentsParams params);

        void requestReceivedCommentList(MyCommentsParams params);

        void requestStraitCircleReceivedCommentList(MyCommentsParams params);
    }
}
