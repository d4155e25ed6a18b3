package cn.eltetor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks that hear the events posted here (the carousel's colour for the title bar), each
 * event going to the callbacks of its type.
 */
public final class EventCallbacks {

    private static final List<Function1<Object, Unit>> CALLBACKS = new CopyOnWriteArrayList<>();

    private EventCallbacks() {
    }

    @SuppressWarnings("unchecked")
    public static <T> void register(Function1<T, Unit> callback) {
        CALLBACKS.add((Function1<Object, Unit>) callback);
    }

    public static <T> void unregister(Function1<T, Unit> callback) {
        CALLBACKS.remove(callback);
    }

    public static void post(Object event) {
        for (Function1<Object, Unit> callback : CALLBACKS) {
            try {
                callback.invoke(event);
            } catch (ClassCastException otherType) {
                // the callback hears another type of event
            }
        }
    }
}
