/*
 * Posts a comment on a community entry. setAddComment sends CommentParams tagged with
 * NeighborCommentLogic. A success becomes a plain success call on the view. A failure of that same
 * logic passes only its message to setCommentFailure, while errors from any other logic keep the
 * full generic handler.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.NeighborCommentLogic;
import com.dravator.basic.dao.model.params.community.CommentParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.NeighborCommentWrapper;

/*评论*/
public class NeighborCommentPersenter extends BasePresenter<NeighborCommentWrapper.View> implements NeighborCommentWrapper.Presenter {


    public NeighborCommentPersenter(Context mContext, NeighborCommentWrapper.View mView) {
        super(mContext, mView);
    }


    @Override
    public void handleError(boolean _isConnected, String logicNName, int errorCode, String msg) {
        //评论失败
        if (TextUtils.equals(logicNName, NeighborCommentLogic.class.getName())) {
            // Only the message is passed along. The connectivity flag and error code are dropped
            // for this logic.
            mView.setCommentFailure(msg);
        } else {
            mView.handleError(_isConnected, logicNName, errorCode, msg);
        }
    }
    //处理特殊逻辑
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T baseResponse, P params) {
        if(TextUtils.equals(logicName, NeighborCommentLogic.class.getName())){
            // The reply body is not read. Reaching this branch is itself treated as success.
            if (mView != null) mView.setCommentSuccessful();
        }

    }

    /* 添加评论
    * */
    @Override
    public void setAddComment(CommentParams params) {
        request(params, NeighborCommentLogic.class);
    }
}
