/*
 * Binds a news row with no picture, on top of NewsViewHolder: resetView sets the close icon and
 * hides the subscribe block and play icon, and the per-type bind methods fill title, source and
 * time for the item types this class handles. The list style held by the NewsListAdapter drives
 * two choices: style 107 can show a close icon, and style 111 shows a praise count. bindSubscribe
 * and setAdapterType both write tv_praise_count, so whichever of them runs last decides what the
 * row shows.
 */
package com.dravator.basic.core.holder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.eltetor.ReadRecordManager;
import cn.eltetor.DateUtils3;
import cn.eltetor.NumberFormatUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.news.UarDataBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

/**
 * <p>文件描述：无图新闻条目Holder<p>
 */

public class NewsNoPicHolder extends NewsViewHolder {

    public NewsNoPicHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void resetView(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        super.resetView(holder, newsItemBean, position);
        NewsListAdapter adapter = (NewsListAdapter) this.getAdapter();
        // The close icon shows only when both hold: list style 107 and an item that is not fixed;
        // a fixed item in style 107 gets GONE.
        holder.setVisibility(R.id.iv_news_close,
                adapter.listStyle == 107
                        && !newsItemBean.isFixed() ? View.VISIBLE : View.GONE);
        // The listener is replaced on every bind, so the position it reports is the one from the
        // latest bind; if the adapter has no item-view listener, a tap does nothing.
        holder.getView(R.id.iv_news_close).setOnClickListener(view -> {
            if (getAdapter().getItemViewClickListener() != null) {
                getAdapter().getItemViewClickListener().itemViewClick((BaseRecyclerAdapter) getAdapter(), view, position);
            }
        });
        // Both views are hidden for every item, whatever its type.
        holder.setVisibility(R.id.ll_subscribe_info, View.GONE);
        holder.setVisibility(R.id.iv_play_news, View.GONE);
    }

    /**
     * Article items get nothing extra from this holder; bindLive, bindActivity, bindTopic and
     * bindPartyNews are empty in the same way.
     */
    @Override
    public void bindArticle(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    /**
     * Whatever the list style, tv_praise_count ends hidden here because the last line runs after
     * the style 111 branch; setAdapterType, which runs later, shows it again in style 111.
     */
    @Override
    public void bindSubscribe(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        MediaBean mediaBean = newsItemBean.getMediaBean();
        // In style 111, mediaBean must not be null, since it is read here without a check.
        if (((NewsListAdapter) getAdapter()).listStyle == 111) {
            if (mediaBean.getPraiseCount() > 0) {
                holder.setVisibility(R.id.tv_praise_count, View.VISIBLE);
                holder.setText(R.id.tv_praise_count, NumberFormatUtils.formatCount(mediaBean.getPraiseCount()));
            }
            // Only style 111 hides the follow button; other styles leave it as it was.
            holder.setVisibility(R.id.follow_btn, View.GONE);
        }
        holder.setVisibility(R.id.tv_praise_count, View.GONE);
    }

    @Override
    public void bindLive(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void bindActivity(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void bindTopic(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    @Override
    public void bindUar(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        // Title, read state and source all come from the UarDataBean rather than from the item,
        // and the read state is looked up by the UarDataBean id.
        UarDataBean uarDataBean = newsItemBean.getUarDataBean();
        holder.setText(R.id.tv_news_title, uarDataBean.getTitle());
        ReadRecordManager.getInstance().applyReadState((TextView) holder.getView(R.id.tv_news_title), uarDataBean.getId());
        holder.setText(R.id.tv_news_source, uarDataBean.getSourceName());
    }

    @Override
    public void bindRadioTelevision(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        RadioTelevisionBean radioTelevisionBean = newsItemBean.getRadioTelevisionBean();
        bindTagView(holder, newsItemBean);
        // For content types 22 and 23, the time slot shows the channel name instead of a time, and
        // the source slot shows the news_item_tv string for 22 or news_item_radio for 23; any
        // other type shows the creation time as relative time.
        if (newsItemBean.getContentType() == 22 || newsItemBean.getContentType() == 23) {
            holder.setText(R.id.tv_news_time, radioTelevisionBean.getChannelName());
            if (newsItemBean.getContentType() == 22) {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_tv));
            } else {
                holder.setText(R.id.tv_news_source, holder.getActivity().getResources().getString(R.string.news_item_radio));
            }

        } else {
            holder.setText(R.id.tv_news_time, DateUtils3.getRelativeTimeFull(radioTelevisionBean.getCreatetime(), false, false));
        }
    }

    @Override
    public void bindPartyNews(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {

    }

    /**
     * In style 111 the count shows with the praised or unpraised icon; other styles hide
     * tv_praise_count.
     */
    @Override
    public void setAdapterType(XYBaseViewHolder holder, NewsItemBean newsItemBean, int position) {
        if (((NewsListAdapter) getAdapter()).listStyle == 111) {
            TextView mPraiseTv = holder.getTextView(R.id.tv_praise_count);
            mPraiseTv.setVisibility(View.VISIBLE);
            // The count comes from getMediaDetailPraiseCount on the item, not from the MediaBean
            // count used in bindSubscribe, and it is shown even when it is zero.
            mPraiseTv.setText(NumberFormatUtils.formatCount(newsItemBean.getMediaDetailPraiseCount()));
            Drawable drawable;
            if (newsItemBean.mediaNewsIsPraise()) {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_praise
                );
            } else {
                drawable = ContextCompat.getDrawable(holder.getContext(), R.drawable.ic_un_praise
                );
            }
            // setCompoundDrawables draws a drawable within its bounds, so they are set to the
            // drawable's minimum size first; with zero bounds the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mPraiseTv.setCompoundDrawables(drawable, null, null, null);
        } else {
            holder.setVisibility(R.id.tv_praise_count, View.GONE);
        }
    }
}
