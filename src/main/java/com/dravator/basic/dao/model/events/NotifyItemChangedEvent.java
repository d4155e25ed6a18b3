package com.dravator.basic.dao.model.events;

/**
 * A content item changed elsewhere (its counts or state); the lists that show it redraw its row.
 */
public class NotifyItemChangedEvent {
    private final String contentId;

    public NotifyItemChangedEvent(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }
}
