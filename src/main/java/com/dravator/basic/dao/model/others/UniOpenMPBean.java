/*
 * Holds two strings, wgt and wgtPath, with plain getters and setters and no parcelling or other
 * logic.
 */
package com.dravator.basic.dao.model.others;

public class UniOpenMPBean {

    private String wgt;
    private String wgtPath;

    public String getWgt() {
        return wgt;
    }

    public void setWgt(String wgt) {
        this.wgt = wgt;
    }

    public String getWgtPath() {
        return wgtPath;
    }

    public void setWgtPath(String wgtPath) {
        this.wgtPath = wgtPath;
    }
}
