/*
 * Shows short videos as image cards of one view type and keeps per-item property data keyed by
 * item id. The card layout and holder are fixed at construction from channel flags;
 * applyProperties merges fetched properties into the map and notifies the rows, and getProperties
 * reads an item's entry back.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import cn.eltetor.ChannelFlags;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ShortVideoImgHolder;
import com.dravator.basic.core.holder.TwoShortVideoImgHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;

import java.util.HashMap;
import java.util.List;

public class ShortVideoFragmentAdapter extends MultiItemRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {
    public static final int TYPE_SHORT_IMG = 1;

    public HashMap<String, NewsPropertiesBean> propertiesMap = new HashMap<>();

    public ShortVideoFragmentAdapter(Context context) {
        super(context);
        // The bh layout takes precedence over style 2; the flags are read once, so a later change
        // needs a new adapter.
        if (ChannelFlags.isBhLayout()) {
            registerItemType(TYPE_SHORT_IMG, R.layout.item_short_video_bh_img, ShortVideoImgHolder.class);
        } else if (ChannelFlags.isShortVideoStyle2()) {
            registerItemType(TYPE_SHORT_IMG, R.layout.item_short_video2_img, TwoShortVideoImgHolder.class);
        } else {
            registerItemType(TYPE_SHORT_IMG, R.layout.item_short_video_img, ShortVideoImgHolder.class);
        }
    }

    @Override
    public int getItemType(NewsItemBean item) {
        return TYPE_SHORT_IMG;
    }

    @Override
    public String getItemId(NewsItemBean bean) {
        return bean.getId();
    }

    @NonNull
    public NewsPropertiesBean getProperties(NewsItemBean newsItemBean) {
        HashMap<String, NewsPropertiesBean> propertiesMap = getPropertiesMap();
        if (propertiesMap != null) {
            NewsPropertiesBean propertiesBean = propertiesMap.get(newsItemBean.getId());
            if (propertiesBean != null) {
                return propertiesBean;
            }
        }
        // A missing entry yields a new bean for the id that is not stored, so lookups never change
        // the map.
        return new NewsPropertiesBean(newsItemBean.getId());
    }

    public HashMap<String, NewsPropertiesBean> getPropertiesMap() {
        return propertiesMap;
    }

    public void applyProperties(NewsPropertiesResult propertiesResult) {
        // A null or empty result changes nothing and triggers no refresh.
        if (propertiesResult == null) {
            return;
        }
        List<NewsPropertiesBean> list = propertiesResult.getList();
        if (list == null || list.isEmpty()) {
            return;
        }
        for (NewsPropertiesBean b : list) {
            // Entries are keyed by their bean id; a repeated id overwrites the earlier entry.
            propertiesMap.put(b.getBeanId(), b);
        }

        // Notifies from the first row after the headers with the properties payload, which
        // RecyclerView passes into the payload list of onBindViewHolder, so a holder can update in
        // place instead of rebinding fully.
        notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE);
    }
}
