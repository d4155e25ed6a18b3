package com.dravator.basic.dao.model.events;

/**
 * A page's data is to be loaded again for a user: the web pages call their reloadData(param, userId).
 */
public class EntryUserIdEvent {

    private String param;
    private String userId;

    public EntryUserIdEvent(String param, String userId) {
        this.param = param;
        this.userId = userId;
    }

    public String getParam() {
        return param;
    }

    public String getUserId() {
        return userId;
    }
}
