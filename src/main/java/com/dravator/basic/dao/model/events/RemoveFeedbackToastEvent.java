/*
 * Has no state; the explicit empty constructor adds nothing beyond its type.
 */
package com.dravator.basic.dao.model.events;

public class RemoveFeedbackToastEvent {

    public RemoveFeedbackToastEvent() {
    }
}
