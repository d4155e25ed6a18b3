/*
 * Binds a topic-card row that always shows an image header background picked by channel variant,
 * and can add a carousel effect. bindData runs the parent bind first, then applies its own
 * background layout, overwriting the parameters the parent's private method set. Finally, when the
 * theme's carousel type is 1, it attaches CarouselCardUtil to the list the parent stored in its
 * field.
 */
package com.dravator.basic.core.holder;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DensityUtils2;
import cn.eltetor.ViewExt;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.CarouselCardUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.StyleCardBean;

public class TopicWithPicRootJiaXiuHolder extends TopicWithPicRootHolder {

    public TopicWithPicRootJiaXiuHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);
        final StyleCardBean styleCardBean = item.getStyleCardBean();
        // Uses the same guard as the parent, so the background is applied only when the parent
        // also set up the row.
        if (styleCardBean != null && styleCardBean.getContentList() != null) {
            setJiaXiuBackground(holder);
        }
        final int carouselType = AppThemeInstance.getInstance().getCarouselType();
        // Carousel type 1 attaches the card carousel to the parent's list; any other type leaves
        // the list as it is.
        if (carouselType == 1) {
            CarouselCardUtil.INSTANCE.attachCarousel(recyclerView);
        }
    }


    /**
     * Private, so it does not override the parent's method of the same name; both run, this one
     * last. It picks the image for variant 39, then 08, otherwise the default, and uses the card
     * vertical margin in pixels as the container's top margin.
     */
    private void setJiaXiuBackground(XYBaseViewHolder holder) {
        RelativeLayout rl_container = holder.getView(R.id.rl_container);
        FrameLayout.LayoutParams lpContainer = (FrameLayout.LayoutParams) rl_container.getLayoutParams();
        int maxPaddingDp = holder.getContext().getResources().getDimensionPixelSize(R.dimen.list_item_card_margin_vertical);
        LinearLayout ll_header = holder.getView(R.id.ll_header);
        LinearLayout.LayoutParams lpHeader = (LinearLayout.LayoutParams) ll_header.getLayoutParams();
        TextView recommend_more = holder.getView(R.id.recommend_more);
        LinearLayout.LayoutParams lpRecommendMore = (LinearLayout.LayoutParams) recommend_more.getLayoutParams();
        ImageView iv_bg = holder.getView(R.id.iv_bg);//背景视图
        iv_bg.setVisibility(View.VISIBLE);
        if (ChannelFlags.isVariant39()) {
            ViewExt.loadImage(iv_bg, "icon_yi_wu_topic_horizontal_blue.png");
        } else if (ChannelFlags.isVariant08()) {
            ViewExt.loadImage(iv_bg, "icon_zhang_jia_jie_topic_horizontal_blue.png");
        } else {
            ViewExt.loadImage(iv_bg, "icon_jia_xiu_topic_horizontal_blue.png");
        }
        lpHeader.height = DensityUtils2.dp2px(41);
        lpContainer.topMargin = maxPaddingDp;
        lpRecommendMore.gravity = Gravity.TOP;
        rl_container.setLayoutParams(lpContainer);
        ll_header.setLayoutParams(lpHeader);
        recommend_more.setLayoutParams(lpRecommendMore);
    }
}
