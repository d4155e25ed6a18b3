package cn.eltetor;

/**
 * A page that may register itself on the app's event bus.
 */
public interface EventBusOwner {

    /** Whether the page registers on the event bus while it lives. */
    boolean useEventBus();
}
