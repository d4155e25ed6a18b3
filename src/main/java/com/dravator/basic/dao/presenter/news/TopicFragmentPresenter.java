/*
 * Drives a topic list screen: it loads the list and lets the user follow or unfollow a media
 * source. Each public action hands its params to the inherited request method together with a
 * logic class. handleSuccessReply matches the reply by that class's name and forwards the cast
 * result to the view, and errors are passed on unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicListLogic;
import com.dravator.basic.dao.model.params.news.TopicListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicFragmentWrapper;

/**
 * 类描述：专题列表页面
 *
 */
public class TopicFragmentPresenter extends BasePresenter<TopicFragmentWrapper.View> implements TopicFragmentWrapper.Presenter {

    public TopicFragmentPresenter(Context context, TopicFragmentWrapper.View mView) {
        super(context, mView);
    }

    /**
     * Follow and unfollow replies hand the original FollowMediaParams back alongside the result,
     * so the view learns which media the reply concerns; the list reply passes no params to the
     * view. Each cast must match what the logic returns, or a ClassCastException is thrown.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (FollowMediaLogic.class.getName().equals(requestLogic)) {
            mView.handleAddFollowSubscribe((CommonResponse) result, (FollowMediaParams) param);
        } else if (DelFollowMediaLogic.class.getName().equals(requestLogic))
            mView.handleCancelFollowSubscribe((CommonResponse) result, (FollowMediaParams) param);
        else if (RequestTopicListLogic.class.getName().equals(requestLogic)) {
            mView.handleTopicResult((TopicDetailJsonResponse) result);
        }
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * @param params 参数
     * @note 添加用户关注的媒体
     */
    @Override
    public void addFollowSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void cancelFollowSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestTopicResult(TopicListParams topicParams) {
        request(topicParams, RequestTopicListLogic.class);
    }
}
