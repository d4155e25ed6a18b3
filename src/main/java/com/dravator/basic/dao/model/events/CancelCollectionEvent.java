/*
 * Event holding one news id to remove from collections; newsId is public and also has a getter.
 */
package com.dravator.basic.dao.model.events;

public class CancelCollectionEvent {
    public String newsId;

    public CancelCollectionEvent(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }
}
