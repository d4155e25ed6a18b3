/*
 * Lists the user's collected items and cancels a collection for its view. It uses
 * RequestCollectListLogic and CancelCollectLogic from the news package. Both methods pass their
 * params to the inherited request method. handleSuccessReply routes replies by exact class-name
 * match to the list or cancel callback. Failures are forwarded unchanged to handleError.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.news.CancelCollectLogic;
import com.dravator.basic.dao.logic.news.RequestCollectListLogic;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CollectListParams;
import com.dravator.basic.dao.model.response.news.CollectListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.CollectionListWrapper;

public class CollectionListPresenter extends BasePresenter<CollectionListWrapper.View> implements CollectionListWrapper.Presenter {
    public CollectionListPresenter(Context context, CollectionListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestCollectionList(CollectListParams params) {
        // The list request and the cancel request are independent calls, so the view gets separate
        // callbacks for each.
        request(params, RequestCollectListLogic.class);
    }

    @Override
    public void cancelCollection(CancelCollectParams params) {
        // The cancel outcome comes back as a plain CommonResponse, so the view must track which
        // item it asked to cancel.
        request(params, CancelCollectLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The match uses case-sensitive equals. A reply of the wrong runtime type throws
        // ClassCastException at the cast, and unmatched names are dropped.
        if (RequestCollectListLogic.class.getName().equals(requestLogic)) {
            CollectListResult response = (CollectListResult) result;
            mView.handleCollectionListResult(response);
        } else if (CancelCollectLogic.class.getName().equals(requestLogic)) {
            // The cancel reply is cast to CommonResponse, so it carries no list data. The view
            // must reload the list itself if it wants one that reflects the cancellation.
            CommonResponse response = (CommonResponse) result;
            mView.handleCancelCollectionResult(response);
        }
    }
}
