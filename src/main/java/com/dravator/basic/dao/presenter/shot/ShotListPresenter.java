/*
 * Loads shot lists through two logics, RequestShotListLogic and RequestMyShotListLogic, which both
 * take ListParams. Each reply is cast to ShotListResoponse and passed to the same handleShotList
 * callback. Errors pass straight through to the view.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.shot.RequestMyShotListLogic;
import com.dravator.basic.dao.logic.shot.RequestShotListLogic;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.ShotListWrapper;

public class ShotListPresenter extends BasePresenter<ShotListWrapper.View>
        implements ShotListWrapper.Presenter {

    public ShotListPresenter(Context context, ShotListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * Both branches call the same view method, so the view gets no sign of which request a list
     * answers. A caller that issues both requests cannot tell the replies apart from this callback
     * alone.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (RequestShotListLogic.class.getName().equals(requestLogic)) {
            mView.handleShotList((ShotListResoponse) result);
        } else if (RequestMyShotListLogic.class.getName().equals(requestLogic)) {
            mView.handleShotList((ShotListResoponse) result);
        }
    }

    @Override
    public void requestShotList(ListParams params) {
        request(params, RequestShotListLogic.class);
    }

    @Override
    public void requestMyShotList(ListParams params){
        request(params, RequestMyShotListLogic.class);
    }
}
