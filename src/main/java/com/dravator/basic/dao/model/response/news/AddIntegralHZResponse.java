package com.dravator.basic.dao.model.response.news;

/**
 * The points answer of a task, kept locally with the time it was saved.
 */
public class AddIntegralHZResponse {

    private String time;

    public AddIntegralHZResponse() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
