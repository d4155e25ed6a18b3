/*
 * Holds a channel's header blocks and picks a layout and holder for each from the numeric type
 * code the block carries. The constructor maps each code to a layout and holder class. getItemType
 * returns the item's own type, so a code with no registration here has no layout. The helpers
 * find, remove, or insert-or-replace headers by type. The stored NewsPropertiesResult and
 * ChannelBean are exposed through getters, and setNewsProperties also sends a refresh payload to
 * the rows.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;

import cn.eltetor.ChannelFlags;

import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.ActivityCountdownPageTurningHolder;
import com.dravator.basic.core.holder.HeaderLeaderTopicHolder;
import com.dravator.basic.core.holder.MASMiddleNavHolder;
import com.dravator.basic.core.holder.MiddleNav1Holder;
import com.dravator.basic.core.holder.MiddleNav2Holder;
import com.dravator.basic.core.holder.MiddleNavBbsHolder;
import com.dravator.basic.core.holder.MiddleNavCenterHolder;
import com.dravator.basic.core.holder.MiddleNavDgActivityHolder;
import com.dravator.basic.core.holder.MiddleNavHolder;
import com.dravator.basic.core.holder.MiddleNavMiniProgramServiceHolder;
import com.dravator.basic.core.holder.MiddleNavServiceHolder;
import com.dravator.basic.core.holder.NewsTodayHolder;
import com.dravator.basic.core.holder.PageTurningMiddleNavHolder;
import com.dravator.basic.core.holder.TopNewsStyle10Holder;
import com.dravator.basic.core.holder.TopNewsStyle11Holder;
import com.dravator.basic.core.holder.TopNewsStyle12Holder;
import com.dravator.basic.core.holder.TopNewsStyle13Holder;
import com.dravator.basic.core.holder.TopNewsStyle1Holder;
import com.dravator.basic.core.holder.TopNewsStyle2Holder;
import com.dravator.basic.core.holder.TopNewsStyle3Holder;
import com.dravator.basic.core.holder.TopNewsStyle4Holder;
import com.dravator.basic.core.holder.TopNewsStyle5Holder;
import com.dravator.basic.core.holder.TopNewsStyle6Holder;
import com.dravator.basic.core.holder.TopNewsStyle7Holder;
import com.dravator.basic.core.holder.TopNewsStyle8Holder;
import com.dravator.basic.core.holder.TopNewsStyle9Holder;
import com.dravator.basic.core.holder.TopNewsStyleCommonHolder;
import com.dravator.basic.core.holder.TopNewsStyleSplitHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;

import java.util.List;

/**
 * 频道头部信息适配器
 */

public class ChannelHeaderListAdapter extends MultiItemRecyclerAdapter<ChannelHeaderData, XYBaseViewHolder> {

    /**
     * Assigning this public field directly does not notify any row; only setNewsProperties does.
     */
    public NewsPropertiesResult newsProperties;

    public ChannelBean channelBean;

    public ChannelHeaderListAdapter(Context context) {
        super(context);
        // Some codes share a holder class but use different layouts, such as 20003 and 20026.
        // Others share both layout and holder: 20014, 20015, 20016 and 20019 all use
        // layout_middle_nav with PageTurningMiddleNavHolder. Code 20017 reuses layout_middle_nav
        // with its own holder.
        registerItemType(20003, R.layout.layout_middle_nav, MiddleNavHolder.class);
        registerItemType(20026, R.layout.layout_middle_nav_shsj, MiddleNavHolder.class);
        registerItemType(20008, R.layout.layout_middle_nav_1, MiddleNav1Holder.class);
        registerItemType(20021, R.layout.layout_middle_nav_2, MiddleNav2Holder.class);
        registerItemType(20011, R.layout.layout_middle_nav_center, MiddleNavCenterHolder.class);
        //论坛
        registerItemType(20017, R.layout.layout_middle_nav, MiddleNavBbsHolder.class);
        registerItemType(20001, R.layout.layout_top_news_style2, TopNewsStyle2Holder.class);
        registerItemType(20002, R.layout.layout_top_news_style4, TopNewsStyle4Holder.class);
        registerItemType(20027, R.layout.layout_top_news_style4, TopNewsStyle10Holder.class);
        registerItemType(20028, R.layout.layout_top_news_style11, TopNewsStyle11Holder.class);
        registerItemType(20029, R.layout.layout_top_news_style4, TopNewsStyle12Holder.class);
        registerItemType(20033, R.layout.layout_top_news_style13, TopNewsStyle13Holder.class);
        registerItemType(20004, R.layout.layout_middle_nav_service, MiddleNavServiceHolder.class);
        //小程序中间导航
        registerItemType(20030, R.layout.layout_middle_nav_service, MiddleNavMiniProgramServiceHolder.class);
        registerItemType(20005, R.layout.layout_today_news, NewsTodayHolder.class);
        // The layout for code 20000 is chosen from ChannelFlags.isVariant30() once, when the
        // adapter is built, so a later change of that flag does not reach this adapter.
        registerItemType(20000, ChannelFlags.isVariant30() ? R.layout.layout_top_news_style_common_jy : R.layout.layout_top_news_style_common, TopNewsStyleCommonHolder.class);
        registerItemType(20032, R.layout.layout_top_news_style_deqing, TopNewsStyleSplitHolder.class);
        registerItemType(20006, R.layout.layout_top_news_style1, TopNewsStyle1Holder.class);
        registerItemType(20007, R.layout.layout_top_news_style3, TopNewsStyle3Holder.class);
        // Codes 20009 and 20012 map to the same layout and holder, and updateHeader treats them
        // alike too.
        registerItemType(20009, R.layout.layout_top_news_style5, TopNewsStyle5Holder.class);
        registerItemType(20012, R.layout.layout_top_news_style5, TopNewsStyle5Holder.class);
        registerItemType(20010, R.layout.layout_top_news_style6, TopNewsStyle6Holder.class);
        registerItemType(20013, R.layout.layout_top_news_style7, TopNewsStyle7Holder.class);
        registerItemType(20022, R.layout.layout_top_news_style5, TopNewsStyle8Holder.class);
        registerItemType(20025, R.layout.layout_top_news_style9, TopNewsStyle9Holder.class);
        registerItemType(20014, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        registerItemType(20015, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        registerItemType(20016, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        //领导人话题
        registerItemType(20018, R.layout.layout_header_leader_topic, HeaderLeaderTopicHolder.class);
        registerItemType(20019, R.layout.layout_middle_nav, PageTurningMiddleNavHolder.class);
        //活动-倒计时
        registerItemType(20020, R.layout.layout_middle_nav_activity_countdown, ActivityCountdownPageTurningHolder.class);
        registerItemType(20023, R.layout.layout_middle_nav_dg_activity, MiddleNavDgActivityHolder.class);
        registerItemType(20024, R.layout.layout_middle_nav_mas, MASMiddleNavHolder.class);

        registerItemType(20031, R.layout.layout_middle_nav_service, MiddleNavFrequentServiceHolder.class);
    }

    /**
     * Returns the first data index whose type equals viewType, or null when none matches. Because
     * the return is boxed, callers must check for null before unboxing to int. The index is into
     * getData(), not an adapter position that counts header layouts.
     */
    public Integer getHeaderPositionByType(int viewType) {
        List<ChannelHeaderData> dataList = getData();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getType() == viewType) {
                return i;
            }
        }
        return null;
    }

    @Override
    public String getItemId(ChannelHeaderData item) {
        // IDs are the header's hash code as text, so headers with equal hash codes share an ID.
        return String.valueOf(item.hashCode());
    }

    @Override
    public int getItemType(ChannelHeaderData item) {
        // The header's own type code is the view type, so it must be one of the codes registered
        // in the constructor.
        return item.getType();
    }


    public NewsPropertiesResult getNewsProperties() {
        return newsProperties;
    }

    /**
     * Removes only the first header of the given type and does nothing when none matches. The
     * break stops the for-each loop right after remove has changed the list being iterated.
     */
    public void removeItemByType(int type) {
        List<ChannelHeaderData> dataList = getData();
        for (ChannelHeaderData headerData : dataList) {
            if (headerData.getType() == type) {
                remove(headerData);
                break;
            }
        }
    }

    public ChannelBean getChannelBean() {
        return channelBean;
    }

    public void setChannelBean(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    /**
     * Appends the header when it is not yet present, or replaces it in place when it is.
     */
    public void addOrUpdateHeader(ChannelHeaderData channelHeaderData) {
        updateHeader(false, channelHeaderData);
    }

    /**
     * Presence is tested with indexOf, so it relies on ChannelHeaderData.equals. A header not
     * found is inserted at position 0 when isFirst is true and appended otherwise. An empty list
     * takes that same path.
     */
    public void updateHeader(boolean isFirst, ChannelHeaderData channelHeaderData) {
        List<ChannelHeaderData> mHeaderList = getData();
        if (mHeaderList.isEmpty()) {
            if (isFirst) {
                addData(0, channelHeaderData);
            } else {
                addData(channelHeaderData);
            }
            return;
        }
        int index = mHeaderList.indexOf(channelHeaderData);
        if (index < 0) {
            if (isFirst) {
                addData(0, channelHeaderData);
            } else {
                addData(channelHeaderData);
            }
            return;
        }

        // For types 20009, 20012, 20020 and 20022, the list slot is replaced directly and a change
        // carrying a payload is posted, so the bound holder gets that payload rather than a plain
        // rebind. 20012 sends 20009 as its payload: a type-20012 header found at index 2 is set
        // there, and notifyItemChanged(2, 20009) fires. Every other type goes through the base
        // setData(index, item).
        if (channelHeaderData.getType() == 20009 || channelHeaderData.getType() == 20012) {
            mHeaderList.set(index, channelHeaderData);
            notifyItemChanged(index, 20009);
        } else if (channelHeaderData.getType() == 20020) {
            mHeaderList.set(index, channelHeaderData);
            notifyItemChanged(index, 20020);
        } else if (channelHeaderData.getType() == 20022) {
            mHeaderList.set(index, channelHeaderData);
            notifyItemChanged(index, 20022);
        } else {
            setData(index, channelHeaderData);
        }
    }

    /**
     * The field is assigned before notifying, so rows that rebind from the payload read the new
     * value through getNewsProperties.
     */
    public void setNewsProperties(NewsPropertiesResult newsProperties) {
        this.newsProperties = newsProperties;
        // Every row from getHeaderLayoutCount() onward gets a properties-change payload. The count passed is the
        // total item count.
        notifyItemRangeChanged(getHeaderLayoutCount(), getItemCount(), NewsListAdapter.PAYLOAD_PROPERTIES_CHANGE);
    }
}
