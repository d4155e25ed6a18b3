package com.dravator.basic.dao.model.events;

/**
 * A media news list's page came (or failed): canRefresh true ends the pull-to-refresh of the
 * screen around it; false says the list has no more pages. type is the list's tab (0 latest,
 * 1 followed, 2 search).
 */
public class RefreshOrMoreEvent {
    private final boolean canRefresh;
    private final int type;

    public RefreshOrMoreEvent(boolean canRefresh, int type) {
        this.canRefresh = canRefresh;
        this.type = type;
    }

    public boolean isCanRefresh() {
        return canRefresh;
    }

    public int getType() {
        return type;
    }
}
