package com.dravator.basic.dao.model.events;

/**
 * A detail page's vertical player changed state; type 2: it came back from fullscreen.
 */
public class DetailVerticalPlayStateEvent {
    private final int type;

    public DetailVerticalPlayStateEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
