/*
 * Lets the streets screen follow a street and load the streets of one group, sending each through
 * the base presenter's request call with a named Logic class. handleSuccessReply matches the reply
 * by that class's name, casts the result (and, for following, the parameters) and calls the
 * matching view method. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.community.AddFollowStreetLogic;
import com.dravator.basic.dao.logic.community.RequestGroupStreetListLogic;
import com.dravator.basic.dao.model.params.community.FollowCommunityParams;
import com.dravator.basic.dao.model.params.community.RequestGroupStreetListParams;
import com.dravator.basic.dao.model.response.community.StreetListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.StreetsWrapper;

public class StreetsPresenter extends BasePresenter<StreetsWrapper.View> implements StreetsWrapper.Presenter {

    public StreetsPresenter(Context context, StreetsWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

        if (AddFollowStreetLogic.class.getName().equals(requestLogic)) {

            // The follow parameters are handed back with the CommonResponse so the view knows
            // which street the result belongs to.
            FollowCommunityParams params = (FollowCommunityParams)param;
            mView.handleFollowStreet((CommonResponse)result, params);

        } else if (RequestGroupStreetListLogic.class.getName().equals(requestLogic)) {

            mView.handleGroupStreetListResult((StreetListResponse)result);

        }
    }

    @Override
    public void addFollowStreet(FollowCommunityParams streetParams) {
        request(streetParams, AddFollowStreetLogic.class);
    }

    @Override
    public void requestGroupStreetList(RequestGroupStreetListParams requestStreetGroupListParams) {
        request(requestStreetGroupListParams, RequestGroupStreetListLogic.class);
    }
}
