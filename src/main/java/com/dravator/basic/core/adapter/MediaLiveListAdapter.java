/*
 * Lists reporter live videos. Only content type 17 is registered, with NewsReporterLiveHolder. The
 * adapter also stores a current id and an auto-play flag, which are set and read only through its
 * accessors.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsReporterLiveHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class MediaLiveListAdapter extends MultiItemRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {
    /**
     * Exposed through getCurrentId and setCurrentId; nothing in this class reads it during
     * binding.
     */
    public String currentId;
    public boolean autoPlay;

    public MediaLiveListAdapter(Context context) {
        super(context);
        registerItemType(17, R.layout.news_item_reporter_live_video, NewsReporterLiveHolder.class);
    }

    @Override
    public String getItemId(NewsItemBean item) {
        return item.getId();
    }

    public String getCurrentId() {
        return currentId;
    }

    @Override
    public int getItemType(NewsItemBean item) {
        // The content type is used directly as the view type when it is 17. Every other item maps
        // to 0, for which no layout is registered here, so getLayoutId returns 0 for it.
        return item.getContentType() == 17 ? item.getContentType() : 0;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setCurrentId(String currentId) {
        this.currentId = currentId;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }
}
