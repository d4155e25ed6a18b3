/*
 * Loads a topic's detail and toggles its collection state, sending each request through the
 * inherited request method and routing replies back to the view. requestTopicDetail picks the
 * source: with no detail JSON path it asks for the news detail by topic id, otherwise it fetches
 * the topic's JSON. handleSuccessReply tells replies apart by comparing logic class names. When
 * the JSON reply reports failure, it falls back to the same news-detail request, so one call may
 * end in either handleTopicDetailJson or handleTopicDetail on the view.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.AddCollectLogic;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.RequestNewsDetailLogic;
import com.dravator.basic.dao.logic.topic.RequestTopicDetailJsonLogic;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.topic.TopicArticleParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.topic.TopicDetailJsonResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.TopicDetailWrapper;

/**
 * 类描述：专题详情介绍
 *
 */
public class TopicDetailPresenter extends BasePresenter<TopicDetailWrapper.View> implements TopicDetailWrapper.Presenter {
    public TopicDetailPresenter(Context context, TopicDetailWrapper.View view) {
        super(context, view);
    }

    /**
     * Each branch casts the result to the type its logic returns, so a new logic class needs its
     * own branch here; a reply whose name matches no branch is ignored.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (RequestNewsDetailLogic.class.getName().equals(requestLogic)) {
            mView.handleTopicDetail((NewsDetailResult) result);
        } else if (RequestTopicDetailJsonLogic.class.getName().equals(requestLogic)) {
            // Only the JSON reply is checked with isSuccess. On failure the original
            // TopicArticleParams comes back as param and supplies the topic id for the fallback
            // request; if param is of any other type, nothing reaches the view.
            if (result.isSuccess()) {
                mView.handleTopicDetailJson((TopicDetailJsonResponse) result);
            } else if (param instanceof TopicArticleParams) {
                NewsDetailParams detailParams = new NewsDetailParams();
                detailParams.setId(((TopicArticleParams) param).getTopicId());
                detailParams.setContentType(6);
                request(detailParams, RequestNewsDetailLogic.class);
            }
        } else if (AddCollectLogic.class.getName().equals(requestLogic)) {
            mView.handleAddCollect((NewsCollectBean) result);
        } else if (CancelCollectLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelCollect((NewsCollectBean) result);
        }
    }



    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * A null or empty path, as TextUtils.isEmpty judges it, goes straight to the news-detail
     * request, built with the same id and content type as the fallback in handleSuccessReply.
     */
    @Override
    public void requestTopicDetail(TopicArticleParams params) {
        if (TextUtils.isEmpty(params.getDetailJsonPath())) {
            NewsDetailParams detailParams = new NewsDetailParams();
            detailParams.setId(params.getTopicId());
            detailParams.setContentType(6);
            request(detailParams, RequestNewsDetailLogic.class);
        } else {
            request(params, RequestTopicDetailJsonLogic.class);
        }
    }

    @Override
    public void addCollect(AddCollectParams addCollectParams) {
        request(addCollectParams, AddCollectLogic.class);
    }

    @Override
    public void cancelCollect(CancelCollectParams cancelCollectParams) {
        request(cancelCollectParams, CancelCollectLogic.class);
    }
}
