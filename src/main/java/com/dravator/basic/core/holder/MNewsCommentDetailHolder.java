/*
 * Binds the parent comment on the comment-detail screen: avatar, reply count, author, region,
 * date, praise state and count, and the comment text. Text on non-level-2 comments gets a reply
 * prefix naming the target, and is set collapsed after layout. Taps on the reply count, praise and
 * more views all go to the adapter's single item-click listener, with the tapped view and
 * position.
 */
package com.dravator.basic.core.holder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ChannelFlags;
import cn.eltetor.ImageLoader4;
import cn.eltetor.DateUtils3;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.UserUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.subscribe.MNewsCommentResponse;

/**
 * describe ： 评论详情的父布局
 */
public class MNewsCommentDetailHolder extends BaseAdapterHolder<CommentCommonAdapter, XYBaseViewHolder, MNewsCommentResponse> {

    public MNewsCommentDetailHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, MNewsCommentResponse data, int position) {
        // The channel flag picks the default avatar drawable, and it is passed for both fallback
        // image arguments.
        int defaultHeadResource = ChannelFlags.isVariant63() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;
        ImageLoader4.loadImage(3, holder.getContext(), holder.getImageView(R.id.iv_head), data.getUserPortrait(), defaultHeadResource, defaultHeadResource);
        TextView numDataTv = holder.getTextView(R.id.iv_comment_action);
        int childCount = data.getChildNum();
        // A count of 0 shows empty text rather than "0"; for example, 5 shows "5".
        numDataTv.setText(childCount == 0 ? "" : String.valueOf(childCount));
        // The count is shown only when the adapter is in single-select mode.
        numDataTv.setVisibility(getAdapter().isSingleSelect() ? View.VISIBLE : View.GONE);
        //评论人
        if (TextUtils.isEmpty(data.getUserName())) {
            // INVISIBLE keeps the name's space in the layout, unlike the region view below, which
            // uses GONE.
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
            // The region is inserted into the from_format string resource.
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, region));
        }

        //时间
        holder.setText(R.id.tv_comment_date, ChannelFlags.isVariant55() ? DateUtils3.normalizeDateTime(data.getCreateTime()) : DateUtils3.getRelativeTimeWithYear(data.getCreateTime(), false));

        //点赞数
        TextView praiseTv = holder.findViewById(R.id.tv_comment_praise);
        Drawable left;
        // Only 0 means not praised. Any other value takes the theme-coloured branch.
        if (data.getIsPraise() == 0) {
            left = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            praiseTv.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.black_comment));
        } else {
            // The returned int is used directly as a colour value, both for the tint and for the
            // text.
            int mThemeColorResource = AppThemeInstance.getInstance().getThemeColorResource();
            left = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            // ContextCompat.getDrawable can return null, so the tint is applied only to a drawable
            // that was actually loaded.
            if (left != null) {
                left.setColorFilter(mThemeColorResource, PorterDuff.Mode.SRC_ATOP);
            }
            praiseTv.setTextColor(mThemeColorResource);
        }

        // Intrinsic bounds size the icon from the drawable itself, with no explicit setBounds
        // call.
        praiseTv.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
        praiseTv.setText(NumberFormatUtils.formatCount(data.getPraiseNum()));

        //评论内容
        String contentStr = data.getContent();
        ShrinkTextView contentTv = holder.getView(R.id.tv_comment_content);
        String content = "";
        // Level 2 comments get no prefix here, whereas the child holder gives level 2 an "author："
        // prefix.
        if (data.getLevel() != 2) {
            content = String.format("%s%s%s%s", data.getUserName() + "\t", holder.getContext().getString(R.string.string_comment_reply) + "\t", data.getBeCommentName(), "：");
            contentStr = String.format("%s%s", content, contentStr);
        }

        // The head length stays 0 when no prefix was built, so a level 2 comment never gets a name
        // span.
        if (TextUtils.isEmpty(content)) {
            contentTv.setHeadContentLength(0);
        } else {
            contentTv.setHeadContentLength(TextUtils.isEmpty(data.getUserName()) ? 0 : data.getUserName().length());
        }

        // An effectively final copy is needed because contentStr is reassigned above and the
        // lambda cannot capture it.
        String finalContentStr = contentStr;
        // Waits for layout so the measured width is known, then always sets collapsed text.
        contentTv.post(() -> {
            contentTv.setExpandableWidth(contentTv.getWidth());
            contentTv.setCloseText(finalContentStr);
        });

        ImageView moreDataTv = holder.getView(R.id.iv_more);
        // The more button appears only on comments written by the current user.
        moreDataTv.setVisibility(UserUtils.isCurrentUser(data.getUserId()) ? View.VISIBLE : View.GONE);
        // The listeners are attached only when the adapter has an item-click listener. Receivers
        // tell the taps apart by the view passed in.
        if (getAdapter().getItemViewClickListener() != null) {
            holder.getView(R.id.iv_comment_action).setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            praiseTv.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
            moreDataTv.setOnClickListener(v -> getAdapter().getItemViewClickListener().itemViewClick(getAdapter(), v, position));
        }

    }
}
