package com.dravator.basic.dao.model.events;

/**
 * Posted when the user has picked another plate (bbs) of the community: its code and name.
 */
public class ChangeBbsEvent {

    private final String bbsCode;
    private final String bbsName;

    public ChangeBbsEvent(String bbsCode, String bbsName) {
        this.bbsCode = bbsCode;
        this.bbsName = bbsName;
    }

    public String getBbsCode() {
        return bbsCode;
    }

    public String getBbsName() {
        return bbsName;
    }
}
