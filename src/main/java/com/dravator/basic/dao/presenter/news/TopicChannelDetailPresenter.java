/*
 * Loads a topic's detail and its channel articles for a topic detail view, plus live programmes
 * and media following. requestTopicDetail chooses between two sources. When the article carries a
 * path it uses a prebuilt detail JSON; when it does not, it requests a five-item channel list and,
 * for searches, a detail fetched by topic id. Every reply is routed by logic class name in
 * handleSuccessReply to its own view callback, and errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChannelArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.TopicChannelArticleParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicChannelArticleListResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicChannelDetailWrapper;

public class TopicChannelDetailPresenter extends BasePresenter<TopicChannelDetailWrapper.View> implements TopicChannelDetailWrapper.Presenter {
    public TopicChannelDetailPresenter(Context context, TopicChannelDetailWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestLiveProgram(NewsLiveProgramParams param) {
        request(param, NewsLiveProgramLogic.class);
    }

    @Override
    public void requestTopicDetail(boolean isSearch, TopicArticleParams article) {
        // TextUtils.isEmpty treats both null and "" as no path.
        if (TextUtils.isEmpty(article.getDetailJsonPath())) {
            // Only a search fetches the detail by id here; otherwise this branch requests the
            // channel list alone.
            if (isSearch) {
                NewsDetailParams detailParams = new NewsDetailParams();
                detailParams.setId(article.getTopicId());
                // The topic id is used as the content id, with the content type fixed at 6.
                detailParams.setContentType(6);
                request(detailParams, RequestNewsDetailLogic.class);
            }
            TopicChannelArticleParams params = new TopicChannelArticleParams();
            params.setTopicId(article.getTopicId());
            params.setCount(5);
            // Runs whether or not isSearch is set. A search with no path therefore issues two
            // requests, whose replies come back separately through handleTopicDetail and
            // handleTopicChannel.
            requestTopicChannel(params);
        } else {
            // With a path, the article params are sent as they are and the reply reaches
            // handleTopicDetailJson. No channel list is requested.
            request(article, RequestTopicDetailJsonLogic.class);
        }
    }

    @Override
    public void requestTopicChannel(TopicChannelArticleParams params) {
        request(params, RequestTopicChannelArticleListLogic.class);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int _canonicalErrorCode, String _response) {
        mView.handleError(_success, requestLogic, _canonicalErrorCode, _response);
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
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P param) {
        // A detail fetched by id arrives as NewsDetailResult through handleTopicDetail. One loaded
        // from a JSON path arrives as TopicDetailJsonResponse through handleTopicDetailJson, so
        // the view must handle both forms.
        if (RequestNewsDetailLogic.class.getName().equals(requestLogic)) {
            mView.handleTopicDetail((NewsDetailResult) response);
        } else if (RequestTopicChannelArticleListLogic.class.getName().equals(requestLogic)) {
            mView.handleTopicChannel((TopicChannelArticleListResponse) response);
        } else if (FollowMediaLogic.class.getName().equals(requestLogic)) {
            mView.handleAddFollowSubscribe((CommonResponse) response, (FollowMediaParams) param);
        } else if (DelFollowMediaLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelFollowSubscribe((CommonResponse) response, (FollowMediaParams) param);
        } else if (NewsLiveProgramLogic.class.getName().equals(requestLogic)) {
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) response);
        } else if (RequestTopicDetailJsonLogic.class.getName().equals(requestLogic)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) response);
        }
    }
}
