/*
 * Subscribes to and unsubscribes from an activity. Each request method sends its params under its
 * own logic class. The reply handler tells the two replies apart by that class name and passes
 * each to its own view callback as a CommonResponse. Both share one error path, so the view's
 * handleError gets the requestLogic name to tell a failed subscribe from a failed unsubscribe.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.SubscribeActivityLogic;
import com.dravator.basic.dao.logic.subscribe.UnSubscribeActivityLogic;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.CalendarSubscribeWrapper;

public class CalendarSubscribePresenter extends BasePresenter<CalendarSubscribeWrapper.View> implements CalendarSubscribeWrapper.Presenter{
    public CalendarSubscribePresenter(Context context, CalendarSubscribeWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int responseCode, String response) {
        mView.handleError(_success, requestLogic, responseCode, response);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        // TextUtils.equals accepts null, so a null requestLogic matches neither branch instead of
        // throwing.
        if (TextUtils.equals(requestLogic,SubscribeActivityLogic.class.getName())) {
            mView.handleSubscribeActivity((CommonResponse) result);
        }else if (TextUtils.equals(requestLogic,UnSubscribeActivityLogic.class.getName())) {
            CommonResponse response = (CommonResponse) result;
            mView.handleUnSubscribeActivity(response);
        }

    }

    @Override
    public void requestSubscribeActivity(SubscribeActivityParams params) {
        // The two requests are independent; if both are in flight, replies are sorted by logic
        // name, not by the order of the calls.
        request(params,SubscribeActivityLogic.class);
    }

    @Override
    public void requestUnSubscribeActivity(UnsubscribeActivityParams params) {
        request(params,UnSubscribeActivityLogic.class);
    }
}
