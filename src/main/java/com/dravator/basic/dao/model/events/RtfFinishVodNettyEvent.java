package com.dravator.basic.dao.model.events;

/**
 * Posted when a radio/TV on-demand screen closes: the detail screens still open load their
 * programme's chat again.
 */
public class RtfFinishVodNettyEvent {
}
