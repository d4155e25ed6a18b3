/*
 * Loads a ranking list. It sends GetQaIndexListParams under GetQaIndexListLogic through the
 * inherited request helper and passes the matching successful reply to the view's handleRankList
 * as a GetQaIndexListResponse. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetQaIndexListLogic;
import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticRankListWrapper;

public class PoliticRankListPresenter extends BasePresenter<PoliticRankListWrapper.View>
        implements PoliticRankListWrapper.Presenter {


    public PoliticRankListPresenter(Context context, PoliticRankListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLogicError, String logicName, int errorCode, String errorDes) {
        mView.handleError(isLogicError, logicName, errorCode, errorDes);
    }

    /**
     * Uses the same logic and response type as the index list in NewPoliticPresenter, but delivers
     * the reply to handleRankList. Replies under any other logic name are ignored.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(final String requestLogic, T t, P p) {
        if (GetQaIndexListLogic.class.getName().equals(requestLogic)) {
            mView.handleRankList((GetQaIndexListResponse) t);
        }
    }

    @Override
    public void getRankList(GetQaIndexListParams params) {
        request(params,GetQaIndexListLogic.class);
    }

}
