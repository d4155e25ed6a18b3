/*
 * Pairs one ChannelBean with a list of NewsItemBean through plain getters and setters, with no
 * validation; both stay null until set.
 */
package com.dravator.basic.dao.model.response.news;

import com.dravator.basic.dao.model.response.ChannelBean;

import java.util.List;

public class ChannelHeaderTop9Data {

    /**
     * channelBean : {}
     * newsList : []
     */

    private ChannelBean channelBean;
    private List<NewsItemBean> newsList;

    public ChannelBean getChannelBean() {
        return channelBean;
    }

    public void setChannelBean(ChannelBean channelBean) {
        this.channelBean = channelBean;
    }

    public List<NewsItemBean> getNewsList() {
        return newsList;
    }

    /**
     * The caller's list is stored by reference, so later changes to it are visible through
     * getNewsList.
     */
    public void setNewsList(List<NewsItemBean> newsList) {
        this.newsList = newsList;
    }
}
