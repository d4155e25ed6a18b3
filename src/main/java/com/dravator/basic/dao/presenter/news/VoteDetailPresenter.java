/*
 * Connects the vote detail screen's view to two server requests, one for a vote's details and one
 * for a timestamp. Each request method hands a logic class to the inherited request helper.
 * Replies come back through handleReply, which picks the view callback by comparing the logic name
 * with each logic class's fully qualified name. It also keeps failures of the exchange itself
 * apart from error statuses sent by the server.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import cn.eltetor.ResultBase;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestVoteDetailLogic;
import com.dravator.basic.dao.logic.news.RequestVoteTimeStampLogic;
import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.VoteDetailWrapper;

public class VoteDetailPresenter extends BasePresenter<VoteDetailWrapper.View> implements VoteDetailWrapper.Presenter {

    public VoteDetailPresenter(Context context, VoteDetailWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLogicError, String logicName, int errorCode, String errorDes) {
        mView.handleError(isLogicError, logicName, errorCode, errorDes);
    }

    /**
     * Replies that are not a BaseResponse, or whose logic name matches neither class, produce no
     * view call. A false _success means the exchange itself failed, so the view gets isLogicError
     * false with _responseCode and _response; otherwise the server's status decides.
     */
    @Override
    public <T extends ResultBase, P extends Parcelable> void handleReply(String logicName, T baseResult, P params) {
        if (baseResult instanceof BaseResponse) {
            BaseResponse reply = (BaseResponse) baseResult;
            if (RequestVoteDetailLogic.class.getName().equals(logicName)) {
                if (reply._success) {
                    // Only status 200 delivers the result, cast to VoteDetailResult. Statuses 500,
                    // 404 and any other all reach the view as a logic error: for example status
                    // 404 with msg "not found" becomes handleError(true, logicName, 404, "not
                    // found").
                    switch (reply.status) {
                        case 200:
                            mView.handleVoteDetailResult((VoteDetailResult) baseResult);
                            break;
                        case 500:
                            mView.handleError(true, logicName, reply.status, reply.msg);
                            break;
                        case 404:
                            mView.handleError(true, logicName, reply.status, reply.msg);
                            break;
                        default:
                            mView.handleError(true, logicName, reply.status, reply.msg);
                            break;
                    }
                } else {
                    mView.handleError(false, logicName, reply._responseCode, reply._response);
                }
            } else if (RequestVoteTimeStampLogic.class.getName().equals(logicName)) {
                if (reply._success) {
                    // The timestamp reply follows the same rule with no named error cases: 200 is
                    // cast to TimeStampResult, and anything else becomes a logic error carrying
                    // status and msg.
                    switch (reply.status) {
                        case 200:
                            mView.handleVoteTimeStamp((TimeStampResult) baseResult);
                            break;
                        default:
                            mView.handleError(true, logicName, reply.status, reply.msg);
                            break;
                    }
                } else {
                    mView.handleError(false, logicName, reply._responseCode, reply._response);
                }
            }
        }

    }

    @Override
    public void requestVoteDetailResult(VoteDetailParams params) {
        request(params, RequestVoteDetailLogic.class);
    }

    @Override
    public void requestVoteTimeStamp() {
        request(RequestVoteTimeStampLogic.class);
    }
}
