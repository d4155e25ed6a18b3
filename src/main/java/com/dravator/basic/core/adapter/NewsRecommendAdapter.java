/*
 * Recommendation list adapter with eight item types, covering horizontal and vertical videos,
 * several topic styles and a service card. The constructor registers a layout and holder for each
 * type; the horizontal video layout follows a channel flag, and the vertical video layout follows
 * the style from AppFeatureSwitches. Every item takes the same view type, the itemType field, so
 * callers choose the display style with setItemType before binding. An optional properties map,
 * keyed by item id, supplies per-item properties through getProperties.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import cn.eltetor.ChannelFlags;
import cn.eltetor.AppFeatureSwitches;
import androidx.annotation.NonNull;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.NewsHjVerticalVideoHolder;
import com.dravator.basic.core.holder.NewsHorizontalVideoHolder;
import com.dravator.basic.core.holder.NewsSjzVerticalVideoHolder;
import com.dravator.basic.core.holder.NewsVerticalVideoHolder;
import com.dravator.basic.core.holder.NewsVerticalVideoStyle3Holder;
import com.dravator.basic.core.holder.ServiceStyleItemHolder;
import com.dravator.basic.core.holder.TopicHorizontal2ItemHolder;
import com.dravator.basic.core.holder.TopicHorizontalItemHolder;
import com.dravator.basic.core.holder.TopicHorizontalItemNoStrokeHolder;
import com.dravator.basic.core.holder.TopicOnlyPicContentHolder;
import com.dravator.basic.core.holder.TopicWithPicContentHolder;
import com.dravator.basic.core.holder.TwoShortVideoImgHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;

import java.util.HashMap;

public class NewsRecommendAdapter extends MultiItemRecyclerAdapter<NewsItemBean, XYBaseViewHolder> {
    public static final int TYPE_HORIZONTAL_VIDEO = 1;
    public static final int TYPE_VERTICAL_VIDEO = 2;
    public static final int TYPE_TOPIC_HORIZONTAL = 3;
    public static final int TYPE_TOPIC_WITH_PIC = 4;
    public static final int TYPE_SERVICE_STYLE = 5;
    public final static int TYPE_TOPIC_HORIZONTAL_NO_STROKE = 6;
    public final static int TYPE_TOPIC_HORIZONTAL_2 = 7;
    public final static int TYPE_TOPIC_ONLY_PIC = 8;

    /**
     * Item id to its properties; it may be null, in which case getProperties builds a fresh bean.
     */
    public HashMap<String, NewsPropertiesBean> propertiesMap;
    public int videoStyle;
    /**
     * The single view type returned for every item; it defaults to 0, which none of the
     * registrations below uses.
     */
    public int itemType;

    public NewsRecommendAdapter(Context context) {
        // Delegates with videoStyle 0, which gives the default vertical video layout.
        this(context, 0);
    }

    public NewsRecommendAdapter(Context context, int videoStyle) {
        super(context);
        // Only the layout varies with the channel flag; both branches bind with
        // NewsHorizontalVideoHolder.
        if (ChannelFlags.isVariant61()) {
            registerItemType(TYPE_HORIZONTAL_VIDEO, R.layout.news_item_horizontal_video_cqlj,
                    NewsHorizontalVideoHolder.class);
        } else {
            registerItemType(TYPE_HORIZONTAL_VIDEO, R.layout.news_item_horizontal_video, NewsHorizontalVideoHolder.class);
        }
        registerItemType(TYPE_TOPIC_HORIZONTAL, R.layout.news_item_horizontal_topic, TopicHorizontalItemHolder.class);
        registerItemType(TYPE_TOPIC_HORIZONTAL_2, R.layout.news_item_horizontal_topic2, TopicHorizontal2ItemHolder.class);
        // This type shares the horizontal video layout but binds with a different holder.
        registerItemType(TYPE_TOPIC_HORIZONTAL_NO_STROKE, R.layout.news_item_horizontal_video, TopicHorizontalItemNoStrokeHolder.class);
        registerItemType(TYPE_TOPIC_WITH_PIC, R.layout.item_topic_with_pic, TopicWithPicContentHolder.class);//专题逻辑 带图片
        registerItemType(TYPE_TOPIC_ONLY_PIC, R.layout.item_topic_with_pic, TopicOnlyPicContentHolder.class);//专题逻辑 仅图片
        registerItemType(TYPE_SERVICE_STYLE, R.layout.service_style_card_item, ServiceStyleItemHolder.class);
        // The vertical video type's layout and holder depend on the style AppFeatureSwitches derives
        // from videoStyle; 0 and unknown values use the default layout. The videoStyle field is
        // not set by this constructor.
        switch (AppFeatureSwitches.getVerticalVideoStyle(videoStyle)) {
            case 6:
                registerItemType(TYPE_VERTICAL_VIDEO, R.layout.news_item_vertical_video_sjz,
                        NewsSjzVerticalVideoHolder.class);
                break;
            case 5:
                registerItemType(TYPE_VERTICAL_VIDEO, R.layout.news_item_vertical_video_hj,
                        NewsHjVerticalVideoHolder.class);
                break;
            case 4:
                registerItemType(TYPE_VERTICAL_VIDEO, R.layout.news_item_vertical_video_wdxc,
                        TwoShortVideoImgHolder.class);
                break;
            case 3:
                registerItemType(TYPE_VERTICAL_VIDEO, R.layout.news_item_vertical_video_3_4,
                        NewsVerticalVideoStyle3Holder.class);
                break;
            case 2:
                registerItemType(TYPE_VERTICAL_VIDEO, R.layout.news_item_vertical_video_small,
                        NewsVerticalVideoHolder.class);
                break;
            case 0:
            default:
                registerItemType(TYPE_VERTICAL_VIDEO, R.layout.news_item_vertical_video,
                        NewsVerticalVideoHolder.class);
                break;
        }
    }

    @Override
    public void bindItem(XYBaseViewHolder holder, int position, NewsItemBean item) {
        // Adds nothing to the superclass binding.
        super.bindItem(holder, position, item);
    }

    @Override
    public String getItemId(NewsItemBean item) {
        return item.getId();
    }

    @NonNull
    public NewsPropertiesBean getProperties(NewsItemBean item) {
        // Goes through the getter, so a subclass overriding getPropertiesMap changes the source.
        HashMap<String, NewsPropertiesBean> cache = getPropertiesMap();
        if (cache != null) {
            NewsPropertiesBean bean = cache.get(item.getId());
            if (bean != null) {
                return bean;
            }
        }
        // The fresh bean is not put into the map, so each call for an unknown id returns a new
        // instance.
        return new NewsPropertiesBean(item.getId());
    }

    public HashMap<String, NewsPropertiesBean> getPropertiesMap() {
        return propertiesMap;
    }

    public int getVideoStyle() {
        return videoStyle;
    }

    @Override
    public int getItemType(NewsItemBean data) {
        // Ignores the item and returns the same type for the whole list.
        return itemType;
    }

    public void setPropertiesMap(HashMap<String, NewsPropertiesBean> propertiesMap) {
        this.propertiesMap = propertiesMap;
    }

    /**
     * Only stores the value; the vertical video layout was registered in the constructor and does
     * not change.
     */
    public void setVideoStyle(int videoStyle) {
        this.videoStyle = videoStyle;
    }


    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
