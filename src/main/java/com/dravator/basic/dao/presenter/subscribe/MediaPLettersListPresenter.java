/*
 * Bridges a view to the query handled by QueryGiveMeMessageLogic. queryMessageByMedia hands the
 * params to the inherited request together with that logic class. The reply comes back through
 * handleSuccessReply or handleError, and both forward to the same view.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.QueryGiveMeMessageLogic;
import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaPLettersListWrapper;

public class MediaPLettersListPresenter extends BasePresenter<MediaPLettersListWrapper.View> implements MediaPLettersListWrapper.Presenter {

    public MediaPLettersListPresenter(Context context, MediaPLettersListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isSuccess, String requestLogic, int errorCode, String errorMsg) {
        mView.handleError(isSuccess, requestLogic, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {


        // Replies are told apart by the logic class name passed as requestLogic, and a reply from
        // any other logic is ignored.
        if (TextUtils.equals(QueryGiveMeMessageLogic.class.getName(), requestLogic)) {
            QueryMessageByMediaBean response = (QueryMessageByMediaBean) result;
            // Only a reply flagged successful with a non-null list reaches
            // handleQueryGiveMeMessage. An empty list still counts, while a missing list or a
            // false flag becomes an error carrying the server's code and message.
            if (response._success && response.getList() != null) {
                mView.handleQueryGiveMeMessage(response);
            } else {
                mView.handleError(result._success, requestLogic, result._responseCode, result._response);
            }
        }
    }

    @Override
    public void queryMessageByMedia(QueryMessageByMediaParams params) {
        request(params, QueryGiveMeMessageLogic.class);
    }

}
