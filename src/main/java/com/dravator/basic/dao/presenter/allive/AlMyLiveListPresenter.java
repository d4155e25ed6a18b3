/*
 * Presenter for the user's own live list. getMyLiveList, canLive and deleteLive each pass the
 * caller's params, with their logic class, to the inherited request. handleSuccessReply maps the
 * reply's logic class name back to the matching view callback.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.CanLiveLogic;
import com.dravator.basic.dao.logic.allive.DeleteLiveLogic;
import com.dravator.basic.dao.logic.allive.GetMyLiveListLogic;
import com.dravator.basic.dao.model.params.allive.ALCanLiveParams;
import com.dravator.basic.dao.model.params.allive.DeleteLiveParams;
import com.dravator.basic.dao.model.params.allive.GetAlMyLiveListParams;
import com.dravator.basic.dao.model.response.allive.ALLiveListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlMyLiveListWrapper;

public class AlMyLiveListPresenter extends BasePresenter<AlMyLiveListWrapper.View> implements AlMyLiveListWrapper.Presenter {

    public AlMyLiveListPresenter(Context context, AlMyLiveListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void getMyLiveList(GetAlMyLiveListParams getAlMyLiveListParams) {
        request(getAlMyLiveListParams, GetMyLiveListLogic.class);
    }

    @Override
    public void canLive(ALCanLiveParams alCanLiveParams) {
        request(alCanLiveParams, CanLiveLogic.class);
    }

    @Override
    public void deleteLive(DeleteLiveParams params) {
        request(params, DeleteLiveLogic.class);
    }

    /**
     * Passes error details to the view unchanged, including which logic failed, so the view can
     * tell a failed delete from a failed list load.
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * Matching ignores case and is safe for a null name. A name matching none of the three classes
     * produces no callback. The list reply is cast to ALLiveListResponse, and the other two
     * replies to CommonResponse.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (GetMyLiveListLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleMyLiveList((ALLiveListResponse) result);
        } else if (CanLiveLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleCanLive((CommonResponse) result);
        } else if (DeleteLiveLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleDeleteLive((CommonResponse) result);
        }
    }


}
