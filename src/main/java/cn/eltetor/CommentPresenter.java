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
import com.dravator.basic.dao.model.params.subscribe.MAddChildCommentParams;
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

        void handleNormalComments(CommentListResult commentListResult);

        void handleNormalChildComments(CommentListResult commentListResult);

        /** A list could not be loaded. */
        void handleRequestError(String msg, int code);

        /** Any other request failed. */
        default void handleErrorMsg(int code, String msg) {
        }
    }

    public interface OnPraiseListener {

        void praiseSuccess(int praiseNum, int position, String commentId);

        void delPraiseSuccess(int praiseNum, int position, String commentId);
    }

    public interface OnAddCommentListener {

        /** The comment was published at once (it needs no review): the screen shows it. */
        void addCommentSuccess(String message, CommentBean commentBean, String replyId);

        /** The comment was taken but waits for review: the screen only says so. */
        void addCommentSuccess(String message, CommentBean commentBean, AddCommentParams params);

        void addCommentFailure(int code, String msg);
    }

    private final Context context;
    private final CommentWrapper.Presenter presenter;
    private OnCommentListener commentListener;
    private OnPraiseListener praiseListener;
    private OnAddCommentListener addCommentListener;

    public CommentPresenter(Context context) {
        this.context = context;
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
        commentListener = null;
        praiseListener = null;
        addCommentListener = null;
        presenter.destroy();
    }

    public void release() {
        destroy();
    }

    @Override
    public void setPresenter(CommentWrapper.Presenter presenter) {
    }

    @Override
    public void handleError(boolean isLogEvent, String apiName, int errorType, String message) {
        if (AddCommentLogic.class.getName().equals(apiName)) {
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
        boolean published = comment.getState() == CommentBean.NO_REVIEW_REQUIRED;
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
        EventBusHelper.getDefault().post(new DeleteCommentEvent(commentId, true, isQuestion));
    }

    @Override
    public void handleNormalPraise(CommentPraiseBean bean, String commentId) {
        if (praiseListener != null) {
            praiseListener.praiseSuccess(bean.getPraiseNum(), 0, commentId);
        }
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
    }

    @Override
    public void handleAddMCommentPraise(CommentPraiseBean bean, int level, String id) {
    }

    @Override
    public void handleDelMCommentPraise(CommentPraiseBean result, int level, String id) {
    }

    @Override
    public void handleAddMComment(MNewsCommentResponse comment, MAddFirstCommentParams param) {
    }

    @Override
    public void handleAddMChildComment(MNewsCommentResponse comment, MAddChildCommentParams param) {
    }

    @Override
    public void handleMChildComments(MNewsCommentListResponse mNewsCommentListResponse, String id) {
    }

    @Override
    public void handleMComments(MNewsCommentListResponse mNewsCommentListResponse) {
    }
}
