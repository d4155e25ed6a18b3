/*
 * Immutable event giving a local flag plus a current name and a local name, all set once in the
 * constructor, with getters only.
 */
package com.dravator.basic.dao.model.events;

public class AqShowSwitchChannelEvent {

    private boolean isLocal;
    private String currentName;
    private String localName;

    public AqShowSwitchChannelEvent(boolean isLocal, String currentName, String localName) {
        this.isLocal = isLocal;
        this.currentName = currentName;
        this.localName = localName;
    }

    public String getCurrentName() {
        return currentName;
    }

    public String getLocalName() {
        return localName;
    }

    public boolean isLocal() {
        return isLocal;
    }
}
