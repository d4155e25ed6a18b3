/*
 * Pages through the current user's answer list. refresh asks for page 1 and loadMore asks for the
 * page held in the inherited pageNum field; both use the user id from UserInfoManager and the
 * inherited pageSize. The reply handler moves pageNum forward so the next loadMore gets the
 * following page, and tells the view whether to replace or append.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.VAnswerListByUserLogic;
import com.dravator.basic.dao.model.params.subscribe.AnswerParams;
import com.dravator.basic.dao.model.response.subscribe.AnswerResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.AnswerWrapper;

public class AnswerPresenter extends BasePresenter<AnswerWrapper.View> implements AnswerWrapper.Presenter {
    public AnswerPresenter(Context context, AnswerWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int responseCode, String response) {
        mView.handleError(_success, requestLogic, responseCode, response);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P params) {
        if (VAnswerListByUserLogic.class.getName().equals(requestLogic)) {
            // The page number is read from the params that come back with the reply, not from the
            // field. For example, refresh sends page 1 and pageNum becomes 2; loadMore then sends
            // 2 and pageNum becomes 3.
            int pageNum = ((AnswerParams) params).getPageNum();
            if (pageNum == 1) {
                this.pageNum = 2;
                mView.handleRefreshList(((AnswerResponse) result).getList());
            } else {
                // handleError never touches pageNum, so after a failed load the next loadMore asks
                // for the same page again.
                this.pageNum++;
                mView.handleLoadMoreList(((AnswerResponse) result).getList());
            }
        }
    }

    @Override
    public void loadMore() {
        AnswerParams params = new AnswerParams(UserInfoManager.getInstance().getUserId(), this.pageNum, this.pageSize);
        request(params, VAnswerListByUserLogic.class);
    }

    @Override
    public void refresh() {
        AnswerParams params = new AnswerParams(UserInfoManager.getInstance().getUserId(), 1, this.pageSize);
        request(params, VAnswerListByUserLogic.class);
    }
}
