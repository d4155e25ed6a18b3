/*
 * Drives a topic detail screen built on the shared news-list presenter, adding topic header,
 * article list and channel loading. Every reply first goes to the base class's handleSuccessReply,
 * and then this class routes topic replies to the view. Both topic detail and channel content can
 * come either from an API list request or from a JSON path carried in the params. When a path is
 * present, the JSON logic is used and the result reaches the view through handleTopicDetailJson.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.topic.ClearTopicChannelJsonLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChannelJsonLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicChildrenArticleListLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.TopicChildrenArticleParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.main.BaseNewsListFragmentPresenter;
import com.dravator.basic.dao.wrapper.news.TopicTimeListDetailWrapper;

/**
 * 类描述：专题详情介绍
 *
 */
public class TopicTimeListDetailPresenter extends BaseNewsListFragmentPresenter<TopicTimeListDetailWrapper.View> implements TopicTimeListDetailWrapper.Presenter {
    public TopicTimeListDetailPresenter(Context context, TopicTimeListDetailWrapper.View view) {
        super(context, view);
    }

    /**
     * The super call runs first for every reply, so logic names the base presenter handles are
     * processed there even when a branch below also matches. Both JSON logics end in
     * handleTopicDetailJson, so detail JSON and channel JSON share one view callback.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        super.handleSuccessReply(requestLogic, result, param);
        if (RequestNewsDetailLogic.class.getName().equals(requestLogic)) {
            mView.handleTopicDetail((NewsDetailResult) result);
        } else if (RequestTopicArticleListLogic.class.getName().equals(requestLogic)) {
            mView.handleTopicList((NewsContentResult) result);
        } else if (RequestTopicChildrenArticleListLogic.class.getName().equals(requestLogic)) {
            mView.handleTopicChannelList((NewsContentResult) result);
        } else if (RequestTopicDetailJsonLogic.class.getName().equals(requestLogic)) {
            mView.handleTopicDetailJson((TopicDetailJsonResponse) result);
        }else if(RequestTopicChannelJsonLogic.class.getName().equals(requestLogic)){
            mView.handleTopicDetailJson((TopicDetailJsonResponse) result);
        }
    }

    /**
     * Example: an empty path with showTitle true sends two requests, the header and the article
     * list; with showTitle false only the list. A non-empty path sends only the JSON request.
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

    @Override
    public void requestTopicNews(TopicArticleParams params) {
        request(params, RequestTopicArticleListLogic.class);
    }

    /**
     * Sends a request with a logic class and no params. No branch in handleSuccessReply matches
     * this name, so a success reply reaches only the base class handler.
     */
    @Override
    public void clearTopicChannelCache() {
        request(ClearTopicChannelJsonLogic.class);
    }

    /**
     * With no group JSON path, the children params go to the list logic as they are. Otherwise
     * they are copied into a TopicArticleParams: the group path becomes the detail JSON path and
     * the group id the topic id, with page number, page size and version carried over, so the JSON
     * logic reads them like a topic request.
     */
    @Override
    public void requestTopicChannel(TopicChildrenArticleParams params) {
        if (TextUtils.isEmpty(params.getGroupJsonPath())) {
            request(params, RequestTopicChildrenArticleListLogic.class);
        } else {
            TopicArticleParams articleParams = new TopicArticleParams();
            articleParams.setDetailJsonPath(params.getGroupJsonPath());
            articleParams.setPageNum(params.getPageNum());
            articleParams.setPageSize(params.getPageSize());
            articleParams.setVersion(params.getVersion());
            articleParams.setTopicId(params.getGroupId());
            request(articleParams, RequestTopicChannelJsonLogic.class);
        }
    }
}
