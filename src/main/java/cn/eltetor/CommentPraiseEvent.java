package cn.eltetor;

/**
 * Posted by CommentPresenter when a news comment was praised or its praise withdrawn, so that
 * every screen listing that comment shows the new state and count.
 */
public class CommentPraiseEvent {

    private final String commentId;
    private final int praiseNum;
    private final boolean praise;

    public CommentPraiseEvent(String commentId, int praiseNum, boolean praise) {
        this.commentId = commentId;
        this.praiseNum = praiseNum;
        this.praise = praise;
    }

    public String getCommentId() {
        return commentId;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public boolean isPraise() {
        return praise;
    }
}
