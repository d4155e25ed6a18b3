/*
 * Binds a vertical video card for the recommend adapter: a blurred cover, a title and a play icon,
 * with live-state badges for some subscribe items. The living badge and the state icon are reset
 * first, because only content type 18 subscribe items set them again. Articles and subscribe media
 * both prefer the short title and fall back to the full title when it is empty. The cover's
 * corners are then set from the theme's rounded-image setting.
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

public class NewsHjVerticalVideoHolder extends BaseAdapterHolder<NewsRecommendAdapter,XYBaseViewHolder,NewsItemBean> {

    public NewsHjVerticalVideoHolder(NewsRecommendAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean newsItem, int pos) {
        // The holder is recycled, so the badge and state icon are hidden before the branches
        // below. Otherwise a live badge from an earlier item could remain.
        ImageView ivCastState = holder.getImageView(R.id.iv_cast_state);
        holder.setVisibility(R.id.ll_living,false);
        ivCastState.setVisibility(View.GONE);
        holder.setVisibility(R.id.iv_play, View.VISIBLE);

        holder.setSearchTextColor(AppThemeInstance.getInstance().getThemeColorHex());
        // Items that are neither articles nor subscribe media, or that lack their bean, keep the
        // previous cover and text.
        if (newsItem.isArticle()) {
            NewsArticleBean newsArticleBean = newsItem.getArticleBean();
            if (newsArticleBean != null) {
                holder.setImgBlur(R.id.iv_pic, newsArticleBean.getMCoverImg_s());
                holder.setText(R.id.tv_content, TextUtils.isEmpty(newsArticleBean.getShorttitle()) ? newsArticleBean.getTitle() : newsArticleBean.getShorttitle());
            }
        } else if (newsItem.isSubscribe()) {
            MediaBean bean = newsItem.getMediaBean();
            if (bean != null) {
                holder.setImgBlur(R.id.iv_pic, bean.getCoverImg_s());
                holder.setText(R.id.tv_content,TextUtils.isEmpty(bean.getShorttitle()) ? bean.getTitle() : bean.getShorttitle());
                // Cast states map as follows: 0 and 3 show the living badge, and 1, 2 and 5 show
                // the finished icon. 4 and any unlisted value, such as 7, show the broadcast icon.
                if(newsItem.getContentType() == 18){
                    int castState = bean.getCastState();
                    switch (castState) {
                        case 0:
                        case 3:
                            //直播中
                            holder.setVisibility(R.id.ll_living,true);
                            ivCastState.setVisibility(View.GONE);
                            break;
                        case 1:
                        case 2:
                        case 5:
                            //回看
                            holder.setVisibility(R.id.ll_living,false);
                            ivCastState.setVisibility(View.VISIBLE);
                            ivCastState.setImageResource(R.drawable.ic_show_live_finished);
                            break;
                        case 4:
                        default:
                            holder.setVisibility(R.id.ll_living,false);
                            ivCastState.setVisibility(View.VISIBLE);
                            ivCastState.setImageResource(R.drawable.ic_show_live_broadcast);
                            break;
                    }
                }
            }
        }
        // The cover view is cast to RCImageView, so the layout must use that view type for iv_pic.
        RCImageView imageView = holder.getView(R.id.iv_pic);

        //判断是否圆角
        boolean rounded = AppThemeInstance.getInstance().isRoundedImage();
        // When rounding is on, only the top two corners get 4 dp and the bottom ones stay square.
        // When it is off, all corners are set to 0.
        if(rounded){
            imageView.setTopLeftRadius((int) DensityUtils3.dp2px(4));
            imageView.setTopRightRadius((int) DensityUtils3.dp2px(4));
            imageView.setBottomLeftRadius(0);
            imageView.setBottomRightRadius(0);
        }else{
            imageView.setRadius(0);
        }
    }
}
