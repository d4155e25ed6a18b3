/*
 * Drives a recommended-news screen: top news, recommended news and its data, style cards, banners,
 * live programmes, news version checks, and following or unfollowing media. Each request method
 * hands its params to the shared request path with one logic class, and handleSuccessReply later
 * maps that class's name back to the matching view callback. Errors go to the view through
 * handleError unchanged. The mapping relies on each logic class being used by exactly one request
 * method, because five of the replies share the NewsContentResult type and only the logic name
 * tells them apart.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.main.NewsVersionLogic;
import com.dravator.basic.dao.logic.news.NewsLiveProgramLogic;
import com.dravator.basic.dao.logic.news.RequestBannerResultLogic;
import com.dravator.basic.dao.logic.news.RequestNewsStyleCardLogic;
import com.dravator.basic.dao.logic.news.RequestRecommNewsDataLogic;
import com.dravator.basic.dao.logic.news.RequestRecommNewsLogic;
import com.dravator.basic.dao.logic.news.RequestTopNewsLogic;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.params.main.NewsVersionParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.GetNewsRecommmentDataParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.NewsStyleCardParams;
import com.dravator.basic.dao.model.params.news.RecommNewsParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.main.NewsVersionResponse;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.RecommNewsWrapper;

public class RecommNewsPresenter extends BasePresenter<RecommNewsWrapper.View> implements RecommNewsWrapper.Presenter {
    public RecommNewsPresenter(Context context, RecommNewsWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestTopNewsResult(RecommNewsParams params) {
        // Top and recommended news take the same RecommNewsParams. The logic class is what sends
        // the reply to handleTopDataResult rather than to handleRecommNewsResult.
        request(params, RequestTopNewsLogic.class);
    }

    @Override
    public void requestRecommNewsResult(RecommNewsParams params) {
        request(params, RequestRecommNewsLogic.class);
    }

    @Override
    public void requestStyleCardResult(NewsStyleCardParams params) {
        request(params, RequestNewsStyleCardLogic.class);
    }

    @Override
    public void requestLiveProgram(NewsLiveProgramParams param) {
        request(param, NewsLiveProgramLogic.class);
    }

    @Override
    public void requestNewsVersion(NewsVersionParams param) {
        request(param, NewsVersionLogic.class);
    }

    @Override
    public void requestRecommNewsDataResult(GetNewsRecommmentDataParams params) {
        // RequestRecommNewsDataLogic is separate from RequestRecommNewsLogic and answers through
        // handleRecommDataResult, though the response type is the same.
        request(params, RequestRecommNewsDataLogic.class);
    }

    @Override
    public void requestBannerResult(CarouseListParams params) {
        request(params, RequestBannerResultLogic.class);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int _canonicalErrorCode, String _response) {
        mView.handleError(_success, requestLogic, _canonicalErrorCode, _response);

    }

    @Override
    public void addFollowSubscribe(FollowMediaParams createParams) {
        // Follow and unfollow share FollowMediaParams. The params reach handleSuccessReply
        // together with the reply and are passed on, so the view can tell which media changed.
        request(createParams, FollowMediaLogic.class);
    }

    @Override
    public void cancelFollowSubscribe(FollowMediaParams cancelParams) {
        request(cancelParams, DelFollowMediaLogic.class);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P param) {
        // The branches test distinct names, so their order does not change the outcome, and a name
        // with no branch is ignored.
        if (FollowMediaLogic.class.getName().equals(requestLogic)) {
            mView.handleAddFollowSubscribe((CommonResponse) response, (FollowMediaParams) param);
        } else if (DelFollowMediaLogic.class.getName().equals(requestLogic)) {
            mView.handleCancelFollowSubscribe((CommonResponse) response, (FollowMediaParams) param);
        } else if (RequestBannerResultLogic.class.getName().equals(requestLogic)) {
            mView.handleBannerResult((NewsContentResult) response);
        } else if (RequestRecommNewsLogic.class.getName().equals(requestLogic)) {
            mView.handleRecommNewsResult((NewsContentResult) response);
        } else if (NewsLiveProgramLogic.class.getName().equals(requestLogic)) {
            // The live programme reply is cast to NewsLiveProgramResponse rather than
            // NewsContentResult, so NewsLiveProgramLogic must yield that type.
            mView.handleNewsLiveProgramList((NewsLiveProgramResponse) response);
        } else if (NewsVersionLogic.class.getName().equals(requestLogic)) {
            mView.handleNewsVersionResult((NewsVersionResponse) response);
        } else if (RequestRecommNewsDataLogic.class.getName().equals(requestLogic)) {
            mView.handleRecommDataResult((NewsContentResult) response);
        }else if (RequestTopNewsLogic.class.getName().equals(requestLogic)) {
            mView.handleTopDataResult((NewsContentResult) response);
        }else if (RequestNewsStyleCardLogic.class.getName().equals(requestLogic)) {
            mView.handleStyleCardResult((NewsContentResult) response);
        }
    }
}
