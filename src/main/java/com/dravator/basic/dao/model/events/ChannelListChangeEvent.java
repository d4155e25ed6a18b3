/*
 * Event carrying a channel list and, optionally, the selected channel and a change flag. The
 * one-argument constructor leaves selectChannel null and isChangeChannel false. isChangeChannel
 * and selectChannel are public, so code can change them without going through the setters.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class ChannelListChangeEvent {
    /**
     * Stored by reference, not copied, so later changes to the sender's list show through here.
     */
    private List<ChannelBean> channelList;

    public boolean isChangeChannel;
    public ChannelBean selectChannel;

    public ChannelListChangeEvent(List<ChannelBean> channelList) {
        this.channelList = channelList;
    }

    public List<ChannelBean> getChannelList() {
        return channelList;
    }

    public boolean isChangeChannel() {
        return isChangeChannel;
    }

    public void setChangeChannel(boolean changeChannel) {
        isChangeChannel = changeChannel;
    }

    public void setChannelList(List<ChannelBean> channelList) {
        this.channelList = channelList;
    }

    public ChannelBean getSelectChannel() {
        return selectChannel;
    }

    public void setSelectChannel(ChannelBean selectChannel) {
        this.selectChannel = selectChannel;
    }

    public ChannelListChangeEvent(ChannelBean selectChannel, boolean isChangeChannel, List<ChannelBean> channelList) {
        this.selectChannel = selectChannel;
        this.isChangeChannel = isChangeChannel;
        this.channelList = channelList;
    }
}
