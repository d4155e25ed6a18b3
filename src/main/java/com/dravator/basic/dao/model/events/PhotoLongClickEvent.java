package com.dravator.basic.dao.model.events;

/**
 * Posted when a picture of the photo gallery is long-pressed; the screen offers to save it.
 */
public class PhotoLongClickEvent {
}
