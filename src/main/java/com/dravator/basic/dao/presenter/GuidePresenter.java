/*
 * Guide screen presenter that sends no requests of its own; errors are ignored and success replies
 * go to BasePresenter's default handling.
 */
package com.dravator.basic.dao.presenter;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.wrapper.main.GuideWrapper;

public class GuidePresenter extends BasePresenter<GuideWrapper.View>
        implements GuideWrapper.Presenter {

    public GuidePresenter(Context context, GuideWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean isSucceed, String logicName, int errorCode, String msg) {

    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T response, P params) {

        // Unlike the other presenters, this one defers to the base class instead of matching logic
        // names.
        super.handleSuccessReply(logicName, response, params);
    }
}
