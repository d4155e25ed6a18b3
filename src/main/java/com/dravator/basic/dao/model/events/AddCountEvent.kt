/*
 * Empty marker class with no fields; it does not extend Event.
 */
package com.dravator.basic.dao.model.events

class AddCountEvent {
}
