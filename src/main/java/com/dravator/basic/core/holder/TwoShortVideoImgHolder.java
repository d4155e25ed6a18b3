/*
 * Binds a short-video tile showing a cover via setImgViewForVerticalVideo, a source name, a
 * duration badge and a play-count label. The play count comes from properties held by the outer
 * adapter. The inherited cover loader is overridden to do nothing, so the cover comes only from
 * bindData. A properties-change Integer payload refreshes just the play count without a full bind.
 */
package com.dravator.basic.core.holder;

import cn.eltetor.DateUtils3;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.eltetor.ActivityUtils;
import cn.eltetor.NumberFormatUtils;

import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import java.util.List;

public class TwoShortVideoImgHolder extends ShortVideoImgHolder {

    public TwoShortVideoImgHolder(MultiItemRecyclerAdapter adapter) {
        super(adapter);
    }

    /**
     * Does nothing; bindData sets the cover instead.
     */
    @Override
    public void loadCoverImage(XYBaseViewHolder holder, NewsItemBean item) {
    }

    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean newsItem, int position) {
        final TextView tv_visit = holder.getViewOrNull(R.id.tv_visit);
        // Properties are looked up only from these two adapter types. With any other adapter, or a
        // null result, the label is left as it was.
        final MultiItemRecyclerAdapter adapter = (MultiItemRecyclerAdapter) getAdapter();
        NewsPropertiesBean newsPropertiesBean = null;
        if (adapter instanceof ShortVideoFragmentAdapter) {
            newsPropertiesBean = ((ShortVideoFragmentAdapter) adapter).getProperties(newsItem);
        } else if (adapter instanceof NewsRecommendAdapter) {
            newsPropertiesBean = ((NewsRecommendAdapter) adapter).getProperties(newsItem);
        }
        if (tv_visit != null && newsPropertiesBean != null) {
            int readCount = newsPropertiesBean.getReadCount();
            // A count of zero clears and hides the label; otherwise it shows the formatted count
            // followed by the "times played" suffix.
            if (readCount == 0) {
                tv_visit.setText("");
                tv_visit.setVisibility(View.GONE);
            } else {
                tv_visit.setText(NumberFormatUtils.formatCount(readCount) + "次播放");
                tv_visit.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean item, int position) {
        super.bindData(holder, item, position);

        // Passes the id read from the iv_pic view, which is R.id.iv_pic itself.
        holder.setImgViewForVerticalVideo(holder.getImageView(R.id.iv_pic).getId(), item.getMCoverImg_s());

        holder.setText(R.id.tv_source_name, getSourceName(item, holder.getContext()));
        // The article's duration wins over the media's. If neither exists, or the value is zero or
        // negative, the badge is hidden.
        int duration = 0;
        if (item.getArticleBean() != null) {
            duration = item.getArticleBean().getDuration();
        } else if (item.getMediaBean() != null) {
            duration = item.getMediaBean().getDuration();
        }
        if (duration > 0) {
            holder.setVisibility(R.id.tv_duration, View.VISIBLE);
            holder.setText(R.id.tv_duration, DateUtils3.formatMinuteSecond(duration));
        } else {
            holder.setVisibility(R.id.tv_duration, View.GONE);
        }
    }


    /**
     * Subscribed items use the media name, and other items use their own source name. A subscribed
     * item with no media name does not try the source name, and every miss falls back to the app
     * name.
     */
    private String getSourceName(NewsItemBean newsItem, Context context) {
        if (newsItem != null) {
            if (newsItem.isSubscribe()) {
                MediaBean mediaBean = newsItem.getMediaBean();
                if (mediaBean != null && !TextUtils.isEmpty(mediaBean.getMediaName())) {
                    return mediaBean.getMediaName();
                }
            } else if (!TextUtils.isEmpty(newsItem.getSourceName())) {
                return newsItem.getSourceName();
            }
        }
        return ActivityUtils.getAppName(context);
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, item, position, payloads);
        if (payloads.isEmpty()) {
            return;
        }
        // Only Integer payloads equal to PAYLOAD_PROPERTIES_CHANGE trigger a refresh; all others
        // are ignored.
        for (Object o : payloads) {
            if (o instanceof Integer) {
                if (((Integer) o).intValue() == NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE) {
                    setNewsProperties(holder, item, position);
                }
            }
        }
    }

}
