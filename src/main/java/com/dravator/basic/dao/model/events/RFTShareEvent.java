/*
 * Declares no fields or methods, so an instance carries only its type.
 */
package com.dravator.basic.dao.model.events;

public class RFTShareEvent {
}
