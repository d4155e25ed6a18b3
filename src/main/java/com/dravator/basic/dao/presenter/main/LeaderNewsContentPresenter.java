/*
 * Requests leader news content through the BasePresenter request mechanism with
 * RequestLeaderNewsContentLogic and forwards matching replies to the
 * LeaderNewsContentWrapper.View. handleSuccessReply filters replies by comparing requestLogic with
 * that logic class's fully qualified name, then casts the result to NewsContentResult. Errors go
 * to the view's handleError unchanged.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.main.RequestLeaderNewsContentLogic;
import com.dravator.basic.dao.model.params.main.LeaderNewsContentParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.main.LeaderNewsContentWrapper;

public class LeaderNewsContentPresenter extends BasePresenter<LeaderNewsContentWrapper.View> implements LeaderNewsContentWrapper.Presenter{

    public LeaderNewsContentPresenter(Context context, LeaderNewsContentWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success,logicName,errorCode,errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (RequestLeaderNewsContentLogic.class.getName().equals(requestLogic)){
            // Replies tagged with another logic's name are ignored, and a tagged reply that is not
            // a NewsContentResult would fail the cast.
            mView.handleLeaderNewsContent((NewsContentResult) result);
        }
    }

    @Override
    public void requestLeaderNewsContent(LeaderNewsContentParams params) {
        request(params, RequestLeaderNewsContentLogic.class);
    }
}
