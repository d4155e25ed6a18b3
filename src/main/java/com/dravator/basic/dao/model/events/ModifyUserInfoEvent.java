package com.dravator.basic.dao.model.events;

/**
 * Posted after the user's profile was saved, so that the screens showing the user draw it again
 * from the stored user info.
 */
public class ModifyUserInfoEvent {
}
