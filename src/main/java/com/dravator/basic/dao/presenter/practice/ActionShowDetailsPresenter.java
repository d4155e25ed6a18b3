/*
 * Loads the details of one action show and sends praise or un-praise for it, each as a request to
 * the inherited request method paired with its own logic class. Replies are routed by comparing
 * the reported logic name with each class's getName(). Details arrive as an ActionShowBean, while
 * both praise outcomes arrive as CommonResponse and go to separate callbacks.
 */
package com.dravator.basic.dao.presenter.practice;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.practice.RequestActionShowDetailsLogic;
import com.dravator.basic.dao.logic.practice.RequestActionShowPraiseLogic;
import com.dravator.basic.dao.logic.practice.RequestActionShowUnPraiseLogic;
import com.dravator.basic.dao.model.params.practice.ActionShowParams;
import com.dravator.basic.dao.model.params.practice.PraiseParams;
import com.dravator.basic.dao.model.response.practice.ActionShowBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.practice.ActionShowDetailsWrapper;

public class ActionShowDetailsPresenter extends BasePresenter<ActionShowDetailsWrapper.View>
        implements ActionShowDetailsWrapper.Presenter {

    public ActionShowDetailsPresenter(Context mContext, ActionShowDetailsWrapper.View mView) {
        super(mContext, mView);
    }

    @Override
    public void requestActionShowDetails(ActionShowParams params) {
        request(params, RequestActionShowDetailsLogic.class);
    }

    @Override
    public void requestPraise(PraiseParams params) {
        // Praise and un-praise take the same PraiseParams and differ only in the logic class,
        // which is the sole thing that decides which success callback fires.
        request(params, RequestActionShowPraiseLogic.class);
    }

    @Override
    public void requestUnPraise(PraiseParams params) {
        request(params, RequestActionShowUnPraiseLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // The branches cannot overlap because the three classes have distinct names. An unmatched
        // name is ignored.
        if (RequestActionShowDetailsLogic.class.getName().equals(requestLogic)) {
            mView.handleDetails((ActionShowBean) result);
        } else if (RequestActionShowPraiseLogic.class.getName().equals(requestLogic)) {
            mView.handlePraiseSuccess((CommonResponse) result);
        } else if (RequestActionShowUnPraiseLogic.class.getName().equals(requestLogic)) {
            mView.handleUnPraiseSuccess((CommonResponse) result);
        }
    }
}
