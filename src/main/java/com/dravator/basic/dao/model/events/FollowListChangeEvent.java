package com.dravator.basic.dao.model.events;

/**
 * Posted when the user's list of followed media has been loaded or cleared, so that the lists
 * showing follow states reload.
 */
public class FollowListChangeEvent {
}
