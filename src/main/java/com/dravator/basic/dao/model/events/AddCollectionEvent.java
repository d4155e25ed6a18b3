/*
 * Event holding one news id for an add-to-collection action; the field is public and mutable.
 */
package com.dravator.basic.dao.model.events;

public class AddCollectionEvent {
    public String newsId;

    public AddCollectionEvent(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }
}
