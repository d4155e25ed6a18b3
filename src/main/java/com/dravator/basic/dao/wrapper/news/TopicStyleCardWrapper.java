package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of TopicStyleCardPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface TopicStyleCardWrapper {

    interface View extends IBaseView<Presenter> {

        void handleTopicInfoResult(NewsContentResult result);

        void handleAddFollowSubscribe(CommonResponse result, FollowMediaParams param);

        void handleCancelFollowSubscribe(CommonResponse result, FollowMediaParams param);
    }

    interface Presenter extends IBasePresenter {

        void addFollowSubscribe(FollowMediaParams params);

        void cancelFollowSubscribe(FollowMediaParams params);

        void requestTopicInfo(TopicInfoParams params);
    }
}
