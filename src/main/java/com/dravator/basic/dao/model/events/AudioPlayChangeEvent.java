package com.dravator.basic.dao.model.events;

/**
 * The list audio player changed what it plays or its state; pageIdentityHashCode names the page
 * whose list the player plays from.
 */
public class AudioPlayChangeEvent {
    public int pageIdentityHashCode;

    public AudioPlayChangeEvent(int pageIdentityHashCode) {
        this.pageIdentityHashCode = pageIdentityHashCode;
    }

    public int getPageIdentityHashCode() {
        return pageIdentityHashCode;
    }
}
