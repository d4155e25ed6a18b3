package com.dravator.basic.dao.model.events;

/**
 * A web page should load this address next.
 */
public class LoadUrlEvent {

    private final String url;

    public LoadUrlEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
