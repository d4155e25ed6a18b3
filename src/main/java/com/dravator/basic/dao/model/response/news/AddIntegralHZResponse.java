package com.dravator.basic.dao.model.response.news;

/**
 * The points answer of a task, kept locally with the time it was saved.
 */
public class AddIntegralHZResponse {

    private String time;
    /** The points the user can spend (the personal centre's balance). */
    private int availableScore;

    public AddIntegralHZResponse() {
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getAvailableScore() {
        return availableScore;
    }
}
