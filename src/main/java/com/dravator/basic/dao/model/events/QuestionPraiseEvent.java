package com.dravator.basic.dao.model.events;

/**
 * A question to a media account was praised or unpraised on its detail screen: the list row at
 * that position, if it still shows that question, takes the new count and state.
 */
public class QuestionPraiseEvent {
    /** The question's row in the list the detail screen was opened from. */
    public int position;
    public String questionId;
    /** The question's praise count after the change. */
    public int count;
    /** 1 when the user now praises the question, else 0. */
    public int praiseState;

    public QuestionPraiseEvent(int position, String questionId, int count, int praiseState) {
        this.position = position;
        this.questionId = questionId;
        this.count = count;
        this.praiseState = praiseState;
    }
}
