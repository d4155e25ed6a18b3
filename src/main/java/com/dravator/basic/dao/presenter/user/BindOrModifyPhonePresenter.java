/*
 * Backs the phone binding and phone change flow with five server calls. These are binding,
 * changing the number, the two code sends, and the check for whether accounts need merging. Each
 * public method passes its params and a distinct logic class to the inherited request method.
 * handleSuccessReply sends each reply to a view callback by exact class-name match, and the two
 * code-send calls share one callback. handleError forwards failures unchanged, with the logic name
 * that identifies the call.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.user.BindPhoneLogic;
import com.dravator.basic.dao.logic.user.ChangePhoneLogic;
import com.dravator.basic.dao.logic.user.RequestIsNeedMergeLogic;
import com.dravator.basic.dao.logic.user.SendChangePhoneCodeLogic;
import com.dravator.basic.dao.logic.user.SendCodeLogic;
import com.dravator.basic.dao.model.params.user.BindPhoneParams;
import com.dravator.basic.dao.model.params.user.ChangePhoneParams;
import com.dravator.basic.dao.model.params.user.IsNeedMergeParams;
import com.dravator.basic.dao.model.params.user.SendCodeParams;
import com.dravator.basic.dao.model.response.user.BindPhoneResult;
import com.dravator.basic.dao.model.response.user.IsNeedMergeResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.BindOrModifyPhoneWrapper;

public class BindOrModifyPhonePresenter extends BasePresenter<BindOrModifyPhoneWrapper.View> implements BindOrModifyPhoneWrapper.Presenter {
    public BindOrModifyPhonePresenter(Context context, BindOrModifyPhoneWrapper.View view) {
        super(context, view);
    }

    @Override
    public void bindPhone(BindPhoneParams params) {
        // Only bindPhone's reply is typed as BindPhoneResult. modifyPhone and both code sends
        // return a plain CommonResponse.
        request(params, BindPhoneLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The branches are tested in order with case-sensitive equals. A requestLogic matching
        // none of them is dropped without notifying the view.
        if (BindPhoneLogic.class.getName().equals(requestLogic)) {
            mView.handleBindPhoneResult((BindPhoneResult) result);
        } else if (ChangePhoneLogic.class.getName().equals(requestLogic)) {
            mView.handleModifyPhoneResult((CommonResponse) result);
        } else if (SendCodeLogic.class.getName().equals(requestLogic)
                || SendChangePhoneCodeLogic.class.getName().equals(requestLogic)) {
            // Both code-send logic classes land in the same callback. The view cannot tell from
            // the reply whether sendCode or sendChangePhoneCode produced it, so it must track
            // which one it started.
            mView.handleSendCodeResult((CommonResponse) result);
        } else if (RequestIsNeedMergeLogic.class.getName().equals(requestLogic)) {
            // The merge check replies with IsNeedMergeResult. A reply of another runtime type
            // throws ClassCastException at this cast.
            mView.handleIsNeedMergeResult((IsNeedMergeResult) result);
        }
    }

    @Override
    public void isNeedMerge(IsNeedMergeParams params) {
        request(params, RequestIsNeedMergeLogic.class);
    }

    @Override
    public void modifyPhone(ChangePhoneParams params) {
        request(params, ChangePhoneLogic.class);
    }

    @Override
    public void sendChangePhoneCode(SendCodeParams params) {
        // The same SendCodeParams type is used here and by sendCode. Only the logic class differs,
        // and it chooses which server call is made.
        request(params, SendChangePhoneCodeLogic.class);
    }

    @Override
    public void sendCode(SendCodeParams params) {
        // Uses SendCodeLogic. Its success goes to handleSendCodeResult, just as
        // sendChangePhoneCode's does.
        request(params, SendCodeLogic.class);
    }
}
