/*
 * Routes the street selection screen's three requests (the user's followed streets, the street
 * group list, and unfollowing a street) through the base presenter's request call and hands each
 * reply back to the view. Each public method names a Logic class. handleSuccessReply recognises
 * the reply by comparing that class's fully qualified name with requestLogic, then casts the
 * result to the matching response type. Errors go straight to the view.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.community.CancelFollowStreetLogic;
import com.dravator.basic.dao.logic.community.RequestMyStreetListLogic;
import com.dravator.basic.dao.logic.community.RequestStreetGroupListLogic;
import com.dravator.basic.dao.model.params.community.CancelFollowCommunityParams;
import com.dravator.basic.dao.model.params.community.RequestMyStreetParams;
import com.dravator.basic.dao.model.response.community.StreetGroupListResponse;
import com.dravator.basic.dao.model.response.community.StreetListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.StreetSelectionWrapper;

public class StreetSelectionPresenter extends BasePresenter<StreetSelectionWrapper.View> implements StreetSelectionWrapper.Presenter {

    public StreetSelectionPresenter(Context context, StreetSelectionWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (RequestMyStreetListLogic.class.getName().equals(requestLogic)) {

            mView.handleMyStreetListResult((StreetListResponse) result);

        } else if (RequestStreetGroupListLogic.class.getName().equals(requestLogic)) {

            mView.handleStreetGroupListResult((StreetGroupListResponse) result);

        } else if (CancelFollowStreetLogic.class.getName().equals(requestLogic)) {

            // The parameters passed in with the reply are cast to the unfollow type and given to
            // the view, so it can tell which street the result applies to.
            CancelFollowCommunityParams params = (CancelFollowCommunityParams)param;
            mView.handleCancelFollowStreet((CommonResponse)result, params);

        }
    }

    @Override
    public void requestFollowedStreets(RequestMyStreetParams requestMyStreetParams) {
        request(requestMyStreetParams, RequestMyStreetListLogic.class);
    }

    @Override
    public void requestStreetGroupList() {
        request(RequestStreetGroupListLogic.class);
    }

    @Override
    public void cancelFollowStreet(CancelFollowCommunityParams params) {
        request(params, CancelFollowStreetLogic.class);
    }
}
