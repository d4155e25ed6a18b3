/*
 * Adds one string, pointName, to the fields inherited from JsOpen, with a plain getter and setter.
 */
package com.dravator.basic.dao.model.others.jsbridge;

import net.dravator.jssdk.JsOpen;

public class XhJsOpenWindowBean extends JsOpen {
    private String pointName;

    public String getPointName() {
        return pointName;
    }

    public void setPointName(String pointName) {
        this.pointName = pointName;
    }
}
