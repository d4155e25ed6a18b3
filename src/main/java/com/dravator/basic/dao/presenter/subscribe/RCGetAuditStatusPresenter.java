/*
 * Requests a registration's audit status, the registered media's detail and the application record
 * list, each through request with its own logic class. Each successful reply goes to the matching
 * view method, cast to its bean type, and errors go straight to the view. The three requests are
 * independent, so their replies can arrive in any order and are told apart only by logic name.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.AuditStatusLogic;
import com.dravator.basic.dao.logic.subscribe.GetApplyRecordLogic;
import com.dravator.basic.dao.logic.subscribe.RegisterMediaDetailLogic;
import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.params.subscribe.GetApplyRecordParams;
import com.dravator.basic.dao.model.params.subscribe.RegisterMediaDetailParams;
import com.dravator.basic.dao.model.response.subscribe.ApplyRecordListBean;
import com.dravator.basic.dao.model.response.subscribe.AuditStatusBean;
import com.dravator.basic.dao.model.response.subscribe.MediaDetailBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.RCGetAuditStatusWrapper;

public class RCGetAuditStatusPresenter extends BasePresenter<RCGetAuditStatusWrapper.View> implements RCGetAuditStatusWrapper.Presenter {
    public RCGetAuditStatusPresenter(Context context, RCGetAuditStatusWrapper.View view) {
        super(context, view);
    }

    /**
     * Forwards unchanged, so the view sees the url and code exactly as the base presenter reported
     * them.
     */
    @Override
    public void handleError(boolean bais, String url, int code, String errMsg) {
        mView.handleError(bais, url, code, errMsg);
    }

    @Override
    public void getAuditStatus(CommonParams params) {
        request(params, AuditStatusLogic.class);
    }

    @Override
    public void getMediaDetail(RegisterMediaDetailParams params) {
        request(params, RegisterMediaDetailLogic.class);
    }

    @Override
    public void getApplyRecord(GetApplyRecordParams params) {
        request(params, GetApplyRecordLogic.class);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T result, P params) {
        // Calling equals on the class name keeps a null logicName from throwing, and unmatched
        // names are dropped. Each cast assumes the logic class yields that bean type; otherwise a
        // ClassCastException is raised here.
        if (AuditStatusLogic.class.getName().equals(logicName)) {
            mView.handleGetAuditStatus((AuditStatusBean) result);
        } else if (RegisterMediaDetailLogic.class.getName().equals(logicName)) {
            mView.handleMediaDetail((MediaDetailBean) result);
        } else if (GetApplyRecordLogic.class.getName().equals(logicName)) {
            mView.handleApplyRecord((ApplyRecordListBean) result);
        }
    }
}
