package com.dravator.basic.dao.model.events;

/**
 * An event-bus message with a type code and an optional payload (the reply screen posts type 4
 * when a message was sent).
 */
public class BaseInfoEvent<T> {
    private final int type;
    private final T data;

    public BaseInfoEvent(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
