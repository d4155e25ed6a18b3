package com.dravator.basic.dao.model.events;

/**
 * Posted when the sliding verification page has been passed, with the verification id that the
 * code request then carries.
 */
public class SlidingVerifyEvent {

    private final String id;

    public SlidingVerifyEvent(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
