/*
 * Loads the details of one live room: getLiveDetail sends its params with LiveDetailLogic through
 * the inherited request, and handleSuccessReply hands a matching reply to the view's
 * handLiveDetail. Errors go to the view unchanged through handleError.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.LiveDetailLogic;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.ALLiveDetailWrapper;

public class AlLiveDetailPresenter extends BasePresenter<ALLiveDetailWrapper.View> implements ALLiveDetailWrapper.Presenter {
    public AlLiveDetailPresenter(Context context, ALLiveDetailWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void getLiveDetail(LiveDetailParams liveDetailParams) {
        request(liveDetailParams, LiveDetailLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * Only a reply whose logic name equals LiveDetailLogic's full class name, ignoring case,
     * reaches the view, and any other is dropped. The cast assumes that logic produced an
     * AlLiveDetailResponse.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (LiveDetailLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handLiveDetail((AlLiveDetailResponse) result);
        }
    }
}
