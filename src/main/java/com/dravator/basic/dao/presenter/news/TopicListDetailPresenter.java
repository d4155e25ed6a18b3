/*
 * Backs a topic detail screen with a header, an article list, a live program list, follow buttons
 * and praise actions. Requests leave through the inherited request method with a logic class, and
 * handleSuccessReply routes each reply to one view callback by comparing that class's name.
 * requestTopicDetail chooses between two loading paths. With no detail JSON path it may request
 * the header and always requests the article list, so the view gets separate replies for each;
 * with a path it fetches only the topic JSON.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.NewsAddPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsCancelPraiseLogic;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicListDetailWrapper;

/**
 * 类描述：专题详情介绍
 *
 */
public class TopicListDetailPresenter extends BasePresenter<TopicListDetailWrapper.View> implements TopicListDetailWrapper.Presenter {
    public TopicListDetailPresenter(Context context, TopicListDetailWrapper.View view) {
        super(context, view);
    }

    /**
     * Unlike the failure fallback in TopicDetailPresenter, the JSON reply here goes to the view
     * whatever its success flag, and no further request is made.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (RequestNewsDetailLogic.class.getName().equals(requestLogic)) {
            mView.handleTopicDetail((NewsDetailResult) result);
        } else if (RequestTopicArticleListLogic.class.getName().equals(requestLogic)) {
            mView.handleTopicList((NewsContentResult) result);
        } else if (FollowMediaLogic.class.getName().equals(requestLogic)) {
            mView.handleAddFollowSubscribe((CommonResponse) result, (FollowMediaParams) param);
        } else if (DelFollowMediaLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelFollowSubscribe((CommonResponse) result, (FollowMediaParams) param);
        } else if (NewsLiveProgramLogic.class.getName().equals(requestLogic)) {
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) result);
        } else if (RequestTopicDetailJsonLogic.class.getName().equals(requestLogic)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) result);
        } else if (MediaAddPraiseLogic.class.getName().equals(requestLogic) || NewsAddPraiseLogic.class.getName().equals(requestLogic)) {
            NewsPraiseBean praiseBean = (NewsPraiseBean) result;
            mView.handleAddPraise(praiseBean);
        } else if (MediaDelPraiseLogic.class.getName().equals(requestLogic) || NewsCancelPraiseLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelPraise((NewsPraiseBean) result);
        }
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * showTitle matters only when the path is empty: true adds the header request before the list
     * request, false skips it. Example: an empty path with showTitle false sends one request, the
     * article list; a non-empty path sends only the JSON request whatever showTitle is.
     */
    @Override
    public void requestTopicDetail(boolean showTitle, TopicArticleParams params) {
        if (TextUtils.isEmpty(params.getDetailJsonPath())) {
            if (showTitle) {
                NewsDetailParams detailParams = new NewsDetailParams();
                detailParams.setId(params.getTopicId());
                detailParams.setContentType(6);
                request(detailParams, RequestNewsDetailLogic.class);
            }
            requestTopicNews(params);
        } else {
            request(params, RequestTopicDetailJsonLogic.class);
        }
    }

    /**
     * Sends only the article-list request, so calling it directly reloads the list without a
     * header request; requestTopicDetail also calls it on the no-path branch.
     */
    @Override
    public void requestTopicNews(TopicArticleParams params) {
        request(params, RequestTopicArticleListLogic.class);
    }

    @Override
    public void addFollowSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void cancelFollowSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestLiveProgram(NewsLiveProgramParams params) {
        request(params, NewsLiveProgramLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams addPraiseParams) {
        request(addPraiseParams, MediaAddPraiseLogic.class);
    }

    /**
     * Cancelling reuses AddPraiseParams, the same type used for adding; only the logic class
     * differs.
     */
    @Override
    public void mediaDelPraise(AddPraiseParams addPraiseParams) {
        request(addPraiseParams, MediaDelPraiseLogic.class);
    }

    @Override
    public void addPraise(NewsAddPraiseParams newsAddPraiseParams) {
        request(newsAddPraiseParams, NewsAddPraiseLogic.class);
    }

    /**
     * As with media praise, the same params type serves add and cancel, and the logic class alone
     * decides the action.
     */
    @Override
    public void cancelPraise(NewsAddPraiseParams newsAddPraiseParams) {
        request(newsAddPraiseParams, NewsCancelPraiseLogic.class);
    }
}
