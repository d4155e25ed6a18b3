/*
 * Loads a shot comment list. requestShotCommentList hands the params to the inherited request with
 * RequestMyShotCommentListLogic. The reply tagged with that class name is cast to CommentResponse
 * and given to the view, and errors pass through unchanged.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.shot.RequestMyShotCommentListLogic;
import com.dravator.basic.dao.model.params.shot.ListParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.ShotCommentListWrapper;

public class MyShootCommentPresenter extends BasePresenter<ShotCommentListWrapper.View>
        implements ShotCommentListWrapper.Presenter {

    public MyShootCommentPresenter(Context context, ShotCommentListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * Replies from any other logic are ignored. The cast assumes the logic returns a
     * CommentResponse and throws ClassCastException otherwise.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (RequestMyShotCommentListLogic.class.getName().equals(requestLogic)) {
            mView.handleShotCommentList((CommentResponse) result);
        }
    }

    @Override
    public void requestShotCommentList(ListParams params) {
        request(params, RequestMyShotCommentListLogic.class);
    }
}
