/*
 * An empty class; any instance is identified only by its type.
 */
package com.dravator.basic.dao.model.events;

public class WDXCCheckLoginEvent {
}
