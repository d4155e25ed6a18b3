/*
 * Submits a new media application or a change to an existing one. Both send the same
 * ApplyMediaParams type and differ only in the logic class passed to request. Successful replies
 * are routed by that class to separate view callbacks, both as plain CommonResponse, and errors
 * are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.ApplyMediaLogic;
import com.dravator.basic.dao.logic.subscribe.ModifyApplyMediaLogic;
import com.dravator.basic.dao.model.params.subscribe.ApplyMediaParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.RegisterMediaWrapper;

public class RegisterMediaPresenter extends BasePresenter<RegisterMediaWrapper.View> implements RegisterMediaWrapper.Presenter {
	public RegisterMediaPresenter(Context context, RegisterMediaWrapper.View view) {
		super(context, view);
	}

	@Override
	public void handleError(boolean bais, String url, int code, String errMsg) {
		mView.handleError(bais, url, code, errMsg);
	}

	@Override
	public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T result, P params) {
		// Both requests carry identical params and response types, so the logic name is the only
		// thing that tells a new application's reply from a change's reply.
		if (equalClass(logicName, ApplyMediaLogic.class)) {
			mView.handleApplyMedia((CommonResponse) result);
		}else if(equalClass(logicName, ModifyApplyMediaLogic.class)){
		    mView.handleChangeMedia((CommonResponse) result);
        }
	}

    @Override
    public void requestApplyMedia(ApplyMediaParams params) {
        request(params, ApplyMediaLogic.class);
    }

    @Override
    public void requestChangeMedia(ApplyMediaParams params) {
        request(params, ModifyApplyMediaLogic.class);
    }
}
