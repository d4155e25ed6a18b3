/*
 * Binds one child-comment row into a ShrinkTextView. It first builds the row's text from the
 * comment's id, level, author and reply target. After layout it sizes the view to its measured
 * width and picks expanded or collapsed text from the data's expand flag. It then routes taps to
 * the adapter's praise listener, in one of two ways chosen by the resulting line count.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

/**
 * describe ： 子评论
 */
public class MNewsCommentChildHolder extends BaseAdapterHolder<CommentCommonAdapter, XYBaseViewHolder, MNewsCommentResponse> {

    public MNewsCommentChildHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse data, int position) {
        ShrinkTextView shrinkTextView = holder.getView(R.id.tv_comment_child_content);

        String contentStr = data.getContent();
        String content;
        // With an empty id the content is shown bare, with no author prefix.
        if (TextUtils.isEmpty(data.getId())) {
            content = contentStr;
        } else if (data.getLevel() == 2) {

            // Level 2 gets an "author：" prefix, e.g. name "Ann" and content "hi" give "Ann：hi".
            content = String.format("%s%s", String.format("%s%s", data.getUserName(), "："), contentStr);
        } else {
            // Other levels read "author, tab, reply word, tab, target name, ：" before the content.
            content = String.format("%s%s", String.format("%s%s%s%s", data.getUserName(), "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t", data.getBeCommentName(), "："), contentStr);

        }

        // Passes the length of the author name that starts the text, e.g. 3 for "Ann", or 0 when
        // there is no name.
        shrinkTextView.setHeadContentLength(TextUtils.isEmpty(data.getUserName()) ? 0 : data.getUserName().length());

        // Deferred with post so getWidth returns the laid-out width rather than 0 on a first bind.
        shrinkTextView.post(() -> {
            shrinkTextView.setExpandableWidth(shrinkTextView.getWidth());
            // The expand flag is set to true by MNewsCommentHolder's onMReplyClick, so it only
            // takes effect on a later bind.
            if (data.isHasExpand()) {
                shrinkTextView.setExpandText(content);
            } else {
                shrinkTextView.setCloseText(content);
            }
            // At three or more lines the widget's own listener splits content taps from expand
            // taps. Shorter rows get a plain click listener that only reports a comment click.
            if (shrinkTextView.getLineCount() >= 3) {
                shrinkTextView.setContentListener(new ShrinkTextView.ExpandActionListener() {
                    @Override
                    public void onContentClick() {
                        if (getAdapter().getPraiseListener() != null) {
                            getAdapter().getPraiseListener().onMCommentClick(position, data);
                        }
                    }

                    @Override
                    public void onExpand() {
                        if (getAdapter().getPraiseListener() != null) {
                            getAdapter().getPraiseListener().onMReplyClick(position, data);

                        }
                    }
                });
            } else {
                shrinkTextView.setOnClickListener(v -> {
                    if (getAdapter().getPraiseListener() != null) {
                        getAdapter().getPraiseListener().onMCommentClick(position, data);
                    }
                });
            }
        });

    }
}
