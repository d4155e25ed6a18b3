/*
 * Event carrying one boolean for the main activity's black mode, set in the constructor and
 * changeable through the setter.
 */
package com.dravator.basic.dao.model.events;

public class MainActivityBlackModeSetEvent {
    private boolean isMainActivityBlackMode;

    public MainActivityBlackModeSetEvent(boolean isMainActivityBlackMode) {
        this.isMainActivityBlackMode = isMainActivityBlackMode;
    }

    public boolean isMainActivityBlackMode() {
        return isMainActivityBlackMode;
    }

    public void setMainActivityBlackMode(boolean mainActivityBlackMode) {
        isMainActivityBlackMode = mainActivityBlackMode;
    }
}
