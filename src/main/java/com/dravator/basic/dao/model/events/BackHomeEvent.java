package com.dravator.basic.dao.model.events;

/**
 * The user goes back to the home screen's first floor (the second floor closes).
 */
public class BackHomeEvent {
}
