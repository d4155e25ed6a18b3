package com.dravator.basic.dao.model.others;

import com.dravator.basic.dao.model.response.ChannelBean;

/**
 * One row of the channel editor: a channel label or a group title. The type is the row's view
 * type: 1 and 11 a channel to add, 2 a subscribed channel, 5 a fixed channel, 3 and 4 a group
 * title (3 with the edit action) and 14 a bare title.
 */
public class LabelSelectionItem {
    private int itemType;
    private ChannelBean label;
    private String title;

    public LabelSelectionItem(int itemType, ChannelBean label) {
        this.itemType = itemType;
        this.label = label;
    }

    public LabelSelectionItem(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public ChannelBean getLabel() {
        return label;
    }

    public String getTitle() {
        return title;
    }
}
