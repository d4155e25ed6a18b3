package com.dravator.basic.dao.model.events;

/**
 * Asks a live's chat list to load its comments again from the first page.
 */
public class LiveChatRefreshEvent {
}
