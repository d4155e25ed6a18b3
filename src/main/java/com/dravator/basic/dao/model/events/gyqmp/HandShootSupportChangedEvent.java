/*
 * Plain mutable holder for an id, a long count and an int status, set and read through its
 * accessors.
 */
package com.dravator.basic.dao.model.events.gyqmp;

public class HandShootSupportChangedEvent {

    /**
     * ADD is 0 and SUB is 1; setStatus stores any int without checking it against them.
     */
    public static int ADD=0;
    public static int SUB=1;


    private String id;
    private long count;
    private int status;

    public long getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
