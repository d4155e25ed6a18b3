package com.dravator.basic.dao.model.events;

/**
 * Posted when the signed-in user changes: after a sign-in with the user's id, after a sign-out
 * with null.
 */
public class LoginSuccessEvent {

    private final String userId;

    public LoginSuccessEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
