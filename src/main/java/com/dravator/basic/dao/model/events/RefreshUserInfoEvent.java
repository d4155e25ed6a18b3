package com.dravator.basic.dao.model.events;

/**
 * Asks the screens showing the user to fetch the user's details again from the server; an event
 * without a user id is ignored.
 */
public class RefreshUserInfoEvent {

    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
