package com.dravator.basic.rft.adapter;

import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;

import cn.eltetor.LiveChannelStripAdapter;
import cn.eltetor.ChannelStatistic;

/**
 * The radio page's live channels (RftListenerRadioFragment's strip and AllChannelDialog): the
 * channel strip of LiveChannelStripAdapter, the current one (the channel playing) marked by its id. Its
 * name is the channel name the page reports to ChannelStatistic.
 */
public class RadioChannelListAdapter extends LiveChannelStripAdapter implements ChannelStatistic.NameProvider {

    private RTFLiveBean currentBean;

    public RTFLiveBean getCurrentBean() {
        return currentBean;
    }

    /** Marks this channel as the current one (and unmarks the one before). */
    public void setCurrentBean(RTFLiveBean currentBean) {
        this.currentBean = currentBean;
        setSelectedId(currentBean != null ? currentBean.getId() : null);
    }

    @Override
    public String provideName() {
        return currentBean != null ? currentBean.getChannelName() : "";
    }
}
