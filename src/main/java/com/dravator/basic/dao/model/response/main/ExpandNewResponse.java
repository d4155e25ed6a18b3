package com.dravator.basic.dao.model.response.main;

/**
 * The site's extended settings: its client mode (dark mode by period), whether that period
 * has expired, its start and end, and the app's slogan.
 */
public class ExpandNewResponse {

    private int clientMode;
    private int isExpire;
    private long startTimestamp;
    private long endTimestamp;
    private String appSlogan;

    public ExpandNewResponse() {
    }

    public int getClientMode() {
        return clientMode;
    }

    public void setClientMode(int clientMode) {
        this.clientMode = clientMode;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public String getAppSlogan() {
        return appSlogan;
    }

    public void setAppSlogan(String appSlogan) {
        this.appSlogan = appSlogan;
    }
}
