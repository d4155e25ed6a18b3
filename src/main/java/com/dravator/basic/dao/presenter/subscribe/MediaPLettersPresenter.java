/*
 * Requests one message detail through MediaMessageDetailLogic and hands the reply to the view,
 * while errors pass straight through to the view's handleError.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.MediaMessageDetailLogic;
import com.dravator.basic.dao.model.params.subscribe.MediaMessageDetailParams;
import com.dravator.basic.dao.model.response.subscribe.QueryQuestionDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersWrapper;

public class MediaPLettersPresenter extends BasePresenter<MediaPLettersWrapper.View> implements MediaPLettersWrapper.Presenter {

    public MediaPLettersPresenter(Context context, MediaPLettersWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isSuccess, String requestLogic, int errorCode, String errorMsg) {
        mView.handleError(isSuccess, requestLogic, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The detail reply is forwarded without checking _success or any field, so the view gets
        // the QueryQuestionDetailResponse as is; replies from other logic classes are dropped.
        if (TextUtils.equals(MediaMessageDetailLogic.class.getName(), requestLogic)) {
            mView.handleQueryMessageDetail((QueryQuestionDetailResponse) result);
        }
    }

    @Override
    public void queryMessageDetail(MediaMessageDetailParams params) {
        // The logic class chosen here is what requestLogic must name for the reply to be matched
        // in handleSuccessReply.
        request(params, MediaMessageDetailLogic.class);
    }

}
