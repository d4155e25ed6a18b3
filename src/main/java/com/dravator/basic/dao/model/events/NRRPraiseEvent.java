/*
 * Event carrying an id and an isAttend flag; the one-argument constructor leaves isAttend false,
 * and both fields have setters.
 */
package com.dravator.basic.dao.model.events;

public class NRRPraiseEvent {

    private String id;
    private boolean isAttend;
    public NRRPraiseEvent(String id){
        this.id = id;
    }



    public String getId() {
        return id;
    }

    public boolean isAttend() {
        return isAttend;
    }

    public void setAttend(boolean attend) {
        isAttend = attend;
    }


    public void setId(String id) {
        this.id = id;
    }
    public NRRPraiseEvent(String id, boolean isAttend) {
        this.id = id;
        this.isAttend = isAttend;
    }

}
