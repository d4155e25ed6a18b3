/*
 * Sends fans-rank queries through BasePresenter.request and gives the view the typed reply,
 * matched by logic class name; errors pass straight through to the view.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.QueryFansRankLogic;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALFansRankWrapper;

public class ALFansRankPresenter extends BasePresenter<ALFansRankWrapper.View> implements ALFansRankWrapper.Presenter {

    public ALFansRankPresenter(Context context, ALFansRankWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isSucceed, String logicName, int errorCode, String msg) {
        mView.handleError(isSucceed, logicName, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {
        // The name compare ignores case; a reply from any other logic is dropped without a view
        // call.
        if (QueryFansRankLogic.class.getName().equalsIgnoreCase(logicName)) {
            // The cast relies on QueryFansRankLogic returning QueryFansRankResponse; any other
            // type throws ClassCastException.
            QueryFansRankResponse result = (QueryFansRankResponse) response;
            mView.handleQueryFansRank(result);
        }
    }

    @Override
    public void queryFansRank(QueryFansRankParams params) {
        // The params go to the logic as given; the presenter does not check or fill them.
        request(params, QueryFansRankLogic.class);
    }
}
