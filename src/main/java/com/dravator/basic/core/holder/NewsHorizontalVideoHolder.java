/*
 * Binds one recommended news item, either an article or a subscription media entry, into a card
 * with title, time, source and a cover picture. bindData first moves the play icon by the theme's
 * button position, then tints time and source for day or night mode and fills the text from
 * whichever bean the item carries. The picture gets top-corner rounding only when the theme asks
 * for rounded images. The title is greyed when the read record holds the item's id.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import cn.eltetor.DateUtils3;
import cn.eltetor.DensityUtils3;
import cn.eltetor.ImageLoader4;
import cn.eltetor.ReadRecordManager;
import cn.eltetor.ThemeManager;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public class NewsHorizontalVideoHolder extends BaseAdapterHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {
    
    public NewsHorizontalVideoHolder(NewsRecommendAdapter adapter) {
        super(adapter);
    }

    /**
     * Edits a clone of the image container's constraints and applies it back. The ConstraintSet
     * side constants here are LEFT 1, RIGHT 2, TOP 3 and BOTTOM 4, and 0 is the parent. A theme
     * value other than 1, 3, 4 or 5 applies the clone unchanged.
     */
    @Override
    public void setVideoPlayBtnPosition(XYBaseViewHolder holder) {
        final ImageView ivPlay = holder.getView(R.id.iv_play);
        if (ivPlay != null) {
            ConstraintLayout imageContainer = holder.getView(R.id.cl_container_image);
            ConstraintSet app = new ConstraintSet();
            app.clone(imageContainer);
            switch (AppThemeInstance.getInstance().getAppTheme().getPlayBtPosition()) {
                case 1:
                    // Value 1 pins the icon to the parent's top and right edges and keeps its
                    // other cloned constraints.
                    app.connect(R.id.iv_play, 3, 0, 3);
                    app.connect(R.id.iv_play, 2, 0, 2);
                    break;
                case 3:
                    // Value 3 drops every existing constraint first, so the icon sits only at the
                    // top-right corner.
                    app.clear(R.id.iv_play);
                    app.connect(R.id.iv_play, 3, 0, 3);
                    app.connect(R.id.iv_play, 2, 0, 2);
                    break;
                case 4:
                    // Value 4 swaps the bottom anchor for a top one, which moves the icon up but
                    // keeps its horizontal placement; value 5 does the same, swapping left for
                    // right.
                    app.clear(R.id.iv_play, 4);
                    app.connect(R.id.iv_play, 3, 0, 3);
                    break;
                case 5:
                    app.clear(R.id.iv_play, 1);
                    app.connect(R.id.iv_play, 2, 0, 2);
                    break;
            }
            app.applyTo(imageContainer);
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        setVideoPlayBtnPosition(holder);
        holder.setSearchTextColor(AppThemeInstance.getInstance().getThemeColorHex());
        final TextView tvTitle = holder.getTextView(R.id.tv_title);
        final TextView tvTime = holder.getTextView(R.id.tv_time);
        final TextView tvSource = holder.getTextView(R.id.tv_source);

        // Night mode uses lighter colours. The title colour is only picked here, because it is
        // applied after the read check at the end.
        final int titleColorResId;
        if (ThemeManager.getInstance().isNightMode()) {
            titleColorResId = R.color.color_dd;
            tvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
            tvSource.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_66));
        } else {
            titleColorResId = R.color.color_22;
            tvTime.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
            tvSource.setTextColor(ContextCompat.getColor(holder.getContext(), R.color.color_99));
        }
        // Both stay null when the item is neither type or its bean is missing; the image is then
        // loaded with a null URL.
        String picUrl = null;
        String articleId = null;
        if (item.isArticle()) {
            // 文章类型
            final NewsArticleBean articleBean = item.getArticleBean();
            if (articleBean != null) {
                articleId = articleBean.getId();
                picUrl = articleBean.getMCoverImg_s();
                // A non-empty short title is used; an empty or null one falls back to the full
                // title.
                tvTitle.setText(TextUtils.isEmpty(articleBean.getShorttitle()) ? articleBean.getTitle() : articleBean.getShorttitle());
                tvTime.setText(DateUtils3.getRelativeTimeWithYear(articleBean.getPublishTime(), false));
                tvSource.setText(articleBean.getSourceName());
            }
        } else if (item.isSubscribe()) {
            //我的订阅 文章类型
            final MediaBean mediaBean = item.getMediaBean();
            if (mediaBean != null) {
                articleId = mediaBean.getId();
                picUrl = mediaBean.getCoverImg_s();
                tvTitle.setText(TextUtils.isEmpty(mediaBean.getShorttitle()) ? mediaBean.getTitle() : mediaBean.getShorttitle());
                tvTime.setText(DateUtils3.getRelativeTimeWithYear(mediaBean.getPublishTime(), false));
                tvSource.setText(mediaBean.getSourceName());
            }
        }
        final RCImageView ivPic = holder.findViewById(R.id.iv_pic);
        // Only the top corners are rounded, by the holder's radius converted from dp to pixels.
        // Otherwise the radius is reset to zero, which matters when the view is reused.
        if (AppThemeInstance.getInstance().isRoundedImage()) {
            ivPic.setTopLeftRadius(DensityUtils3.dp2px(holder.getRadius()));
            ivPic.setTopRightRadius(DensityUtils3.dp2px(holder.getRadius()));
        } else {
            ivPic.setRadius(0);
        }

        ImageLoader4.loadImage(0, ivPic.getContext(), ivPic,
                picUrl, R.drawable.vc_default_image_empty, R.drawable.vc_default_image_empty);

        // A read item's title is greyed with color_99 in either mode; otherwise the day or night
        // colour picked above applies.
        if (ReadRecordManager.getInstance().getReadIds().contains(articleId)) {
            tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(R.color.color_99));
        } else {
            tvTitle.setTextColor(tvTitle.getContext().getResources().getColor(titleColorResId));
        }
    }

}
