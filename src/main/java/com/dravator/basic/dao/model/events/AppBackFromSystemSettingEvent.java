/*
 * Empty marker event: it carries no data, so only its class matters.
 */
package com.dravator.basic.dao.model.events;

public class AppBackFromSystemSettingEvent {
}
