/*
 * Holds one list of NewsItemBean entries, passed to the constructor or setter; the getter returns
 * that same list reference.
 */
package com.dravator.basic.dao.model.events;

import com.dravator.basic.dao.model.response.news.NewsItemBean;

import java.util.List;

public class ShortVideoResultUpdateEvent {

    List<NewsItemBean> mNewsList;

    public List<NewsItemBean> getmNewsList() {
        return mNewsList;
    }

    public void setmNewsList(List<NewsItemBean> mNewsList) {
        this.mNewsList = mNewsList;
    }


    public ShortVideoResultUpdateEvent(List<NewsItemBean> list){
        mNewsList = list;
    }
}
