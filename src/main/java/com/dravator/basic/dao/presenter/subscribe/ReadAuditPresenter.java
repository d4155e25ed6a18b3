/*
 * Sends one read-audit request and returns its successful reply to the view as a
 * ReadAuditResponse, forwarding errors unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.ReadAuditLogic;
import com.dravator.basic.dao.model.params.subscribe.ReadAuditParams;
import com.dravator.basic.dao.model.response.subscribe.ReadAuditResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.ReadAuditWrapper;

public class ReadAuditPresenter extends BasePresenter<ReadAuditWrapper.View> implements ReadAuditWrapper.Presenter {
    public ReadAuditPresenter(Context context, ReadAuditWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean bais, String url, int code, String errMsg) {
        mView.handleError(bais, url, code, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T result, P params) {
        // equalClass from the base presenter decides whether the reply's logic name matches
        // ReadAuditLogic. Any other name reaches no view method, and the cast requires the reply
        // to be a ReadAuditResponse.
        if (equalClass(logicName, ReadAuditLogic.class)) {
            mView.handleReadAudit((ReadAuditResponse) result);
        }
    }

    @Override
    public void requestReadAudit(ReadAuditParams params) {
        request(params, ReadAuditLogic.class);
    }
}
