package com.dravator.basic.dao.model.others.jsbridge;

/**
 * The pass (sign-in) state that the page's status callback gets.
 */
public class XhJsStatusBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
