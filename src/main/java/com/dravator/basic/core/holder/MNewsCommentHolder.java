/*
 * Binds a top-level comment row with the same header fields as the detail screen, plus a nested
 * list of child comments. Each bind builds a new CommentCommonAdapter for the children and wraps
 * it in an LRecyclerViewAdapter. The child list is a copy of the data's list, with an extra total
 * row when there are more than two replies. Child taps are reported upward through the outer
 * adapter's item-click listener with the parent's position. Expand taps only mark the child data,
 * which the child holder reads on its next bind.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.eltetor.ChannelFlags;
import cn.eltetor.ImageLoader4;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import cn.eltetor.DateUtils3;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.UserUtils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

/**
 * describe ： 评论，含子评论列表
 */
public class MNewsCommentHolder extends BaseAdapterHolder<CommentCommonAdapter, XYBaseViewHolder, MNewsCommentResponse> {

    public MNewsCommentHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse data, int position) {
        // The channel flag selects the default avatar, which is used for both fallback image
        // arguments.
        int defaultHeadResource = ChannelFlags.isVariant63() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;
        ImageLoader4.loadImage(3, holder.getContext(), holder.getImageView(R.id.iv_head), data.getUserPortrait(), defaultHeadResource, defaultHeadResource);

        TextView numDataTv = holder.getTextView(R.id.iv_comment_action);

        int childCount = data.getChildNum();

        // Zero replies give empty text; for example, 7 gives "7".
        numDataTv.setText(childCount == 0 ? "" : String.valueOf(childCount));//评论的数量
        numDataTv.setVisibility(getAdapter().isSingleSelect() ? View.VISIBLE : View.GONE);
        //评论人
        if (TextUtils.isEmpty(data.getUserName())) {
            // INVISIBLE keeps the name's space; the region view below collapses with GONE instead.
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, data.getUserName());
        }

        String region = data.getRegion();
        if (TextUtils.isEmpty(region)) {
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, region));
        }

        //时间
        holder.setText(R.id.tv_comment_date, ChannelFlags.isVariant55() ? DateUtils3.normalizeDateTime(data.getCreateTime()) : DateUtils3.getRelativeTimeWithYear(data.getCreateTime(), false));

        //点赞数
        TextView praiseTv = holder.findViewById(R.id.tv_comment_praise);
        Drawable left;
        // 0 is not praised; any other value uses the theme colour for both the icon tint and the
        // text.
        if (data.getIsPraise() == 0) {
            left = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            praiseTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.black_comment));

        } else {
            int mThemeColorResource = AppThemeInstance.getInstance().getThemeColorResource();
            left = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            // getDrawable may return null, so the tint is applied only when a drawable loaded.
            if (left != null) {
                left.setColorFilter(mThemeColorResource, PorterDuff.Mode.SRC_ATOP);
            }
            praiseTv.setTextColor(mThemeColorResource);
        }
        praiseTv.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        praiseTv.setText(NumberFormatUtils.formatCount(data.getPraiseNum()));

        ImageView moreDataTv = holder.getView(R.id.iv_more);
        // The more button is visible only on the current user's own comments.
        moreDataTv.setVisibility(UserUtils.isCurrentUser(data.getUserId()) ? View.VISIBLE : View.GONE);

        LRecyclerView rlvChildComment = holder.getView(R.id.rlv_child_comment);
        // A fresh child adapter is made on every bind, so per-child state such as the expand flag
        // lives on the data objects, not in the adapter.
        CommentCommonAdapter commentChildAdapter = new CommentCommonAdapter(holder.getContext());
        LRecyclerViewAdapter loadMoreAdapterWrapper = new LRecyclerViewAdapter(commentChildAdapter);
        // A null or empty child list hides the nested list entirely.
        if (data.getList() != null && !data.getList().isEmpty()) {
            rlvChildComment.setVisibility(View.VISIBLE);
            ArrayList<MNewsCommentResponse> childList = new ArrayList<>(data.getList());
            // The total row is added only above two replies. For example, childNum 5 with three
            // loaded replies gives [r1, r2, total], and with two gives [r1, r2, total].
            if (data.getChildNum() > 2) {
                MNewsCommentResponse childResult = new MNewsCommentResponse();
                // The total row only has content set, formatted from string_child_total with
                // childNum.
                childResult.setContent(String.format(holder.getContext().getString(R.string.string_child_total), data.getChildNum()));
                // With three items the third slot is replaced so the list holds two replies plus
                // the total row. This changes a copy, so data.getList() is left as it was and
                // rebinding does not grow it.
                if (childList.size() == 3) {
                    childList.set(2, childResult);
                } else {
                    // Lists of any size other than three keep all their items and append the total
                    // at the end.
                    childList.add(childResult);
                }
            }
            rlvChildComment.setLayoutManager(new LinearLayoutManager(holder.getContext()));
            commentChildAdapter.setCommentType(22);
            commentChildAdapter.updateItems(true, childList);
            rlvChildComment.setAdapter(loadMoreAdapterWrapper);
            // Load-more and pull-refresh are both turned off, so the nested list stays fixed at
            // what was bound.
            rlvChildComment.setLoadMoreEnabled(false);
            rlvChildComment.setPullRefreshEnabled(false);
        } else {
            rlvChildComment.setVisibility(View.GONE);
        }
        //评论内容
        ShrinkTextView contentTv = holder.getView(R.id.tv_comment_content);

        // The body is set collapsed, without a prefix, once layout has given the view its width.
        contentTv.post(() -> {
            contentTv.setExpandableWidth(contentTv.getWidth());
            contentTv.setCloseText(data.getContent());
        });
        if (getAdapter().getItemViewClickListener() != null) {
            numDataTv.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            praiseTv.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            moreDataTv.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));

            // The child listener is set only inside this check, so without an outer item-click
            // listener child taps report nothing.
            commentChildAdapter.setPraiseListener(new CommentCommonAdapter.MCommentListener() {
                @Override
                public void onMCommentClick(int childPosition, MNewsCommentResponse commentResult) {
                    // Reports the nested list view and the parent position, and ignores
                    // childPosition.
                    getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), rlvChildComment, position);
                }

                @Override
                public void onMReplyClick(int childPosition, MNewsCommentResponse commentResult) {
                    // Only flips the flag on the child data. The child holder reads it to show
                    // expanded text when the row is next bound.
                    commentResult.setHasExpand(true);

                }
            });
        }

    }
}
