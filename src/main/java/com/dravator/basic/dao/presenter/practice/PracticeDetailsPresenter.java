/*
 * Loads four kinds of detail: place, team, ActRes and subscription. Each is a call to the
 * inherited request method with its own logic class. Three of them take PracticeDetailsParams,
 * while the subscription detail takes SubsDetailsParams. handleSuccessReply uses the reported
 * logic name to choose both the cast and the view callback, so each logic class maps to exactly
 * one result type.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestActResDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestPlaceDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestSubsDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestTeamDetailsLogic;
import com.dravator.basic.dao.model.params.practice.PracticeDetailsParams;
import com.dravator.basic.dao.model.params.practice.SubsDetailsParams;
import com.dravator.basic.dao.model.response.practice.ActResBean;
import com.dravator.basic.dao.model.response.practice.FieldBean;
import com.dravator.basic.dao.model.response.practice.MySubsHistoryBean;
import com.dravator.basic.dao.model.response.practice.TeamBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.PracticeDetailWrapper;

public class PracticeDetailsPresenter extends BasePresenter<PracticeDetailWrapper.View>
        implements PracticeDetailWrapper.Presenter {

    public PracticeDetailsPresenter(Context mContext, PracticeDetailWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void requestPlaceDetail(PracticeDetailsParams params) {
        // Place, team and ActRes detail share one parameter type, so only the logic class
        // distinguishes these three requests.
        request(params, RequestPlaceDetailsLogic.class);
    }

    @Override
    public void requestTeamDetail(PracticeDetailsParams params) {
        request(params, RequestTeamDetailsLogic.class);
    }

    @Override
    public void requestActResDetail(PracticeDetailsParams params) {
        request(params, RequestActResDetailsLogic.class);
    }

    @Override
    public void requestSubsDetail(SubsDetailsParams params) {
        request(params, RequestSubsDetailsLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        // Failures of all four requests reach the same view method, and logicName tells them
        // apart.
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Example: a reply named RequestTeamDetailsLogic's getName() skips the first test, is cast
        // to TeamBean and goes to handleTeamDetail. An unmatched name falls through every branch
        // and is ignored.
        if (RequestPlaceDetailsLogic.class.getName().equals(requestLogic)) {
            mView.handlePlaceDetail((FieldBean) result);
        } else if (RequestTeamDetailsLogic.class.getName().equals(requestLogic)) {
            mView.handleTeamDetail((TeamBean) result);
        } else if (RequestActResDetailsLogic.class.getName().equals(requestLogic)) {
            mView.handleActResDetail((ActResBean) result);
        } else if (RequestSubsDetailsLogic.class.getName().equals(requestLogic)) {
            mView.hanldleSubsDetail((MySubsHistoryBean) result);
        }
    }
}
