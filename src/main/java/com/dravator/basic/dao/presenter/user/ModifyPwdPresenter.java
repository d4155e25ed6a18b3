/*
 * Handles two password operations, setting a first password and changing an existing one. Each is
 * sent with its own logic class. Both replies come back as CommonResponse, so handleSuccessReply
 * can tell them apart only by the logic name. It then calls the matching view method, and errors
 * are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.ModifyPwdLogic;
import com.dravator.basic.dao.logic.user.SetPwdLogic;
import com.dravator.basic.dao.model.params.user.ModifyPwdParams;
import com.dravator.basic.dao.model.params.user.SetPwdParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ModifyPwdWrappper;

/**
 * 修改密码
 */

public class ModifyPwdPresenter extends BasePresenter<ModifyPwdWrappper.View> implements ModifyPwdWrappper.Presenter {

    public ModifyPwdPresenter(Context context, ModifyPwdWrappper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success,logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Calling equals on the class name means a null requestLogic yields false, not an
        // exception. Because both branches cast to CommonResponse, the logic name is the only
        // thing telling the view which operation finished.
        if (SetPwdLogic.class.getName().equals(requestLogic)) {// 设置密码
            mView.handleSetPwd((CommonResponse) result);
        } else if (ModifyPwdLogic.class.getName().equals(requestLogic)) {
            mView.handleModifyPwdResult((CommonResponse)result);
        }
    }

    @Override
    public void modifyPwd(ModifyPwdParams params) {
        // Paired with the ModifyPwdLogic branch in handleSuccessReply.
        request(params, ModifyPwdLogic.class);
    }

    @Override
    public void setPwd(SetPwdParams params) {
        // Paired with the SetPwdLogic branch in handleSuccessReply.
        request(params,SetPwdLogic.class);
    }
}
