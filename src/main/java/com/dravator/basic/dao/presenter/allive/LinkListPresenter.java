/*
 * Presenter for the list screen that shows online fans and subscribed media. getOnlineFans and
 * getSubscribeMedia each pass the caller's params, with their logic class, to the inherited
 * request. Replies are routed by logic class name to handleOnlineFans or handleSubscribeMedia.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.allive.OnlineFansLogic;
import com.dravator.basic.dao.logic.allive.SubscribeMediaLogic;
import com.dravator.basic.dao.model.params.allive.OnlineFansParams;
import com.dravator.basic.dao.model.params.allive.SubscribeMediaParams;
import com.dravator.basic.dao.model.response.allive.OnlineFansResponse;
import com.dravator.basic.dao.model.response.allive.SubscribeMediaListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.LinkListWrapper;

public class LinkListPresenter extends BasePresenter<LinkListWrapper.View> implements LinkListWrapper.Presenter {

    public LinkListPresenter(Context context, LinkListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void getOnlineFans(OnlineFansParams onlineFansParams) {
        request(onlineFansParams, OnlineFansLogic.class);
    }

    @Override
    public void getSubscribeMedia(SubscribeMediaParams subscribeMediaParams) {
        request(subscribeMediaParams, SubscribeMediaLogic.class);
    }

    /**
     * Passes error details through unchanged, so the view can tell which of the two lists failed
     * to load.
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * Names are compared without regard to case, and the test is safe for a null name. Each reply
     * is cast to the response type of its list. A wrong type throws ClassCastException, and an
     * unknown name produces no callback.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (SubscribeMediaLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleSubscribeMedia((SubscribeMediaListResponse) result);
        }  else if (OnlineFansLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleOnlineFans((OnlineFansResponse) result);
        }
    }
}
