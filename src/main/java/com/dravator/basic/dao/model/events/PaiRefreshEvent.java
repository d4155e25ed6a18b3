package com.dravator.basic.dao.model.events;

/**
 * Posted when a pai was made or published, so the pai lists load again.
 */
public class PaiRefreshEvent {
}
