package cn.eltetor;

/**
 * Posted by CommentPresenter when a news comment was deleted (or deleting it failed), so that the
 * comment lists and the comment detail screen drop it or reload.
 */
public class DeleteCommentEvent {

    private final String commentId;
    private final boolean success;
    /** Whether the deleted comment was a first-level one (with its replies). */
    private final boolean firstLevel;

    public DeleteCommentEvent(String commentId, boolean success, boolean firstLevel) {
        this.commentId = commentId;
        this.success = success;
        this.firstLevel = firstLevel;
    }

    public String getCommentId() {
        return commentId;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isFirstLevel() {
        return firstLevel;
    }
}
