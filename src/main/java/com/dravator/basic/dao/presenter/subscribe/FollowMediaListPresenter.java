/*
 * Fetches the list of followed media. requestFollowMediaList sends its params keyed by
 * RequestFollowMediaLogic, and the matching reply reaches the view as a
 * SubscribeRecommendListResult. Errors go to the view unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.RequestFollowMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaListParams;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.FollowMediaListWrapper;

public class FollowMediaListPresenter extends BasePresenter<FollowMediaListWrapper.View> implements FollowMediaListWrapper.Presenter {
    public FollowMediaListPresenter( Context context,  FollowMediaListWrapper.View view) {
        super(context, view);
    }


    @Override
    public void handleError(boolean _success, String requestLogic, int responseCode, String response) {
        mView.handleError(_success, requestLogic, responseCode, response);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // equals is called on the class-name constant, so a null requestLogic gives false instead
        // of throwing.
        if (RequestFollowMediaLogic.class.getName().equals(requestLogic)) {
            mView.handleFollowMediaList((SubscribeRecommendListResult) result);
        }
    }

    @Override
    public void requestFollowMediaList(FollowMediaListParams params) {
        request(params,RequestFollowMediaLogic.class);
    }
}
