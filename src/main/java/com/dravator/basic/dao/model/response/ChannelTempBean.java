package com.dravator.basic.dao.model.response;

/**
 * A channel as it was when editing began: its alias and whether it was subscribed (isDefaultSub,
 * 1 or 0), to tell afterwards whether the user changed the list.
 */
public class ChannelTempBean {
    private String alias;
    private int isDefaultSub;

    public ChannelTempBean(String alias, int isDefaultSub) {
        this.alias = alias;
        this.isDefaultSub = isDefaultSub;
    }

    public String getAlias() {
        return alias;
    }

    public int getIsDefaultSub() {
        return isDefaultSub;
    }
}
