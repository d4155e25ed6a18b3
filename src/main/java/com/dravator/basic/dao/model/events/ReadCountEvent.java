/*
 * Holds one NewsItemBean reference, given to the constructor or replaced through the setter, and
 * returns it as is.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

public class ReadCountEvent {

    private NewsItemBean itemBean;

    public ReadCountEvent(NewsItemBean mBean) {
       itemBean = mBean;
    }

    public NewsItemBean getItemBean() {
        return itemBean;
    }

    public void setItemBean(NewsItemBean mItemBean) {
       itemBean = mItemBean;
    }
}
