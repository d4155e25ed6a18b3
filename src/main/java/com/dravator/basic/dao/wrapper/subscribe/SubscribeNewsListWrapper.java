/*
 * Subscription news list contract. It covers news by channel or code, recommended, hot, followed
 * and search lists, and media search by keyword. Only handleSearchDgMediaResult has an empty
 * default body, and every other View method must be implemented.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.FollowListParams;
import com.dravator.basic.dao.model.params.subscribe.HotListParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * <pre>
 * 广电订阅页面 新闻列表
 * </pre>
 */

public interface SubscribeNewsListWrapper {

    interface View extends IBaseView<SubscribeNewsListWrapper.Presenter> {
        void handleNewsList(NewsContentResult result);

        /*推荐列表*/
        void handleRecommendListResult(SubscribeRecommendListResult result);

        /*热门列表*/
        void handleHotListResult(NewsContentResult result);

        /*关注列表*/
        void handleFollowListResult(NewsContentResult result);

        /*搜索结果*/
        void handleSearchListResult(NewsContentResult result);

        /*搜索 通过关键字搜索媒体*/
        default void handleSearchDgMediaResult(SubscribeRecommendListResult result){ }
    }

    /**
     * requestSearchList takes HotListParams, the same type as requestHotList.
     * getMediaListByKeyword pairs with a View default that does nothing unless overridden.
     */
    interface Presenter extends IBasePresenter {
        /**
         * These two take plain values rather than parameter objects, and requestRecommendList
         * below takes none.
         */
        void  requestAttentionNewsList(String channelId,int contentType);
        void requestMediaNewsByCode(String code, int pageIndex);
        /*推荐列表*/
        void requestRecommendList();
        /*热门列表*/
        void requestHotList(HotListParams params);
        /*关注列表*/
        void requestFollowList(FollowListParams params);
        /*搜索新闻列表*/
        void requestSearchList(HotListParams params);

        /*搜索 通过关键字搜索媒体*/
        void getMediaListByKeyword(SearchMediaItemParams params);
    }
}
