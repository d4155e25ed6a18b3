/*
 * Requests an entry list through RequestEntryListLogic with caller-built CloudEntryListParams and
 * passes the CloudEntryListResult to the view. Errors are forwarded unchanged.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestEntryListLogic;
import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.EntryListWrapper;

public class EntryListPresenter extends BasePresenter<EntryListWrapper.View> implements EntryListWrapper.Presenter {

    public EntryListPresenter(Context context, EntryListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // Only the RequestEntryListLogic reply is handled; replies from other logic names are
        // dropped.
        if (RequestEntryListLogic.class.getName().equals(requestLogic)) {
            mView.handleEntryListResult((CloudEntryListResult) result);
        }
    }

    @Override
    public void requestEntryList(CloudEntryListParams params) {
        // The params go out as the caller built them, so paging and filters are the caller's
        // concern.
        request(params, RequestEntryListLogic.class);
    }
}
