/*
 * Submits a burst report and reports on the upload. submitBurst sends UploadBurstInfoParams
 * through the inherited request method, tagged with UploadBurstInfoLogic. Its success reply
 * reaches the view as a CommonResponse, and errors pass through to the view unchanged. Upload
 * progress is first handled by the base class and then logged with its current and total byte
 * counts.
 */
package com.dravator.basic.dao.presenter.burst;

import android.content.Context;
import android.os.Parcelable;

import cn.eltetor.Logger2;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.burst.UploadBurstInfoLogic;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.burst.BurstSubmitWrapper;

public class BurstSubmitPresenter extends BasePresenter<BurstSubmitWrapper.View> implements BurstSubmitWrapper.Presenter {

    public BurstSubmitPresenter(Context mContext, BurstSubmitWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void handleError(boolean _isConnected, String logicNName, int errorCode, String msg) {
        mView.handleError(_isConnected, logicNName, errorCode, msg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T baseResponse, P param) {
        // Only a reply whose logic name equals UploadBurstInfoLogic's class name is delivered,
        // cast to CommonResponse, because that logic returns no richer result type.
        if (UploadBurstInfoLogic.class.getName().equals(logicName)) {
            mView.handleSubmitBurstResult((CommonResponse) baseResponse);
        }
    }

    @Override
    public void handleUploadProcess(String action, long cur, long total, boolean isUpload) {
        // The base class handles progress first so its behaviour is kept. The log line after it is
        // the only addition here.
        super.handleUploadProcess(action, cur, total, isUpload);
        // For example, cur 512 and total 2048 logs "total:2048,current:512", a quarter done.
        Logger2.log("BurstSubmitPresenter,total:" + total + ",current:" + cur);
    }

    @Override
    public void submitBurst(UploadBurstInfoParams params) {
        request(params, UploadBurstInfoLogic.class);
    }
}
