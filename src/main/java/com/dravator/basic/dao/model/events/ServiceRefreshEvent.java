package com.dravator.basic.dao.model.events;

/**
 * The service list should be loaded again (a service page failed to load its part).
 */
public class ServiceRefreshEvent {
}
