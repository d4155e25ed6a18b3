package com.dravator.basic.dao.model.events;

/**
 * Asks the radio/TV chat of a channel's programme to load its messages again.
 */
public class RftChatRefreshEvent {

    private String channelId;
    private String mProgramId;
    private int rftType;

    public RftChatRefreshEvent(String channelId, String programId, int rftType) {
        this.channelId = channelId;
        this.mProgramId = programId;
        this.rftType = rftType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getmProgramId() {
        return mProgramId;
    }

    public int getRftType() {
        return rftType;
    }
}
