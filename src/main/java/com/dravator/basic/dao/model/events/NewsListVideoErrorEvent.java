/*
 * Immutable event naming a list item id and a video tag; both are final and set once in the
 * constructor.
 */
package com.dravator.basic.dao.model.events;

public class NewsListVideoErrorEvent {

    private final String itemId;
    private final String videoTag;

    public NewsListVideoErrorEvent(String itemId, String videoTag) {
        this.itemId = itemId;
        this.videoTag = videoTag;
    }

    public String getItemId() {
        return itemId;
    }

    public String getVideoTag() {
        return videoTag;
    }
}
