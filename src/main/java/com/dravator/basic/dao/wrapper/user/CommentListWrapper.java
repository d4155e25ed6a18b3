/*
 * Couples a comment-list screen with its presenter for three lists: the user's own comments, media
 * comments and strait circle comments. Requests take parameter objects and return void, and
 * handlers on the View receive the typed results.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.news.CommentListParams;
import com.dravator.basic.dao.model.params.user.MyCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MyMediaComment;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface CommentListWrapper {

    interface View extends IBaseView<Presenter> {

        /**
         * 返回结果
         * @param result
         */
        void handleCommentListResult(CommentListResult result);

        void handleMediaCommentListResult(MyMediaComment myMediaComment);

        /**
         * Unlike the other two handlers, this one has an empty default body, so views that show no
         * circle comments can leave it out and any result passed in is dropped.
         */
        default void handleStraitCircleCommentListResult(CommentListResponse circleCommentResponse){

        }
    }

    interface Presenter extends IBasePresenter {

        void requestCommentList(MyCommentsParams params);

        void requestMediaCommentList(CommentListParams commentListParams);

        /**
         * Reuses MyCommentsParams from requestCommentList, so both lists take the same parameter
         * type.
         */
        void requestStraitCircleCommentList(MyCommentsParams params);
    }
}
