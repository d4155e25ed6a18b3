/*
 * Serves a shot detail screen with four independent requests: the shot itself, its comment list,
 * adding a comment, and raising the read count. Each request names a logic class, and
 * handleSuccessReply matches the reply by that name and casts it to the type its view callback
 * expects. Nothing here enforces an order between the calls. Errors go straight to the view.
 */
package com.dravator.basic.dao.presenter.shot;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.AddReadCountLogic;
import com.dravator.basic.dao.logic.shot.RequestAddShotCommentLogic;
import com.dravator.basic.dao.logic.shot.RequestShotCommentListLogic;
import com.dravator.basic.dao.logic.shot.RequestShotDetailsLogic;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.shot.AddShotCommentParams;
import com.dravator.basic.dao.model.params.shot.ShotCommentListParams;
import com.dravator.basic.dao.model.params.shot.ShotDetailsParams;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.shot.ShotDetailWrapper;

public class ShotDetailPresenter extends BasePresenter<ShotDetailWrapper.View>
        implements ShotDetailWrapper.Presenter {

    public ShotDetailPresenter(Context context, ShotDetailWrapper.View mView) {
        super(context, mView);
    }


    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * Adding a comment and counting a read both reply with a plain CommonResponse. They still land
     * in separate callbacks because they are told apart by logic name, not by result type.
     * Unmatched names are ignored.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (RequestShotDetailsLogic.class.getName().equals(requestLogic)) {
            mView.handleShotDetail((ShotBean) result);
        } else if (RequestShotCommentListLogic.class.getName().equals(requestLogic)) {
            mView.handleShotCommentList((CommentResponse) result);
        } else if(RequestAddShotCommentLogic.class.getName().equals(requestLogic)){
            mView.handleAddCommentSuccess((CommonResponse) result);
        }else if(AddReadCountLogic.class.getName().equals(requestLogic)){
            mView.handleReadSuccess((CommonResponse) result);
        }
    }

    @Override
    public void requestShotDetail(ShotDetailsParams params) {
        request(params, RequestShotDetailsLogic.class);
    }

    @Override
    public void requestShotCommentList(ShotCommentListParams params) {
        request(params, RequestShotCommentListLogic.class);
    }

    @Override
    public void addShotComment(AddShotCommentParams params) {
        request(params, RequestAddShotCommentLogic.class);
    }

    /**
     * This uses the news package's AddReadCountLogic and AddReadCountParams rather than a
     * shot-specific logic, so its reply is matched by that shared class name.
     */
    @Override
    public void addShotReadCount(AddReadCountParams params) {
        request(params, AddReadCountLogic.class);
    }
}
