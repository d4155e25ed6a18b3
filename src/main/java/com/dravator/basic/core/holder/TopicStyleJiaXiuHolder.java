/*
 * Extends the topic card by restyling the header after the base holder has built the inner list.
 * The horizontal path calls the base handler first, then resizes the logo, container and more view
 * and loads tag and background images by file name. Last, it starts a card carousel when the home
 * page special carousel style is 1. The vertical path only swaps the logo for a fixed drawable
 * when the title matches one fixed string. Item type 6 is passed to the horizontal strip's
 * adapter.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils2;
import cn.eltetor.ViewExt;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.CarouselCardUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

public class TopicStyleJiaXiuHolder extends TopicStyleHolder {

    public TopicStyleJiaXiuHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getAdapterType() {
        return 6;
    }

    /**
     * The casts to LinearLayout.LayoutParams require the logo, container, header and
     * recommend_more views to sit in LinearLayouts in this layout, or a ClassCastException is
     * thrown. The header height, container margin and gravity are changed on the views' own params
     * objects.
     */
    @Override
    public void handleHorizontalStyle(XYBaseViewHolder holder, NewsItemBean t) {
        super.handleHorizontalStyle(holder, t);
        NewsTopicBean topicBean = t.getTopicBean();
        TextView tvTitle = holder.getView(R.id.tv_title);
        ImageView icon = holder.getView(R.id.iv_logo);
        RelativeLayout rlContainer = holder.getView(R.id.rl_container);
        LinearLayout.LayoutParams rlContainerLayoutParams = (LinearLayout.LayoutParams) rlContainer.getLayoutParams();
        ImageView ivLogo = holder.getView(R.id.iv_bg);
        LinearLayout.LayoutParams iconLayoutParams = (LinearLayout.LayoutParams) icon.getLayoutParams();
        LinearLayout ll_header = holder.getView(R.id.ll_header);
        LinearLayout.LayoutParams ll_headerLayoutParams = (LinearLayout.LayoutParams) ll_header.getLayoutParams();
        TextView tv_recommend_more = holder.getView(R.id.recommend_more);
        LinearLayout.LayoutParams tv_recommend_more_layout = (LinearLayout.LayoutParams) tv_recommend_more.getLayoutParams();

        ivLogo.setVisibility(View.VISIBLE);
        rlContainerLayoutParams.topMargin = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        icon.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.trans));
        ll_headerLayoutParams.height = DensityUtils2.dpToPx(41.0F);
        tv_recommend_more_layout.gravity = Gravity.TOP;
        // For one fixed title, the title is made INVISIBLE so it still keeps its space. The logo
        // becomes a tag image 30 dp high with wrapped width, and the background gets the red
        // image. Any other title shows its text with a 20 dp square logo.
        if (TextUtils.equals("贵安新区", topicBean.getTitle())) {
            tvTitle.setVisibility(View.INVISIBLE);
            iconLayoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            iconLayoutParams.height = DensityUtils2.dpToPx(30.0F);
            ViewExt.loadImage(icon, "icon_jia_xiu_jing_an_topic_tag.png");
            ViewExt.loadImage(ivLogo, "icon_jia_xiu_topic_horizontal_red.png");
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            iconLayoutParams.width = DensityUtils2.dpToPx(20.0F);
            iconLayoutParams.height = DensityUtils2.dpToPx(20.0F);
            // Variant 39 loads only the blue background, so the logo keeps the image the base
            // bindData set.
            if (ChannelFlags.isVariant39()) {
                ViewExt.loadImage(ivLogo, "icon_yi_wu_topic_horizontal_blue.png");
            } else {
                ViewExt.loadImage(icon, "icon_jia_xiu_topic_tag.png");
                ViewExt.loadImage(ivLogo, "icon_jia_xiu_topic_horizontal_blue.png");
            }
        }
        icon.setLayoutParams(iconLayoutParams);
        rlContainer.setLayoutParams(rlContainerLayoutParams);
        tv_recommend_more.setLayoutParams(tv_recommend_more_layout);
        // Uses the recyclerView field that the base bindData assigned before calling this handler.
        if (AppThemeInstance.getInstance().getHomePageSpecialCarouselStyle() == 1) {
            CarouselCardUtil.INSTANCE.startCarousel(recyclerView);
        }
    }

    /**
     * Here the logo's params are cast to ConstraintLayout.LayoutParams, unlike the horizontal
     * path. For the matching title, the logo loses its left margin and its width wraps the fixed
     * drawable.
     */
    @Override
    public void handleVerticalStyle(XYBaseViewHolder holder, NewsItemBean t) {
        super.handleVerticalStyle(holder, t);
        NewsTopicBean topicBean = t.getTopicBean();
        if (TextUtils.equals("要闻", topicBean.getTitle())) {
            ImageView icon = holder.getView(R.id.iv_logo);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) icon.getLayoutParams();
            icon.setBackgroundColor(ContextCompat.getColor(holder.getContext(), R.color.trans));
            icon.setImageResource(R.drawable.icon_important_news);
            layoutParams.leftMargin = 0;
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            icon.setLayoutParams(layoutParams);
        }
    }
}
