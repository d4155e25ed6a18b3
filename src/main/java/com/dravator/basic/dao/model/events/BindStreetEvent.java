package com.dravator.basic.dao.model.events;

/**
 * The user's bound street (or department) or its review state changed; the home pages that show
 * the street's content load it again.
 */
public class BindStreetEvent {
}
