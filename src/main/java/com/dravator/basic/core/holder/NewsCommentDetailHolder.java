/*
 * Binds a single comment row in a comment detail list: avatar, name, region, date, praise state
 * and count, and the comment text. When the comment answers a reply other than the top comment,
 * the text is prefixed with the name, a reply label and the target, and the head length is passed
 * to ShrinkTextView. The reply-count view shows only when the adapter is in single-select mode.
 * The reply, praise and more buttons all report to the adapter's item-view listener with the row
 * position, and the listener tells them apart by the view passed.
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
import cn.eltetor.DateUtils3;
import cn.eltetor.ImageLoader4;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.UserUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.CommentCommonAdapter;
import com.dravator.basic.core.widget.comment.ShrinkTextView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.CommentBean;

public class NewsCommentDetailHolder extends BaseAdapterHolder<CommentCommonAdapter, XYBaseViewHolder, CommentBean> {
    public NewsCommentDetailHolder(CommentCommonAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, CommentBean t, int position) {
        // The same resource serves as both the placeholder and the error image for the avatar.
        int defaultDrawable = ChannelFlags.isVariant63() ? R.drawable.ic_default_head_dg : R.drawable.ic_circle_replace;
        ImageLoader4.loadImage(3, holder.getContext(), holder.getImageView(R.id.iv_head), t.getHeadImg(), defaultDrawable, defaultDrawable);
        TextView tvComments = holder.getTextView(R.id.iv_comment_action);
        int childCommentNumber = t.getChildNum();
        // A count of zero shows empty text rather than "0".
        tvComments.setText(childCommentNumber == 0 ? "" : String.valueOf(childCommentNumber));
        tvComments.setVisibility(getAdapter().isSingleSelect() ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(t.getUsername())) {
            // The name view is made INVISIBLE, not GONE, so the row keeps its layout; it is set
            // back to VISIBLE when a name is present.
            holder.setVisibility(R.id.tv_user_name, View.INVISIBLE);
        } else {
            holder.setVisibility(R.id.tv_user_name, View.VISIBLE);
            holder.setText(R.id.tv_user_name, t.getUsername());
        }
        String ipAddress = t.getRegion();
        if (TextUtils.isEmpty(ipAddress)) {
            // The region view is removed from layout (GONE) when empty; otherwise the region is
            // shown through the from_format string.
            holder.setVisibility(R.id.tv_comment_ip, View.GONE);
        } else {
            holder.setVisibility(R.id.tv_comment_ip, View.VISIBLE);
            holder.setText(R.id.tv_comment_ip, holder.getContext().getString(R.string.from_format, ipAddress));
        }
        // A channel flag picks the date style: a normalised date-time, or a relative time that
        // includes the year.
        holder.setText(R.id.tv_comment_date, ChannelFlags.isVariant55() ? DateUtils3.normalizeDateTime(t.getCreateTime())
                : DateUtils3.getRelativeTimeWithYear(t.getCreateTime(), false));
        TextView tvPraise = holder.findViewById(R.id.tv_comment_praise);
        Drawable drawable;
        // An isPraise of 0 gets the plain icon and the black_comment colour; any other value gets
        // the selected icon and the theme colour.
        if (t.getIsPraise() == 0) {
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_xs);
            tvPraise.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.black_comment));
        } else {
            int themeColor = AppThemeInstance.getInstance().getThemeColorResource();
            drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_news_praise_selected_xs);
            if (drawable != null) {
                // getDrawable can return null, hence the guard; SRC_ATOP tints the icon's drawn
                // pixels with the theme colour and keeps its shape.
                drawable.setColorFilter(themeColor, PorterDuff.Mode.SRC_ATOP);
            }
            tvPraise.setTextColor(themeColor);
        }
        // The icon is placed on the left at its intrinsic size; a null drawable leaves no icon.
        tvPraise.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tvPraise.setText(NumberFormatUtils.formatCount(t.getPraiseNum()));
        String msg;
        if (TextUtils.isEmpty(t.getTxt())) {
            msg = t.getContent();
        } else {
            msg = t.getTxt();
        }
        ShrinkTextView tvContent = holder.getView(R.id.tv_comment_content);
        String headMsg;
        // TextUtils.equals treats two nulls as equal, so a comment with neither id also gets no
        // prefix.
        if (TextUtils.equals(t.getReplyId(), t.getFirstCommentId())) {
            headMsg = "";
        } else {
            headMsg = String.format("%s%s%s%s", t.getUsername() + "\t", holder.getContext()
                    .getString(R.string.string_comment_reply) + "\t", t.getReplyUsername(), "：");
            msg = String.format("%s%s", headMsg, msg);
        }
        if (TextUtils.isEmpty(headMsg)) {
            tvContent.setHeadContentLength(0);
        } else {
            // Example: "Ann" replying to "Bob" gives a head length of 3, which covers only the
            // first name, not the reply label or the target.
            tvContent.setHeadContentLength(TextUtils.isEmpty(t.getUsername()) ? 0 : t.getUsername().length());
        }
        final String finalMsg = msg;
        // Posted so the view's measured width is available before the collapsed text is laid out.
        tvContent.post(() -> {
            tvContent.setExpandableWidth(tvContent.getWidth());
            tvContent.setCloseText(finalMsg);
        });
        ImageView ivMore = holder.getView(R.id.iv_more);

        // The more button shows only on comments written by the current user.
        ivMore.setVisibility(UserUtils.isCurrentUser(t.getUserId())? View.VISIBLE : View.GONE);

        // When the adapter has no item-view listener, this bind sets no click listeners on the
        // three buttons.
        if (getAdapter().getItemViewClickListener() != null) {
            holder.getView(R.id.iv_comment_action).setOnClickListener(v -> getAdapter().getItemViewClickListener()
                    .itemViewClick(getAdapter(), v, position));
            tvPraise.setOnClickListener(v -> getAdapter().getItemViewClickListener()
                    .itemViewClick(getAdapter(), v, position));
            ivMore.setOnClickListener(v -> getAdapter().getItemViewClickListener()
                    .itemViewClick(getAdapter(), v, position));
        }

    }
}
