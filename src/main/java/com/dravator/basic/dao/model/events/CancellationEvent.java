package com.dravator.basic.dao.model.events;

/**
 * The user's account has been cancelled: the user is signed out and the app goes home.
 */
public class CancellationEvent {
}
