package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of TopicFragmentPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface TopicFragmentWrapper {

    interface View extends IBaseView<Presenter> {

        void handleAddFollowSubscribe(CommonResponse result, FollowMediaParams param);

        void handleCancelFollowSubscribe(CommonResponse result, FollowMediaParams param);

        void handleTopicResult(TopicDetailJsonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void addFollowSubscribe(FollowMediaParams params);

        void cancelFollowSubscribe(FollowMediaParams params);

        void requestTopicResult(TopicListParams topicParams);
    }
}
