package com.dravator.basic.dao.model.events;

/**
 * The user's saved common services changed; lists showing them load them again.
 */
public class CommonServiceUpdateEvent {
}
