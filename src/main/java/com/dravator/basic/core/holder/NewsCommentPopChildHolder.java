/*
 * Binds one reply row in a comment's nested reply list. The text is a header (author name, and for
 * a reply to another reply the reply word and the target name) followed by the comment body. Rows
 * with an id are collapsed or expanded by ShrinkTimerTextView once the view has a width, and their
 * taps go to the adapter's CommentListener. The id-less "expand more" row that
 * NewsCommentPopHolder appends is drawn as styled plain text instead.
 */
package com.dravator.basic.core.holder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DateUtils3;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTimerTextView;
import com.dravator.basic.dao.model.response.news.CommentBean;

public class NewsCommentPopChildHolder
        extends BaseAdapterHolder<CommentCommonAdapter, XYBaseViewHolder, CommentBean> {

    public NewsCommentPopChildHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean bean, int position) {
        CommentCommonAdapter adapter = getAdapter();
        ShrinkTimerTextView contentView = holder.getView(R.id.tv_comment_child_content);
        // Non-empty txt wins over content; the id-less expand row only has txt set, so it gets its
        // text this way.
        String commentContent = TextUtils.isEmpty(bean.getTxt()) ? bean.getContent() : bean.getTxt();
        String time;
        if (ChannelFlags.isVariant55()){
            time = DateUtils3.normalizeDateTime(bean.getCreateTime());
        }else {
            time = DateUtils3.getRelativeTimeWithYear(bean.getCreateTime(), false);
        }
        String preContent;
        // A reply aimed at the top-level comment itself, or one with no target name, gets only
        // "name："; any other reply reads name, tab, reply word, tab, target name, "：".
        if (TextUtils.equals(bean.getFirstCommentId(), bean.getReplyId())) {
            preContent = String.format("%s%s", bean.getUsername(), "：");
        } else if (TextUtils.isEmpty(bean.getReplyUsername())) {
            preContent = String.format("%s%s", bean.getUsername(), "：");
        } else {
            preContent = String.format("%s%s%s%s", bean.getUsername(),
                    "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t", bean.getReplyUsername(), "：");
        }
        if (!TextUtils.isEmpty(bean.getId())) {
            // The header length tells the view how many leading characters are the header, e.g. 3
            // for "Li：".
            contentView.setHeadContentLength(preContent.length());
            contentView.setTime(time);
            // Posted so getWidth is read after layout, when the width is no longer zero and the
            // line count means something.
            contentView.post(() -> {
                contentView.setExpandableWidth(contentView.getWidth());
                // hasExpand is set by NewsCommentPopHolder's onReplyClick, so a row the user
                // expanded stays expanded when it is bound again.
                if (bean.isHasExpand()) {
                    contentView.setExpandText(preContent + commentContent);
                } else {
                    contentView.setCloseText(preContent + commentContent);
                }
                // Only three or more lines get the expand listener; onExpand goes to onReplyClick,
                // which marks the bean expanded.
                if (contentView.getLineCount() >= 3) {
                    contentView.setContentListener(new ShrinkTimerTextView.TimerActionListener() {
                        @Override
                        public void onContentClick() {
                            if (adapter.getCommentListener() != null) {
                                adapter.getCommentListener().onCommentClick(position, bean);
                            }
                        }

                        @Override
                        public void onExpand() {
                            if (adapter.getCommentListener() != null) {
                                adapter.getCommentListener().onReplyClick(position, bean);
                            }
                        }
                    });
                } else {
                    contentView.setOnClickListener(view -> {
                        if (adapter.getCommentListener() != null) {
                            adapter.getCommentListener().onCommentClick(position, bean);
                        }
                    });
                }
            });
        } else {
            // The first six characters keep normal size and colour; the rest is drawn at 70% size
            // in grey.
            SpannableString ss = new SpannableString(commentContent);
            ss.setSpan(new RelativeSizeSpan(0.7f), 6, commentContent.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 6, commentContent.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            contentView.setText(ss);
        }
    }
}
