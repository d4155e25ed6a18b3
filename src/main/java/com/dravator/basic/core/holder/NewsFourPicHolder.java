/*
 * Binds the four-picture list row. Only live items fill content, setting four cover images and a
 * state icon. The article, activity, subscribe, topic, party-news, UAR and radio-television hooks
 * are left empty. resetView sets the corner radius and applies the theme's aspect ratio to all
 * four images. It also decides whether the close button shows and hides the subscribe info and
 * live state. setAdapterType shows a praise count with a praised or unpraised icon only in list
 * style 111.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.ImageHelper;
import cn.eltetor.NumberFormatUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * 四图样式
 */
public class NewsFourPicHolder extends NewsViewHolder {

    public NewsFourPicHolder(NewsListAdapter newsListAdapter) {
        super(newsListAdapter);
    }

    /**
     * Articles, and the other empty hooks below, add nothing to this row. It keeps what resetView
     * set.
     */
    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int pos) {

    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean newsItemBean, int pos) {

    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean newsItemBean, int pos) {
    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean newsItemBean, int pos) {
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean newsItemBean, int pos) {

    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean newsItemBean, int pos) {
        // The live bean is read without a null check, so live items must carry one.
        NewsLiveBean newsLiveBean = newsItemBean.getLiveBean();
        holder.setImgView(R.id.iv_news_pic1, newsLiveBean.getMCoverImg1_s());
        holder.setImgView(R.id.iv_news_pic2, newsLiveBean.getMCoverImg2_s());
        holder.setImgView(R.id.iv_news_pic3, newsLiveBean.getMCoverImg3_s());
        holder.setImgView(R.id.iv_news_pic4, newsLiveBean.getMCoverImg4_s());

        ImageView ivState = holder.findViewById(R.id.iv_live_state);
        // The state icon is made visible before the state is checked. States 1, 2 and 3 pick an
        // image; for any other state the icon stays visible with whatever image it already had.
        ivState.setVisibility(View.VISIBLE);
        if (newsLiveBean.getState() == 1) {
            ivState.setImageResource(R.drawable.ic_live_notice);
        } else if (newsLiveBean.getState() == 2) {
            ivState.setImageResource(R.drawable.ic_live_living2);
        } else if (newsLiveBean.getState() == 3) {
            ivState.setImageResource(R.drawable.ic_live_review);
        }
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean newsItemBean, int pos) {
    }


    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean newsItemBean, int pos) {

    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean newsItemBean, int pos) {
        super.resetView(holder, newsItemBean, pos);

        ImageView iv1 = holder.getView(R.id.iv_news_pic1);
        ImageView iv2 = holder.getView(R.id.iv_news_pic2);
        ImageView iv3 = holder.getView(R.id.iv_news_pic3);
        ImageView iv4 = holder.getView(R.id.iv_news_pic4);

        // The corner radius comes from the flavor's tab style switch.
        holder.setRadius(AppFeatureSwitches.getFlavorTabStyle());
        // One width-to-height ratio from the app theme is applied to all four images so they line
        // up.
        String whRatio = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageHelper.getInstance().setImageAspectRatio(holder.getContext(), iv1, whRatio);
        ImageHelper.getInstance().setImageAspectRatio(holder.getContext(), iv2, whRatio);
        ImageHelper.getInstance().setImageAspectRatio(holder.getContext(), iv3, whRatio);
        ImageHelper.getInstance().setImageAspectRatio(holder.getContext(), iv4, whRatio);

        // The close button shows only in list style 107 for items that are not fixed. Its click
        // goes through the shared item-view click handling with this position.
        holder.setVisibility(R.id.iv_news_close, getAdapter().listStyle == 107 && !newsItemBean.isFixed() ? View.VISIBLE : View.GONE);
        setOnItemViewClickListener(holder.getView(R.id.iv_news_close), pos);
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_live_state, View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean newsItemBean, int pos) {
        // Only list style 111 shows the praise count. Every other style hides it.
        if (getAdapter().listStyle == 111) {
            TextView textView = holder.getTextView(R.id.tv_praise_count);
            textView.setVisibility(View.VISIBLE);
            textView.setText(NumberFormatUtils.formatCount(newsItemBean.getMediaDetailPraiseCount()));

            Drawable drawable;
            if (newsItemBean.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first. Without this the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            textView.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
