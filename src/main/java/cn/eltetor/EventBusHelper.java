package cn.eltetor;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus, on which screens and data managers post their events (sign-in changes,
 * follows, praise ...).
 */
public final class EventBusHelper {

    private EventBusHelper() {
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }
}
