package com.dravator.basic.dao.model.events;

/**
 * Posted when a picture of the photo gallery (or the space around it) is tapped; the gallery
 * screen shows or hides its bars.
 */
public class PhotoClickEvent {
}
