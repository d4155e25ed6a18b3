package com.dravator.basic.dao.model.events;

/**
 * Starts (true) or stops (false) the radio/TV chat's polling of new messages.
 */
public class RftStartTimeEvent {

    private boolean startTime;

    public RftStartTimeEvent(boolean startTime) {
        this.startTime = startTime;
    }

    public boolean isStartTime() {
        return startTime;
    }

    public void setStartTime(boolean startTime) {
        this.startTime = startTime;
    }
}
