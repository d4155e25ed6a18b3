/*
 * Mutable event carrying a long duration and an int event code; the no-argument constructor leaves
 * both at 0, with setters to fill them.
 */
package com.dravator.basic.dao.model.events;

public class OnlineTimeEvent {
    private long duration;
    private int event;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public OnlineTimeEvent() {
    }

    public OnlineTimeEvent(long duration, int event) {
        this.duration = duration;
        this.event = event;
    }

}
