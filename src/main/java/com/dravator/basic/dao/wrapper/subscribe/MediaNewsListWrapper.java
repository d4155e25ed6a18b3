/*
 * Joins a View of three handlers to a Presenter of five void requests, three of them overloads of
 * one name.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.params.subscribe.SearchLiveTypeParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between MediaLiveListFragment, MediaNewsListFragment and MediaNewsListPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface MediaNewsListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleMediaNewsList(NewsContentResult newsContentResult);

        /**
         * Gets the request params back beside the result, letting the screen match each push-url
         * result to its request.
         */
        void handlePushUrl(RequestPushUrlParams param, GetPushUrlResult result);

        /**
         * Shares NewsContentResult with handleMediaNewsList; only the callback name separates live
         * lists from news lists.
         */
        void handleLiveList(NewsContentResult result);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Java chooses among the three overloads at compile time from the argument's declared
         * type: by type, by category or by relative params.
         */
        void requestMediaNewsList(GetContentListByTypeParams params);

        void requestMediaNewsList(GetContentListByCategoryParams params);

        void requestMediaNewsList(GetContentListByRelativeParams params);

        void requestPushUrl(RequestPushUrlParams param);

        void requestLiveList(SearchLiveTypeParams param);
    }
}
