/*
 * Drives the media search screen. Its four request methods send search, style-card, follow and
 * unfollow calls through the inherited request helper. handleSuccessReply routes each reply back
 * to the view by comparing the logic name with those classes. Follow and unfollow replies also
 * carry their original FollowMediaParams back, so the view can tell which media item a result
 * belongs to.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.RequestStyleCardMediaLogic;
import com.dravator.basic.dao.logic.subscribe.SearchMediaItemLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.SearchMediaItemParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeSearchKeywordWrapper;

public class SubscribeSearchKeywordPresenter extends BasePresenter<SubscribeSearchKeywordWrapper.View> implements SubscribeSearchKeywordWrapper.Presenter{
    public SubscribeSearchKeywordPresenter(Context context, SubscribeSearchKeywordWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {

        // Passes errors straight through; the view uses logicName to know which of the four
        // requests failed.
        mView.handleError(_success,logicName,errorCode,errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Follow results also hand over the request param cast to FollowMediaParams. The cast
        // holds because, in this class, only requestAddSubscribe and requestDelSubscribe send
        // these two logic classes, and both send FollowMediaParams.
        if (FollowMediaLogic.class.getName().equals(requestLogic)){
            mView.handleAddSubscribe((CommonResponse) result,(FollowMediaParams)param);

        }else if (DelFollowMediaLogic.class.getName().equals(requestLogic)){
            mView.handleDelSubscribe((CommonResponse) result, (FollowMediaParams)param);

        }else if (SearchMediaItemLogic.class.getName().equals(requestLogic)){
            // A reply whose logic name matches none of the branches is ignored.
            mView.handleMediaList((SubscribeRecommendListResult) result);
        }else if (RequestStyleCardMediaLogic.class.getName().equals(requestLogic)){
            mView.handleStyleCardMediaResult((NewsContentResult) result);
        }
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams params) {
        request(params,FollowMediaLogic.class);
    }

    @Override
    public void requestMediaList(SearchMediaItemParams params) {
        // Search and style-card requests take the same SearchMediaItemParams but use different
        // logic classes. Their replies therefore reach handleMediaList and
        // handleStyleCardMediaResult respectively.
        request(params,SearchMediaItemLogic.class);
    }

    @Override
    public void requestStyleCardMedia(SearchMediaItemParams params) {
        request(params,RequestStyleCardMediaLogic.class);
    }


}
