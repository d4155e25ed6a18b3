/*
 * Fetches the base list by passing BaseListParams to the inherited request method with
 * RequestBaseListLogic. A reply is delivered to the view as a BaseListResponse only when its logic
 * name equals that class's getName(), and errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.practice.RequestBaseListLogic;
import com.dravator.basic.dao.model.params.practice.BaseListParams;
import com.dravator.basic.dao.model.response.practice.BaseListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.BaseListWrapper;

public class BaseListPresenter extends BasePresenter<BaseListWrapper.View>
        implements BaseListWrapper.Presenter {

    public BaseListPresenter(Context mContext, BaseListWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void requestBaseList(BaseListParams params) {
        request(params, RequestBaseListLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Unmatched names do nothing, and a result of another type fails the cast.
        if (RequestBaseListLogic.class.getName().equals(requestLogic)) {
            mView.handleBaseList((BaseListResponse) result);
        }
    }
}
