package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.rtf.EPGBean;

/**
 * Event sent when a program of a channel's guide is chosen or comes on air: the program, whether
 * it is live now, the date tab it belongs to and the channel whose guide sent it.
 */
public class ChangeProgramEvent {

    private final EPGBean epgBean;
    private boolean live;
    private int selectDateIdx;
    private String belongToChannelId;

    public ChangeProgramEvent(EPGBean epgBean) {
        this.epgBean = epgBean;
    }

    public EPGBean getEpgBean() {
        return epgBean;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public int getSelectDateIdx() {
        return selectDateIdx;
    }

    public void setSelectDateIdx(int selectDateIdx) {
        this.selectDateIdx = selectDateIdx;
    }

    public String getBelongToChannelId() {
        return belongToChannelId;
    }

    public void setBelongToChannelId(String belongToChannelId) {
        this.belongToChannelId = belongToChannelId;
    }
}
