package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.PopDataBean;

/**
 * A pop-up advert to show (sticky); bean is null when the page should look the channel's advert up
 * itself.
 */
public class PopEvent {
    private final PopDataBean bean;

    public PopEvent(PopDataBean bean) {
        this.bean = bean;
    }

    public PopDataBean getBean() {
        return bean;
    }
}
