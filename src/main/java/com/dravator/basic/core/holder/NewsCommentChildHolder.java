/*
 * Binds one row of a comment's nested reply list; the row is either a real reply or the synthetic
 * "view all replies" entry. The text is a username prefix, which also names the reply target when
 * it answers another reply, followed by the body. The text goes to a ShrinkTextView after layout
 * so its width is known. Text under three lines gets a plain click that goes to onCommentClick.
 * Longer text uses the view's expand listener, whose expand action goes to onReplyClick.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;

public class NewsCommentChildHolder extends BaseAdapterHolder<CommentCommonAdapter, XYBaseViewHolder, CommentBean> {
    public NewsCommentChildHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean t, int position) {
        ShrinkTextView tvChildContent = holder.getView(R.id.tv_comment_child_content);
        // The "view all" entry uses smaller text in the secondary colour so it stands apart from
        // real replies.
        if (t.isViewAllReplies()) {
            tvChildContent.setTextSize(12f);
            tvChildContent.setContentColor(R.color.theme_second_text_color);
        } else {
            tvChildContent.setTextSize(16f);
            tvChildContent.setContentColor(R.color.theme_black);
        }
        // txt takes priority; content is used only when txt is empty.
        String msg = TextUtils.isEmpty(t.getTxt()) ? t.getContent() : t.getTxt();
        // Only real replies carry an id. The synthetic entry has none, so its text is shown
        // without a username prefix.
        if (!TextUtils.isEmpty(t.getId())) {
            // A reply to the top comment reads "name：body"; a reply to another reply reads "name,
            // reply label, target：body", with tab separators.
            if (TextUtils.equals(t.getFirstCommentId(), t.getReplyId())) {
                msg = String.format("%s%s", String.format("%s%s", t.getUsername(), "："), msg);
            } else {
                msg = String.format("%s%s", String.format("%s%s%s%s", t.getUsername(), "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t", t.getReplyUsername(), "："), msg);
            }
        }
        final String finalMsg = msg;
        // The head length is the username's length, so the view can treat that leading span
        // separately; it is 0 when there is no username.
        tvChildContent.setHeadContentLength(TextUtils.isEmpty(t.getUsername()) ? 0 : t.getUsername().length());
        // Posted so the view has been measured: getWidth() is 0 before layout, and the line count
        // checked below depends on the text set here.
        tvChildContent.post(() -> {
            tvChildContent.setExpandableWidth(tvChildContent.getWidth());
            // hasExpand is set through the parent holder's onReplyClick, so a reply that was
            // expanded once is shown expanded again on rebind.
            if (t.isHasExpand()) {
                tvChildContent.setExpandText(finalMsg);
            } else {
                tvChildContent.setCloseText(finalMsg);
            }
            if (tvChildContent.getLineCount() < 3) {
                tvChildContent.setOnClickListener(v -> {
                    if (getAdapter().getCommentListener() != null) {
                        getAdapter().getCommentListener().onCommentClick(position, t);
                    }
                });
            } else {
                tvChildContent.setContentListener(new ShrinkTextView.ExpandActionListener() {
                    @Override
                    public void onExpand() {
                        if (getAdapter().getCommentListener() != null) {
                            getAdapter().getCommentListener().onReplyClick(position, t);
                        }
                    }

                    @Override
                    public void onContentClick() {
                        if (getAdapter().getCommentListener() != null) {
                            getAdapter().getCommentListener().onCommentClick(position, t);
                        }
                    }
                });
            }
        });
    }
}
