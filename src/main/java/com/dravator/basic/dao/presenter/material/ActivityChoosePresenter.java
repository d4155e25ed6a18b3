/*
 * Requests the activity list through the inherited request method with GetActivityListLogic and
 * hands the matching reply to the view's handleList. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.material;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.dao.logic.material.GetActivityListLogic;
import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.material.ActivityChooseWrapper;

public class ActivityChoosePresenter extends BasePresenter<ActivityChooseWrapper.View> implements ActivityChooseWrapper.Presenter {

    public ActivityChoosePresenter(Context context, ActivityChooseWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * The response bound here is BaseResponse2. A reply is used only when requestLogic equals
     * GetActivityListLogic's class name, in which case it is cast to ActivityListResponse; any
     * other name is ignored.
     */
    @Override
    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(
            final String requestLogic, final T result, P param) {
        if (GetActivityListLogic.class.getName().equals(requestLogic)) {
            mView.handleList((ActivityListResponse) result);
        }
    }

    @Override
    public void requestActivityList(ActivityListParams params) {
        request(params, GetActivityListLogic.class);
    }
}
