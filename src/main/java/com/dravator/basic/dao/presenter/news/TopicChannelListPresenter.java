/*
 * Loads the article list for a topic channel group, follows or unfollows media, and clears a
 * cached channel JSON for a topic channel list view. requestTopicChannel chooses the source from
 * the params: a group JSON path selects a JSON-based request, and otherwise the group's children
 * articles are requested directly. Replies come back through handleSuccessReply keyed by logic
 * class name, and errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.topic.ClearTopicChannelJsonLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChannelJsonLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChildrenArticleListLogic;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicChannelListWrapper;

public class TopicChannelListPresenter extends BasePresenter<TopicChannelListWrapper.View> implements TopicChannelListWrapper.Presenter {
    public TopicChannelListPresenter(Context context, TopicChannelListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void addFollowSubscribe(FollowMediaParams createParams) {
        request(createParams, FollowMediaLogic.class);
    }

    @Override
    public void cancelFollowSubscribe(FollowMediaParams cancelParams) {
        request(cancelParams, DelFollowMediaLogic.class);
    }

    @Override
    public void requestTopicChannel(TopicChildrenArticleParams params) {
        // A null or empty group JSON path sends the params unchanged, and the reply reaches
        // handleTopicChannelList as a NewsContentResult.
        if (TextUtils.isEmpty(params.getGroupJsonPath())) {
            request(params, RequestTopicChildrenArticleListLogic.class);
        } else {
            // The group params are copied into TopicArticleParams so the JSON request gets the
            // same paging and version; for example, pageNum 2 and pageSize 20 carry over as they
            // are.
            TopicArticleParams articleParams = new TopicArticleParams();
            articleParams.setDetailJsonPath(params.getGroupJsonPath());
            articleParams.setPageNum(params.getPageNum());
            articleParams.setPageSize(params.getPageSize());
            articleParams.setVersion(params.getVersion());
            // The group id is sent in the topic id field of the JSON request.
            articleParams.setTopicId(params.getGroupId());
            request(articleParams, RequestTopicChannelJsonLogic.class);
        }

    }

    @Override
    public void handleError(boolean _success, String requestLogic, int _canonicalErrorCode, String _response) {
        mView.handleError(_success, requestLogic, _canonicalErrorCode, _response);
    }

    @Override
    public void clearTopicChannelCache() {
        // Sent without params. handleSuccessReply has no branch for ClearTopicChannelJsonLogic, so
        // a successful clear reaches no view method.
        request(ClearTopicChannelJsonLogic.class);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P param) {
        if (FollowMediaLogic.class.getName().equals(requestLogic)) {
            mView.handleAddFollowSubscribe((CommonResponse) response, (FollowMediaParams) param);
        } else if (DelFollowMediaLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelFollowSubscribe((CommonResponse) response, (FollowMediaParams) param);
        } else if (RequestTopicChildrenArticleListLogic.class.getName().equals(requestLogic)) {
            mView.handleTopicChannelList((NewsContentResult) response);
        } else if (RequestTopicChannelJsonLogic.class.getName().equals(requestLogic)) {
            // A JSON-sourced list arrives as TopicDetailJsonResponse through handleTopicDetailJson
            // rather than through handleTopicChannelList, so the view receives the two sources in
            // different forms.
            mView.handleTopicDetailJson((TopicDetailJsonResponse) response);
        }
    }

}
