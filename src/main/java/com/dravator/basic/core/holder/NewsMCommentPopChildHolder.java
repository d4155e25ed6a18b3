/*
 * Binds one child comment row in a comment popup into a timed, collapsible text view. A row with
 * an id gets a name prefix, the formatted time and the content. The text is laid out once the view
 * has a width and is expanded or collapsed by the item's flag, and the number of lines it takes
 * decides the click handling. A row without an id shows only its content, with everything after
 * the sixth character shrunk and greyed.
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
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

public class NewsMCommentPopChildHolder extends BaseAdapterHolder<CommentCommonAdapter, XYBaseViewHolder, MNewsCommentResponse> {
    public NewsMCommentPopChildHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse item, int position) {
        final CommentCommonAdapter adapter = getAdapter();
        ShrinkTimerTextView tvContent = holder.getView(R.id.tv_comment_child_content);
        String content = item.getContent();
        String time;
        // The variant flag picks a normalized date-time string over the relative time used
        // otherwise.
        if (ChannelFlags.isVariant55()) {
            time = DateUtils3.normalizeDateTime(item.getCreateTime());
        }else
            time = DateUtils3.getRelativeTimeWithYear(item.getCreateTime(), false);
        final String hiText;
        // Level 2 rows and rows with no replied-to name get the user name plus a full-width colon.
        // Other rows get the user name, a tab, the reply string, a tab, the replied-to name and
        // the colon.
        if (item.getLevel() == 2) {
            hiText = String.format("%s%s",  item.getUserName(), "：");
        }else if(TextUtils.isEmpty(item.getBeCommentName())){
            hiText = String.format("%s%s",  item.getUserName(), "：");
            
        }else {
            hiText = String.format("%s%s%s%s", item.getUserName(), "\t" + holder.getContext().getString(R.string.string_comment_reply) + "\t", item.getBeCommentName(), "：");
        }
        boolean isData = false;
        if (!TextUtils.isEmpty(item.getId())) {
            isData = true;
        }
        if (isData) {



            // The prefix length is passed before the text is set; the text set later always begins
            // with this same prefix.
            tvContent.setHeadContentLength(hiText.length());

            tvContent.setTime(time);
            // Posted so it runs after layout, when getWidth returns the measured width and not 0
            // as on a fresh view.
            tvContent.post(() -> {
                tvContent.setExpandableWidth(tvContent.getWidth());
                if (item.isHasExpand()) {
                    String contentData = hiText+content;
                    tvContent.setExpandText(contentData);
                } else {
                    String contentData = hiText+content;
                    tvContent.setCloseText(contentData);
                }
                

                // The line count is read after the text is set. At 3 or more lines the view's own
                // listener reports a content click as a comment click and expanding as a reply
                // click. Shorter text reports any tap as a comment click.
                if (tvContent.getLineCount() >= 3) {
                    tvContent.setContentListener(new ShrinkTimerTextView.TimerActionListener() {
                        @Override
                        public void onContentClick() {
                            if (adapter.getPraiseListener() != null) {
                                adapter.getPraiseListener().onMCommentClick(position, item);
                            }
                        }

                        @Override
                        public void onExpand() {
                            if (adapter.getPraiseListener() != null) {
                                adapter.getPraiseListener().onMReplyClick(position, item);
                            }
                        }
                    });
                } else {
                    tvContent.setOnClickListener(v -> {
                        if (adapter.getPraiseListener() != null) {
                            adapter.getPraiseListener().onMCommentClick(position, item);
                        }
                    });
                }
            });

        } else {
            // From index 6 to the end the text is drawn at 0.8 size in grey. setSpan throws if the
            // content is shorter than 6 characters.
            SpannableString ss = new SpannableString(content);
            ss.setSpan(new RelativeSizeSpan(0.8f), 6, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(0.8f), 6, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 6, content.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            
            tvContent.setText(ss);
        }
    }
}
