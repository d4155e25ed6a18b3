package com.dravator.basic.dao.model.events;

/**
 * Asks the page the user sees to go back to its top and refresh (a second tap on its tab). The
 * media home passes the page it means; without one, whichever visible page hears it reacts.
 */
public class RefreshEvent {
    public Object page;

    public RefreshEvent() {
    }

    public RefreshEvent(Object page) {
        this.page = page;
    }
}
