/*
 * Three request/callback pairs for a channel screen: channel info, a news list, and properties for
 * a set of news items. The channel info and news list requests take params objects. The news list
 * reply arrives as NewsContentResult and the properties reply as NewsPropertiesResult.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPropertiesResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between ShortVideoChannelHomeActivity and VideoChannelPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ChannelInfoWrapper {

    interface View extends IBaseView<Presenter> {

        void handleChannelInfo(ChannelInfoResponse result);

        void handleNewsListResponse(NewsContentResult result);

        void handleNewsProperties(NewsPropertiesResult propertiesResult);
    }

    interface Presenter extends IBasePresenter {

        void requestChannelInfo(ChannelInfoParams params);

        void requestNewsList(NewsContentListParams params);

        /**
         * Takes a single String named newsIdArray rather than a params object or a list; the reply
         * reaches handleNewsProperties.
         */
        void requestNewsProperties(String newsIdArray);
    }
}
