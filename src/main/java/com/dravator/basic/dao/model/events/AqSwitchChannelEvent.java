/*
 * Empty marker event with no fields; receivers can only react to its type.
 */
package com.dravator.basic.dao.model.events;

public class AqSwitchChannelEvent {
}
