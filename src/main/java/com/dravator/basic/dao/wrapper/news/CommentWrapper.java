/*
 * Covers two parallel comment families: normal comments and M comments, each with top-level and
 * child lists, adding, praising and unpraising, and deleting. Normal and M operations use separate
 * params types, but both families' praise callbacks receive CommentPraiseBean. Deletion requests
 * take raw arguments instead of params objects (an id with an int level, or a commentId with a
 * boolean isQuestion), and the matching View callbacks declare exactly those arguments and no
 * response object.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of CommentPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface CommentWrapper {

    interface View extends IBaseView<Presenter> {

        void handleNormalAddComment(CommentBean comment, AddCommentParams params);

        /**
         * Same parameter list as delMediaComment on the Presenter, with no server response object.
         */
        void handleDelMediaComment(String id, int level);

        void handleDelNormalComment(String commentId, boolean isQuestion);

        /**
         * Gets the level and id together with the CommentPraiseBean; add and delete praise for M
         * comments both send MCommentPraiseParams.
         */
        void handleAddMCommentPraise(CommentPraiseBean bean, int level, String id);

        void handleDelMCommentPraise(CommentPraiseBean result, int level, String id);

        /**
         * Normal praise callbacks get only a commentId beside the bean, with no level as the M
         * praise callbacks have.
         */
        void handleNormalPraise(CommentPraiseBean bean, String commentId);

        void handleNormalDelPraise(CommentPraiseBean result, String commentId);

        /**
         * Receives the MAddFirstCommentParams type that addMComment takes, next to the new
         * comment's MNewsCommentResponse.
         */
        void handleAddMComment(MNewsCommentResponse comment, MAddFirstCommentParams param);

        void handleAddMChildComment(MNewsCommentResponse comment, MAddChildCommentParams param);

        /**
         * The M child list carries a String id besides the list, while handleNormalChildComments
         * gets only the CommentListResult.
         */
        void handleMChildComments(MNewsCommentListResponse mNewsCommentListResponse, String id);

        void handleNormalChildComments(CommentListResult commentListResult);

        /**
         * Normal top-level and child lists both arrive as CommentListResult; only the method name
         * separates them.
         */
        void handleNormalComments(CommentListResult commentListResult);

        void handleMComments(MNewsCommentListResponse mNewsCommentListResponse);
    }

    interface Presenter extends IBasePresenter {

        void requestNormalComments(GetFirstCommentListParams params);

        void requestNormalChildComments(GetChildCommentListParams params);

        void addNormalComment(AddCommentParams params);

        void addNormalPraise(NormalCommentPraiseParams params);

        void delNormalPraise(NormalCommentPraiseParams params);

        void addMComment(MAddFirstCommentParams params);

        void addMChildComment(MAddChildCommentParams params);

        void requestMComments(MQueryCommentsParams params);

        void requestMChildComments(MQueryChildCommentsParams params);

        void addMCommentPraise(MCommentPraiseParams params);

        void delMCommentPraise(MCommentPraiseParams params);

        void delMediaComment(String id, int level);

        /**
         * Takes a commentId and isQuestion flag, the same pair handleDelNormalComment declares.
         */
        void delNormalComment(String commentId, boolean isQuestion);
    }
}
