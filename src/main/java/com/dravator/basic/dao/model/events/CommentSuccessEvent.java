package com.dravator.basic.dao.model.events;

/**
 * A comment was sent; lists that show comments load them again.
 */
public class CommentSuccessEvent {
}
