/*
 * Binds a vertical video card in a recommend list with a blurred cover and a title, taken from
 * either the item's article or its subscribed media. Live overlays are hidden first and shown
 * again only for media items of content type 18, according to the cast state. The cover's corners
 * are then rounded by 4dp, or squared, depending on the theme's rounded-image setting.
 */
package com.dravator.basic.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.eltetor.DensityUtils3;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

/**
 * @说明: 推荐列表-竖版视频
 */
public class NewsSjzVerticalVideoHolder extends BaseAdapterHolder<NewsRecommendAdapter, XYBaseViewHolder, NewsItemBean> {

    public NewsSjzVerticalVideoHolder(NewsRecommendAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItemBean, final int position) {
        ImageView mIvCastState = holder.getImageView(R.id.iv_cast_state);
        // ll_living, the cast state icon and iv_play are reset to hidden on every bind, so a
        // recycled card does not keep the previous item's live badge.
        holder.setVisibility(R.id.ll_living, false);
        mIvCastState.setVisibility(View.GONE);
        holder.setVisibility(R.id.iv_play, View.GONE);
        holder.setSearchTextColor(AppThemeInstance.getInstance().getThemeColorHex());
        if (newsItemBean.isArticle()) {
            final NewsArticleBean article = newsItemBean.getArticleBean();
            // A null bean leaves the cover and title as the previous bind set them. When a bean is
            // present, its short title is preferred over its full title.
            if (article != null) {
                holder.setImgBlur(R.id.iv_pic, article.getMCoverImg_s());
                holder.setText(R.id.tv_content, TextUtils.isEmpty(article.getShorttitle()) ?
                        article.getTitle() : article.getShorttitle());
            }
        } else if (newsItemBean.isSubscribe()) {
            final MediaBean mediaBean = newsItemBean.getMediaBean();
            if (mediaBean != null) {
                holder.setImgBlur(R.id.iv_pic, mediaBean.getCoverImg_s());
                holder.setText(R.id.tv_content, TextUtils.isEmpty(mediaBean.getShorttitle()) ?
                        mediaBean.getTitle() : mediaBean.getShorttitle());
                // Only content type 18 shows a cast state. States 0 and 3 show ll_living, states
                // 1, 2 and 5 show the finished icon, and any other value, such as 4, shows the
                // broadcast icon.
                if (newsItemBean.getContentType() == 18) {
                    int castState = mediaBean.getCastState();
                    switch (castState) {
                        case 0:
                        case 3:
                            holder.setVisibility(R.id.ll_living, true);
                            mIvCastState.setVisibility(View.GONE);
                            break;
                        case 1:
                        case 2:
                        case 5:
                            holder.setVisibility(R.id.ll_living, false);
                            mIvCastState.setVisibility(View.VISIBLE);
                            mIvCastState.setImageResource(R.drawable.ic_show_live_finished);
                            break;
                        default:
                            holder.setVisibility(R.id.ll_living, false);
                            mIvCastState.setVisibility(View.VISIBLE);
                            mIvCastState.setImageResource(R.drawable.ic_show_live_broadcast);
                            break;
                    }
                }
            }
        }
        // iv_pic is used as an RCImageView so that each corner radius can be set. setRadius(0) in
        // the else branch clears corners a recycled view may still carry.
        RCImageView imageView = holder.getView(R.id.iv_pic);
        if (AppThemeInstance.getInstance().isRoundedImage()) {
            imageView.setTopLeftRadius(DensityUtils3.dp2px(4.0F));
            imageView.setTopRightRadius(DensityUtils3.dp2px(4.0F));
            imageView.setBottomLeftRadius(DensityUtils3.dp2px(4.0F));
            imageView.setBottomRightRadius(DensityUtils3.dp2px(4.0F));
        } else {
            imageView.setRadius(0);
        }
    }
}
