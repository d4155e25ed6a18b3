/*
 * Binds a hot-talk news item with a right-side picture, on top of the small right-picture binding.
 * It redraws the praise, comment and collect counts and icons from the adapter's stored
 * properties. Praise and comment are hidden for topic items. The bottom bar is shown unless the
 * basic-function first-launch switch is on, and all three buttons go to the shared item click
 * handler.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.NumberFormatUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

public class NewsHotTalkPicRightHolder extends NewsSmallPicRightHolder {
    public NewsHotTalkPicRightHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    /**
     * Runs the parent's visibility rules first, then hides praise and comment for topics whatever
     * the parent decided.
     */
    @Override
    public void handleBottomOprBtnVisible(NewsItemBean item, View tvPraise, View tvComment) {
        super.handleBottomOprBtnVisible(item, tvPraise, tvComment);
        if (item.isTopic()) {
            tvPraise.setVisibility(View.GONE);
            tvComment.setVisibility(View.GONE);
        }
    }

    /**
     * Forces the bottom bar visible and shows the collect layout only for non-topic items.
     */
    @Override
    public void setBottomShareCommentPraise(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.setBottomShareCommentPraise(holder, item, position);
        holder.setVisibility(R.id.ll_bottom_container, true);
        holder.setVisibility(R.id.collect_Layout, !item.isTopic());
    }

    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean item, int position) {
        // Any of these views may be absent from the layout, so each block below is skipped when
        // its view is null.
        final TextView tvPraise = (TextView) holder.getViewOrNull(R.id.tv_praise);
        final TextView tvComment = (TextView) holder.getViewOrNull(R.id.tv_comment);
        final TextView tvCollect = (TextView) holder.getViewOrNull(R.id.tv_collect);

        final NewsListAdapter adapter = getAdapter();
        final NewsPropertiesBean properties = adapter.getNewsProperties(item);
        if (null != tvPraise) {
            tvPraise.setCompoundDrawablesWithIntrinsicBounds(properties.isPraise()
                    ? adapter.getLikeIcon() : adapter.getNoLikeIcon(), null, null, null);
            int praiseCount = properties.getPraiseCount();
            // A zero or negative count shows empty text; a positive count goes through
            // NumberFormatUtils.formatCount.
            if (praiseCount > 0) {
                tvPraise.setText(NumberFormatUtils.formatCount(praiseCount));
            } else {
                tvPraise.setText("");
            }
        }
        // 评论
        if (null != tvComment) {
            int commentCount = properties.getCommentCount();
            // Comment counts are also blanked for shielded items.
            if (commentCount > 0 && !item.isShield()) {
                tvComment.setText(NumberFormatUtils.formatCount(commentCount));
            } else {
                tvComment.setText("");
            }
        }
        TextView tvNewsCommentNum = (TextView) holder.getViewOrNull(R.id.tv_news_comment_num);
        if (null != tvNewsCommentNum && AppFeatureSwitches.isShowNewsCommentCountOnNewsList()) {
            int commentCount = properties.getCommentCount();
            // The standalone comment number needs more than 9 comments when isNthh is set, and
            // more than 0 otherwise. A count of 9 is therefore hidden in the first case and shown
            // in the second, as a plain number.
            if (commentCount > (isNthh ? 9 : 0)) {
                tvNewsCommentNum.setVisibility(View.VISIBLE);
                tvNewsCommentNum.setText(commentCount + "");
            } else {
                tvNewsCommentNum.setText("");
                tvNewsCommentNum.setVisibility(View.GONE);
            }
        }

        if (null != tvCollect) {
            tvCollect.setCompoundDrawablesWithIntrinsicBounds(properties.isCollected()
                    ? adapter.getCollectedIcon() : adapter.getCollectIcon(), null, null, null);
        }
    }

    /**
     * The bottom bar is hidden while the basic-function first-launch switch holds for this
     * context.
     */
    @Override
    public boolean showBottomShareCommentPraise(XYBaseViewHolder holder, NewsItemBean item) {
        return !AppFeatureSwitches.isFirstLaunchBasicFunction(holder.getContext());
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        TextView tvPraise = holder.getView(R.id.tv_praise);
        TextView tvComment = holder.getView(R.id.tv_comment);
        TextView tvCollect = holder.getView(R.id.tv_collect);
        setOnItemViewClickListener(tvPraise, position);
        setOnItemViewClickListener(tvComment, position);
        setOnItemViewClickListener(tvCollect, position);
        holder.getView(R.id.rl_container_image).setVisibility(TextUtils.isEmpty(item.getMCoverImg_s()) ? View.GONE : View.VISIBLE);
    }

}
