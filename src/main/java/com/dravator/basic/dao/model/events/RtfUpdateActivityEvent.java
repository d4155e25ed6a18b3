package com.dravator.basic.dao.model.events;

/**
 * Posted by the radio/TV chat when an activity message (comment type 3) comes in: the detail
 * screen loads its list of activities again.
 */
public class RtfUpdateActivityEvent {
}
