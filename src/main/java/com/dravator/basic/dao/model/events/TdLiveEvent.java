/*
 * Pairs a column id with a show-live-cover-info flag.
 */
package com.dravator.basic.dao.model.events;

public class TdLiveEvent {

    private boolean isShowLiveCoverInfo;
    private String columnId;

    /**
     * The second argument, isShowColumnEntrance, is stored in isShowLiveCoverInfo and read back
     * through isShowLiveCoverInfo(); the setter takes it the same way.
     */
    public TdLiveEvent(String columnId, boolean isShowColumnEntrance){
        this.columnId = columnId;
        isShowLiveCoverInfo = isShowColumnEntrance;
    }

    public String getColumnId() {
        return columnId;
    }

    public boolean isShowLiveCoverInfo() {
        return isShowLiveCoverInfo;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public void setShowLiveCoverInfo(boolean showColumnEntrance) {
        isShowLiveCoverInfo = showColumnEntrance;
    }
}
