package com.dravator.basic.dao.model.events;

/**
 * The article text size (the "WORD_SIZE" setting) changed: open web pages apply the stored size.
 */
public class ChangeTextSizeEvent {
}
