/*
 * Submits a shot through UploadShotLogic and passes the resulting CommonResponse to the view on
 * success, while errors go straight to the view. Upload progress arrives through
 * handleUploadProcess, which keeps the inherited handling and adds a log line.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import cn.eltetor.Logger2;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.shot.UploadShotLogic;
import com.dravator.basic.dao.model.params.shot.ShotSubmitParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.UploadShotWrapper;

public class UploadShotPresenter extends BasePresenter<UploadShotWrapper.View> implements UploadShotWrapper.Presenter {

    public UploadShotPresenter(Context context, UploadShotWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (UploadShotLogic.class.getName().equals(requestLogic)) {
            mView.handleSuccess((CommonResponse)result);
        }
    }

    /**
     * super runs first, so the base class's progress handling is unchanged. The log records only
     * the total and current sizes, for example "UploadShotPresenter,total:2048,current:512", and
     * leaves out the object key and completion flag.
     */
    @Override
    public void handleUploadProcess(String objectKey, long currentSize, long totalSize,boolean isComplete) {
        super.handleUploadProcess(objectKey, currentSize, totalSize,isComplete);
        Logger2.log("UploadShotPresenter,total:"+totalSize+",current:"+currentSize);
    }

    @Override
    public void uploadShot(ShotSubmitParams params) {
        request(params, UploadShotLogic.class);
    }
}
