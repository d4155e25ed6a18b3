/*
 * Requests information about another site through the shared request path with OtherSiteLogic,
 * then passes the typed OtherSiteResult, or any error, back to the view.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.OtherSiteLogic;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.OtherSiteWrapper;

public class OtherSitePersenter extends BasePresenter<OtherSiteWrapper.View> implements OtherSiteWrapper.Presenter {
    public OtherSitePersenter(Context context, OtherSiteWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestOtherSiteInfo(OtherSiteParams params) {
        request(params, OtherSiteLogic.class);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int _canonicalErrorCode, String _response) {
        // Errors are forwarded unchanged, whichever request they came from.
        mView.handleError(_success, requestLogic, _canonicalErrorCode, _response);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P param) {
        // The reply is recognised by comparing requestLogic with OtherSiteLogic's fully qualified
        // name, and the cast holds only while that logic yields an OtherSiteResult.
        if (OtherSiteLogic.class.getName().equals(requestLogic)) {
            mView.handleOtherSiteInfo((OtherSiteResult) response);
        }
    }
}
