package com.dravator.basic.dao.model.events;

/**
 * The leaders' list was refreshed: the leaders' home page loads its pinned news again.
 */
public class RefreshLeaderEvent {
}
