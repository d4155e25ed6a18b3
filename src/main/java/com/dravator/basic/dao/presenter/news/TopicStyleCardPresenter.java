/*
 * Backs a topic card screen: it fetches topic info and lets the user follow or unfollow a media
 * source. Each action passes its params and a logic class to the inherited request method.
 * handleSuccessReply matches the reply by class name, casts the result and calls the matching view
 * method, with follow replies also carrying the original FollowMediaParams. Errors are passed to
 * the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.RequestTopicInfoLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.params.news.TopicInfoParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicStyleCardWrapper;

/**
 * 类描述：专题列表主页面
 *
 */
public class TopicStyleCardPresenter extends BasePresenter<TopicStyleCardWrapper.View> implements TopicStyleCardWrapper.Presenter {

    public TopicStyleCardPresenter(Context context, TopicStyleCardWrapper.View mView) {
        super(context, mView);
    }

    /**
     * Topic info arrives as a NewsContentResult, the same type the news lists use; a reply from
     * any logic class not named here is ignored.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (RequestTopicInfoLogic.class.getName().equals(requestLogic)) {
            mView.handleTopicInfoResult((NewsContentResult) result);
        } else if (FollowMediaLogic.class.getName().equals(requestLogic)) {
            mView.handleAddFollowSubscribe((CommonResponse) result, (FollowMediaParams) param);
        } else if (DelFollowMediaLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelFollowSubscribe((CommonResponse) result, (FollowMediaParams) param);
        }
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }


    @Override
    public void addFollowSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void cancelFollowSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    /**
     * The only loading entry point; its result returns through handleTopicInfoResult in
     * handleSuccessReply.
     */
    @Override
    public void requestTopicInfo(TopicInfoParams params) {
        request(params, RequestTopicInfoLogic.class);
    }

}
