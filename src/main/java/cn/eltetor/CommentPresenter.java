/*
 * Every request method hands its work to the dao presenter built in the constructor. The dao
 * presenter holds this object as its view, so each answer comes back through one of the overridden
 * handle methods. Each handler forwards the answer to one of five listener fields, and each field
 * may be unset. handleError picks the listener by comparing the failing logic class name. destroy
 * clears all five listeners before it destroys the dao presenter, so a screen should call it when
 * it goes away.
 */
package cn.eltetor;

import android.content.Context;
import android.text.TextUtils;

import com.dravator.basic.dao.logic.news.AddCommentLogic;
import com.dravator.basic.dao.logic.news.GetFirstCommentListLogic;
import com.dravator.basic.dao.logic.news.NormalCommentChildLogic;
import com.dravator.basic.dao.model.params.news.AddCommentParams;
import com.dravator.basic.dao.model.params.news.GetChildCommentListParams;
import com.dravator.basic.dao.model.params.news.GetFirstCommentListParams;
import com.dravator.basic.dao.model.params.news.NormalCommentPraiseParams;
import com.dravator.basic.dao.logic.subscribe.MAddChildCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MAddFirstCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryChildCommentsLogic;
import com.dravator.basic.dao.logic.subscribe.MQueryCommentsLogic;
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
import com.dravator.basic.dao.model.params.subscribe.MCommentPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryChildCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MQueryCommentsParams;
import com.dravator.basic.dao.model.params.subscribe.MAddFirstCommentParams;
import com.dravator.basic.dao.model.response.news.CommentBean;
import com.dravator.basic.dao.model.response.news.CommentListResult;
import com.dravator.basic.dao.model.response.subscribe.CommentPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentListResponse;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;
import com.dravator.basic.dao.wrapper.news.CommentWrapper;

/**
 * The comment helper of the news screens: loads the first-level comments of a content and the
 * replies of a comment, posts comments and replies, praises and deletes them through the dao's
 * comment presenter, and hands each answer to the listener the screen set. Praise changes and
 * deletions are also posted on the event bus (CommentPraiseEvent, DeleteCommentEvent) so other
 * screens showing the same comment follow.
 */
public class CommentPresenter implements CommentWrapper.View {

    /** The comment lists of a content and of a comment, and their failures. */
    public interface OnCommentListener {

        /**
         * A page of first-level comments, in answer to loadFirstComments.
         */
        void handleNormalComments(CommentListResult commentListResult);

        /**
         * Replies of a comment, in answer to getChildCommentList.
         */
        void handleNormalChildComments(CommentListResult commentListResult);

        /** A list could not be loaded. */
        void handleRequestError(String msg, int code);

        /** Any other request failed. */
        default void handleErrorMsg(int code, String msg) {
        }
    }

    /**
     * Told after a praise or its withdrawal succeeds, with the count the server returned. position
     * is 0 for ordinary comments and the level for media comments, as the handlers pass it.
     */
    public interface OnPraiseListener {

        void praiseSuccess(int praiseNum, int position, String commentId);

        void delPraiseSuccess(int praiseNum, int position, String commentId);
    }

    public interface OnAddCommentListener {

        /** The comment was published at once (it needs no review): the screen shows it. */
        void addCommentSuccess(String message, CommentBean commentBean, String replyId);

        /** The comment was taken but waits for review: the screen only says so. */
        void addCommentSuccess(String message, CommentBean commentBean, AddCommentParams params);

        /**
         * Posting an ordinary comment failed; code is the errorType that handleError received.
         */
        void addCommentFailure(int code, String msg);
    }

    /** The media (subscribe) comments' answers: a posted comment or reply, or the failure. */
    public interface OnItemActionListener {
        /**
         * A first-level media comment was published at once; comment is the server's copy to show.
         */
        void addMCommentSuccess(String message, MNewsCommentResponse comment);

        /**
         * A media reply was published at once; replyId is copied from the request's params.
         */
        void addMChildCommentSuccess(String message, String replyId, MNewsCommentResponse comment);

        /**
         * Reached from handleError when either media add call fails.
         */
        void addMCommentFailure(int code, String msg);

        /** The comment was taken but waits for review, so it is not shown yet. */
        void addMCommentSuccess(String message);
    }

    /** The media (subscribe) comment lists: a page of comments, the replies of one, or a failure. */
    public interface OnLoadListener {
        /**
         * A page of media comments, in answer to queryComments.
         */
        void handleMComments(MNewsCommentListResponse response);

        /**
         * parentId is the id the dao presenter hands back with the replies.
         */
        void handleMChildComments(MNewsCommentListResponse response, String parentId);

        /**
         * A media list could not be loaded; note the order (msg, code), unlike handleErrorMsg.
         */
        void handleRequestError(String msg, int code);

        default void handleErrorMsg(int code, String msg) {
        }
    }

    /**
     * Used only to read the success message strings.
     */
    private final Context context;
    /**
     * Makes every request; its answers arrive in the overridden handle methods below.
     */
    private final CommentWrapper.Presenter presenter;
    /**
     * Every handler checks its listener for null and drops the answer when the listener is unset
     * or was cleared by destroy. Praise and delete events are still posted on the bus.
     */
    private OnCommentListener commentListener;
    private OnPraiseListener praiseListener;
    private OnAddCommentListener addCommentListener;
    private OnItemActionListener itemActionListener;
    private OnLoadListener loadListener;

    public CommentPresenter(Context context) {
        this.context = context;
        // Passing this makes this object the view that receives every answer.
        presenter = new com.dravator.basic.dao.presenter.news.CommentPresenter(context, this);
    }

    public void setCommentListener(OnCommentListener listener) {
        this.commentListener = listener;
    }

    public void setPraiseListener(OnPraiseListener listener) {
        this.praiseListener = listener;
    }

    public void setAddCommentListener(OnAddCommentListener listener) {
        this.addCommentListener = listener;
    }

    public void setItemActionListener(OnItemActionListener listener) {
        this.itemActionListener = listener;
    }

    public void setLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }

    /**
     * Media requests. Their answers arrive in handleMComments, handleMChildComments,
     * handleAddMComment and handleAddMChildComment, or in handleError.
     */
    public void queryComments(MQueryCommentsParams params) {
        presenter.requestMComments(params);
    }

    public void queryChildComments(MQueryChildCommentsParams params) {
        presenter.requestMChildComments(params);
    }

    public void addFirstComment(MAddFirstCommentParams params) {
        presenter.addMComment(params);
    }

    public void addChildComment(MAddChildCommentParams params) {
        presenter.addMChildComment(params);
    }

    /** Praises the media comment when praise is true, else withdraws the praise. */
    public void praiseComment(boolean praise, MCommentPraiseParams params) {
        if (praise) {
            presenter.addMCommentPraise(params);
        } else {
            presenter.delMCommentPraise(params);
        }
    }

    /** Deletes a media comment; level 1 is a first-level one, handed back in the DeleteCommentEvent. */
    public void deleteComment(String commentId, int level) {
        presenter.delMediaComment(commentId, level);
    }

    /**
     * Ordinary comment requests. Their answers arrive in handleNormalComments,
     * handleNormalChildComments and handleNormalAddComment, or in handleError.
     */
    public void loadFirstComments(GetFirstCommentListParams params) {
        presenter.requestNormalComments(params);
    }

    public void getChildCommentList(GetChildCommentListParams params) {
        presenter.requestNormalChildComments(params);
    }

    public void addComment(AddCommentParams params) {
        presenter.addNormalComment(params);
    }

    /** Praises the comment when praise is true, else withdraws the praise. */
    public void praiseComment(boolean praise, NormalCommentPraiseParams params) {
        if (praise) {
            presenter.addNormalPraise(params);
        } else {
            presenter.delNormalPraise(params);
        }
    }

    /** firstLevel: the comment is a first-level one; handed back in the DeleteCommentEvent. */
    public void deleteComment(String commentId, boolean firstLevel) {
        presenter.delNormalComment(commentId, firstLevel);
    }

    /** Lets the screen go: no answer reaches a listener afterwards. */
    public void destroy() {
        // Listeners are cleared first, so an answer that still arrives finds them null and is
        // dropped.
        commentListener = null;
        praiseListener = null;
        addCommentListener = null;
        itemActionListener = null;
        loadListener = null;
        presenter.destroy();
    }

    /**
     * Same as destroy.
     */
    public void release() {
        destroy();
    }

    /**
     * Left empty: the dao presenter is fixed in the constructor and never replaced.
     */
    @Override
    public void setPresenter(CommentWrapper.Presenter presenter) {
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        // apiName is compared with the logic classes' names to pick the listener. For example, a
        // failed MQueryChildCommentsLogic reaches loadListener.handleRequestError. A failed
        // ordinary praise or delete matches no named class and reaches
        // commentListener.handleErrorMsg.
        if (MAddFirstCommentLogic.class.getName().equals(apiName) || MAddChildCommentLogic.class.getName().equals(apiName)) {
            if (itemActionListener != null) {
                itemActionListener.addMCommentFailure(errorType, message);
            }
        } else if (MQueryCommentsLogic.class.getName().equals(apiName) || MQueryChildCommentsLogic.class.getName().equals(apiName)) {
            if (loadListener != null) {
                loadListener.handleRequestError(message, errorType);
            }
        } else if (AddCommentLogic.class.getName().equals(apiName)) {
            if (addCommentListener != null) {
                addCommentListener.addCommentFailure(errorType, message);
            }
        } else if (commentListener != null) {
            if (GetFirstCommentListLogic.class.getName().equals(apiName)
                    || NormalCommentChildLogic.class.getName().equals(apiName)) {
                commentListener.handleRequestError(message, errorType);
            } else {
                commentListener.handleErrorMsg(errorType, message);
            }
        }
    }

    @Override
    public void handleNormalAddComment(CommentBean comment, AddCommentParams params) {
        if (addCommentListener == null) {
            return;
        }
        // A comment needing review picks the comment_posted_review string and the AddCommentParams
        // overload; a published one picks comment_posted and the replyId overload.
        boolean published = comment.getState() == CommentBean.NO_REVIEW_REQUIRED;
        // A non-empty msg from the server takes precedence over the local string.
        String message = !TextUtils.isEmpty(comment.msg) ? comment.msg : context.getString(published
                ? com.dravator.basic.common.R.string.comment_posted : com.dravator.basic.common.R.string.comment_posted_review);
        if (published) {
            addCommentListener.addCommentSuccess(message, comment, params.getReplyId());
        } else {
            addCommentListener.addCommentSuccess(message, comment, params);
        }
    }

    @Override
    public void handleDelNormalComment(String commentId, boolean isQuestion) {
        // Posted whether or not a listener is set; the third value is the flag the dao presenter
        // hands back.
        EventBusHelper.getDefault().post(new DeleteCommentEvent(commentId, true, isQuestion));
    }

    @Override
    public void handleNormalPraise(CommentPraiseBean bean, String commentId) {
        if (praiseListener != null) {
            // position is always 0 here, because ordinary comments carry no level.
            praiseListener.praiseSuccess(bean.getPraiseNum(), 0, commentId);
        }
        // The event goes out after the direct listener, so other screens also update their count.
        EventBusHelper.getDefault().post(new CommentPraiseEvent(commentId, bean.getPraiseNum(), true));
    }

    @Override
    public void handleNormalDelPraise(CommentPraiseBean result, String commentId) {
        if (praiseListener != null) {
            praiseListener.delPraiseSuccess(result.getPraiseNum(), 0, commentId);
        }
        EventBusHelper.getDefault().post(new CommentPraiseEvent(commentId, result.getPraiseNum(), false));
    }

    @Override
    public void handleNormalChildComments(CommentListResult commentListResult) {
        if (commentListener != null) {
            commentListener.handleNormalChildComments(commentListResult);
        }
    }

    @Override
    public void handleNormalComments(CommentListResult commentListResult) {
        if (commentListener != null) {
            commentListener.handleNormalComments(commentListResult);
        }
    }

    @Override
    public void handleDelMediaComment(String id, int level) {
        // Level 1 becomes true in the event and any other level false. For example, a reply
        // deleted with level 2 posts false.
        EventBusHelper.getDefault().post(new DeleteCommentEvent(id, true, level == 1));
    }

    @Override
    public void handleAddMCommentPraise(CommentPraiseBean bean, int level, String id) {
        if (praiseListener != null) {
            // The media comment's level is passed in the position slot.
            praiseListener.praiseSuccess(bean.getPraiseNum(), level, id);
        }
        EventBusHelper.getDefault().post(new CommentPraiseEvent(id, bean.getPraiseNum(), true));
    }

    @Override
    public void handleDelMCommentPraise(CommentPraiseBean result, int level, String id) {
        if (praiseListener != null) {
            praiseListener.delPraiseSuccess(result.getPraiseNum(), level, id);
        }
        EventBusHelper.getDefault().post(new CommentPraiseEvent(id, result.getPraiseNum(), false));
    }

    @Override
    public void handleAddMComment(MNewsCommentResponse comment, MAddFirstCommentParams param) {
        if (itemActionListener == null) {
            return;
        }
        // Unlike handleNormalAddComment, the message always comes from local strings, never from
        // the server.
        if (comment.getState() == CommentBean.NO_REVIEW_REQUIRED) {
            itemActionListener.addMCommentSuccess(context.getString(com.dravator.basic.common.R.string.comment_posted), comment);
        } else {
            itemActionListener.addMCommentSuccess(context.getString(com.dravator.basic.common.R.string.comment_posted_review));
        }
    }

    @Override
    public void handleAddMChildComment(MNewsCommentResponse comment, MAddChildCommentParams param) {
        if (itemActionListener == null) {
            return;
        }
        if (comment.getState() == CommentBean.NO_REVIEW_REQUIRED) {
            itemActionListener.addMChildCommentSuccess(context.getString(com.dravator.basic.common.R.string.comment_posted), param.getReplyId(), comment);
        } else {
            // A reply waiting for review uses the one-argument callback, the same as a first-level
            // comment, so no replyId reaches the screen.
            itemActionListener.addMCommentSuccess(context.getString(com.dravator.basic.common.R.string.comment_posted_review));
        }
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse mNewsCommentListResponse, String id) {
        if (loadListener != null) {
            // id is passed through as the parentId of the replies.
            loadListener.handleMChildComments(mNewsCommentListResponse, id);
        }
    }

    @Override
    public void handleMComments(MNewsCommentListResponse mNewsCommentListResponse) {
        if (loadListener != null) {
            loadListener.handleMComments(mNewsCommentListResponse);
        }
    }
}
