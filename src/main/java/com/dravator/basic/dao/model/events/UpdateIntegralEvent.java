package com.dravator.basic.dao.model.events;

/**
 * A web page reported the user's new points total.
 */
public class UpdateIntegralEvent {

    private int score;

    public UpdateIntegralEvent(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }
}
