package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

/**
 * A video asks to be shared: its news item and what is asked (type 101, the share panel).
 */
public class VideoShareEvent {

    private final NewsItemBean bean;
    private final int type;

    public VideoShareEvent(NewsItemBean bean, int type) {
        this.bean = bean;
        this.type = type;
    }

    public NewsItemBean getBean() {
        return bean;
    }

    public int getType() {
        return type;
    }
}
