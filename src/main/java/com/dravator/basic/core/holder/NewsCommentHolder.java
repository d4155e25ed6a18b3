/*
 * Binds a top-level comment row together with a nested list of its replies. The row part matches
 * the detail holder (avatar, name, region, date, praise, more button) and adds a pinned badge
 * behind a feature switch. Each bind builds a fresh CommentCommonAdapter, wraps it in an
 * LRecyclerViewAdapter, and fills it with the bean's reply list, adding a "view all" entry when
 * there are more than two replies. Clicks on the reply count, praise, more button, the "view all"
 * entry and reply text all go to the outer adapter's item-view listener with this row's position.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ChannelFlags;
import cn.eltetor.DateUtils3;
import cn.eltetor.ImageLoader4;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.UserUtils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;

public class NewsCommentHolder extends BaseAdapterHolder<CommentCommonAdapter, XYBaseViewHolder, CommentBean> {
    public NewsCommentHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean t, int position) {
        int defaultDrawable = ChannelFlags.isVariant63() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;
        ImageLoader4.loadImage(3, holder.getContext(), holder.getImageView(R.id.iv_head), t.getHeadImg(), defaultDrawable, defaultDrawable);
        TextView tvComments = holder.getTextView(R.id.iv_comment_action);
        int childCommentNumber = t.getChildNum();
        tvComments.setText(childCommentNumber == 0 ? "" : String.valueOf(childCommentNumber));
        tvComments.setVisibility(getAdapter().isSingleSelect() ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(t.getUsername())) {
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, t.getUsername());
        }
        String ipAddress = t.getRegion();
        if (TextUtils.isEmpty(ipAddress)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, ipAddress));
        }
        holder.setText(R.id.tv_comment_date, ChannelFlags.isVariant55() ? DateUtils3.normalizeDateTime(t.getCreateTime())
                : DateUtils3.getRelativeTimeWithYear(t.getCreateTime(), false));
        TextView tvTop = holder.getTextView(R.id.tv_top);
        // The pinned badge needs both the feature switch and a top value of 1; it is tinted with
        // the theme colour.
        if (AppFeatureSwitches.isGroupFlavorA() && t.getTop() == 1) {
            tvTop.setVisibility(View.VISIBLE);
            tvTop.setTextColor(AppThemeInstance.getInstance().getThemeColorResource());
        } else {
            tvTop.setVisibility(View.GONE);
        }
        TextView tvPraise = holder.findViewById(R.id.tv_comment_praise);
        Drawable drawable;
        if (t.getIsPraise() == 0) {
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            tvPraise.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.black_comment));
        } else {
            int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            if (drawable != null) {
                drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            }
            tvPraise.setTextColor(themeColor);
        }
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvPraise.setText(NumberFormatUtils.formatCount(t.getPraiseNum()));

        ImageView ivMore = holder.getView(R.id.iv_more);
        ivMore.setVisibility(UserUtils.isCurrentUser(t.getUserId())? View.VISIBLE : View.GONE);
        LRecyclerView recyclerView = holder.getView(R.id.rlv_child_comment);
        // A new inner adapter and wrapper are made on every bind, so no reply list state carries
        // over between recycled rows. The listeners below capture this row's bean and position.
        CommentCommonAdapter commentCommonAdapter = new CommentCommonAdapter(holder.getContext());
        LRecyclerViewAdapter loadMoreAdapterWrapper = new LRecyclerViewAdapter(commentCommonAdapter);
        if (t.getList() != null && !t.getList().isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // With more than 2 replies, a synthetic "view all" entry with no id is placed third:
            // it replaces a third reply if present, else is appended. This mutates the bean's own
            // list, so it is not appended again when the list already ends with it.
            if (t.getChildNum() > 2) {
                CommentBean commentBean = new CommentBean();
                commentBean.setViewAllReplies(true);
                // Example: a childNum of 5 formats string_child_total with 5.
                commentBean.setTxt(String.format(holder.getContext().getString(R.string.string_child_total), t.getChildNum()));
                // Example: with childNum 5, a list of 3 has its third reply replaced, leaving 3
                // entries; a list of 2 gets the entry appended, making 3.
                if (t.getList().size() == 3) {
                    t.getList().set(2, commentBean);//直接替换第3个item
                } else if (!TextUtils.isEmpty(t.getList().get(t.getList().size() - 1).getId())) {
                    t.getList().add(commentBean);
                }
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            commentCommonAdapter.setCommentType(12);
            commentCommonAdapter.updateItems(true, t.getList());
            recyclerView.setAdapter(loadMoreAdapterWrapper);
            // Both are off so the nested list stays a static block inside the outer row.
            recyclerView.setLoadMoreEnabled(false);
            recyclerView.setPullRefreshEnabled(false);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        String msg;
        if (TextUtils.isEmpty(t.getTxt())) {
            msg = t.getContent();
        } else {
            msg = t.getTxt();
        }
        ShrinkTextView tvContent = holder.getView(R.id.tv_comment_content);
        final String finalMsg = msg;
        // Posted so the view's width is measured before the collapsed text is laid out.
        tvContent.post(() -> {
            tvContent.setExpandableWidth(tvContent.getWidth());
            tvContent.setCloseText(finalMsg);
        });
        if (getAdapter().getItemViewClickListener() != null) {
            tvComments.setOnClickListener(v -> getAdapter().getItemViewClickListener()
                    .itemViewClick(getAdapter(), v, position));
            tvPraise.setOnClickListener(v -> getAdapter().getItemViewClickListener()
                    .itemViewClick(getAdapter(), v, position));

            ivMore.setOnClickListener(v -> getAdapter().getItemViewClickListener()
                    .itemViewClick(getAdapter(), v, position));
            // Only the entry with an empty id, the "view all" entry, forwards its click. It passes
            // the nested list view so the outer listener can tell the click came from the replies.
            commentCommonAdapter.setItemClickListener((itemPosition, t1, itemView) -> {
                if (TextUtils.isEmpty(((CommentBean) commentCommonAdapter.getItems().get(itemPosition)).getId())) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), recyclerView, position);
                }
            });
            commentCommonAdapter.setCommentListener(new CommentCommonAdapter.CommentListener() {
                @Override
                public void onCommentClick(int childPosition, CommentBean commentBean) {
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), recyclerView, position);
                }

                @Override
                public void onReplyClick(int childPosition, CommentBean commentBean) {
                    // This only marks the bean. NewsCommentChildHolder reads hasExpand on its next
                    // bind to show the text expanded; nothing here triggers that rebind.
                    commentBean.setHasExpand(true);
                }
            });
        }

    }
}
