package com.dravator.basic.dao.model.events;

/**
 * Posted when the user has changed the password; the session ends and the user signs in again.
 */
public class ModifyPwdEvent {
}
