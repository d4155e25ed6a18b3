/*
 * Renders a news list row that shows three cover images. Each bind hook reads three cover URLs
 * from whichever bean the item carries (article, live, recommendation, radio/TV, subscription
 * media, topic or UAR data) and loads them into the iv_news_pic1–3 slots. resetView sets the
 * shared row state: corner radius, sizing of the three images from the theme's list-view ratio,
 * and visibility of the play, close, subscribe and tag views. setAdapterType binds tags and, for
 * one list style, a praise counter. The adapter's listStyle field decides both whether the close
 * button shows and whether the praise counter shows.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ChannelFlags;
import cn.eltetor.DateUtils3;
import cn.eltetor.AppFeatureSwitches;
import cn.eltetor.NumberFormatUtils;
import cn.eltetor.ImageHelper;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.live.NewsLiveBean;
import com.dravator.basic.dao.model.response.news.NewsArticleBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsRecommBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

public class NewsThreePicHolder extends NewsViewHolder {

    public NewsThreePicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        // Activity and article items read the same three small-cover fields from the article bean,
        // so the two hooks bind identically; like the live, radio/TV, subscribe and topic hooks,
        // this one does not null-check its bean.
        NewsArticleBean articleBean = itemBean.getArticleBean();
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic1, articleBean.getMCoverImg1_s());
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic2, articleBean.getMCoverImg2_s());
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic3, articleBean.getMCoverImg3_s());
    }

    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        NewsArticleBean articleBean = itemBean.getArticleBean();
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic1, articleBean.getMCoverImg1_s());
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic2, articleBean.getMCoverImg2_s());
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic3, articleBean.getMCoverImg3_s());
    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        NewsLiveBean liveBean = itemBean.getLiveBean();
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic1, liveBean.getMCoverImg1_s());
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic2, liveBean.getMCoverImg2_s());
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic3, liveBean.getMCoverImg3_s());
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        NewsRecommBean newsRecommBean = itemBean.getNewsRecommBean();
        // Only this hook and bindUar skip binding when their bean is absent. When the bean is
        // present, picList must hold at least three entries, because indexes 0, 1 and 2 are read
        // directly.
        if (newsRecommBean != null) {
            holder.setImgBlurByListviewRatio(R.id.iv_news_pic1, newsRecommBean.getPicList().get(0));
            holder.setImgBlurByListviewRatio(R.id.iv_news_pic2, newsRecommBean.getPicList().get(1));
            holder.setImgBlurByListviewRatio(R.id.iv_news_pic3, newsRecommBean.getPicList().get(2));
        }
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        RadioTelevisionBean itemData = itemBean.getRadioTelevisionBean();
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic1, itemData.getmCoverImg1());
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic2, itemData.getmCoverImg2());
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic3, itemData.getmCoverImg3());
        bindTagView(holder, itemBean);
        // Content types 22 and 23 put the channel name in the time slot and set a fixed source
        // label: 22 uses news_item_tv and 23 uses news_item_radio. Any other type shows the
        // creation time in relative form and leaves the source text untouched.
        if (itemBean.getContentType() == 22 || itemBean.getContentType() == 23) {
            holder.setText(R.id.tv_news_time, itemData.getChannelName());
            if (itemBean.getContentType() == 22) {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_radio));
            }
        } else {
            holder.setText(R.id.tv_news_time, DateUtils3.getRelativeTimeFull(itemData.getCreatetime(), false, false));
        }
    }

    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        MediaBean mediaBean = itemBean.getMediaBean();
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic1, mediaBean.getCoverImg1_s());
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic2, mediaBean.getCoverImg2_s());
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic3, mediaBean.getCoverImg3_s());
    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        NewsTopicBean topicBean = itemBean.getTopicBean();
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic1, topicBean.getmCoverImg1_s());
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic2, topicBean.getmCoverImg2_s());
        holder.setImgBlurByListviewRatio(R.id.iv_news_pic3, topicBean.getmCoverImg3_s());
    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        UarDataBean uarDataBean = itemBean.getUarDataBean();
        if (uarDataBean != null) {
            ImageView iv1 = holder.getView(R.id.iv_news_pic1);
            ImageView iv2 = holder.getView(R.id.iv_news_pic2);
            ImageView iv3 = holder.getView(R.id.iv_news_pic3);
            // Applies the theme's list-view ratio to all three images before loading, the same
            // sizing step resetView performs.
            String ratioString = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
            ImageHelper.getInstance().setThreeImageRatio(holder.getContext(), iv1, iv2, iv3, ratioString);
            holder.setImgBlurByListviewRatio(R.id.iv_news_pic1, uarDataBean.getmCoverImg1_s());
            holder.setImgBlurByListviewRatio(R.id.iv_news_pic2, uarDataBean.getmCoverImg2_s());
            holder.setImgBlurByListviewRatio(R.id.iv_news_pic3, uarDataBean.getmCoverImg3_s());
        }
    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        // The parent reset runs first, so any of these views it also touches end up with the
        // values set below.
        super.resetView(holder, itemBean, position);
        holder.setRadius(AppFeatureSwitches.getFlavorTabStyle());
        ImageView iv1 = holder.getView(R.id.iv_news_pic1);
        ImageView iv2 = holder.getView(R.id.iv_news_pic2);
        ImageView iv3 = holder.getView(R.id.iv_news_pic3);
        String ratioString = AppThemeInstance.getInstance().getAppTheme().getListviewRatio();
        ImageHelper.getInstance().setThreeImageRatio(holder.getContext(), iv1, iv2, iv3, ratioString);
        holder.setVisibility(R.id.iv_play_news, View.GONE);
        // The close button shows only when the adapter's listStyle is 107 and the item is not
        // fixed. For example, listStyle 107 with isFixed() true keeps it GONE. The click listener
        // is attached either way and carries this row's position.
        holder.setVisibility(R.id.iv_news_close,
                ((NewsListAdapter) getAdapter()).listStyle == 107 && !itemBean.isFixed() ? View.VISIBLE : View.GONE);
        setOnItemViewClickListener(holder.getView(R.id.iv_news_close), position);
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        // The atlas tag label is visible only when the variant-15 channel flag is on; otherwise it
        // is GONE.
        holder.setVisibility(R.id.tv_atlas_tag, ChannelFlags.isVariant15() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean itemBean, int position) {
        bindTagView(holder, itemBean);
        // Only listStyle 111 shows the praise counter, filled with the formatted praise count and
        // an icon chosen by whether the item is praised. Every other style sets the counter to
        // GONE.
        if (((NewsListAdapter) getAdapter()).listStyle == 111) {
            TextView tv = holder.getTextView(R.id.tv_praise_count);
            tv.setVisibility(View.VISIBLE);
            tv.setText(NumberFormatUtils.formatCount(itemBean.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (itemBean.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise);
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise);
            }
            // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are
            // first set to its minimum width and height. Without this step the icon would have
            // empty bounds and would not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }

}
