package com.dravator.basic.dao.model.response.news;

import java.util.Collection;

/**
 * One header block over a channel's news list: its kind (the header's view type, 20000 and up)
 * and its data (a list of channels or news, or the block's own bean).
 */
public class ChannelHeaderData {

    private final int type;
    private final Object itemData;

    public ChannelHeaderData(int type, Object itemData) {
        this.type = type;
        this.itemData = itemData;
    }

    public int getType() {
        return type;
    }

    /** The block's data, as the kind of the block has it. */
    @SuppressWarnings("unchecked")
    public <T> T getItemData() {
        return (T) itemData;
    }

    /** Whether the block has nothing to show: no data, or an empty list. */
    public boolean isEmpty() {
        return itemData == null || (itemData instanceof Collection && ((Collection<?>) itemData).isEmpty());
    }
}
