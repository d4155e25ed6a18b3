/*
 * Adds or removes a media follow and announces the outcome app-wide as a MediaFollowEvent on the
 * EventBusHelper default bus instead of calling a view. The presenter is built with a null view,
 * so errors are shown as a toast of the message rather than forwarded.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;
import android.os.Parcelable;

import cn.eltetor.EventBusHelper;
import cn.eltetor.ToastUtils2;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.model.events.MediaFollowEvent;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.wrapper.main.SubRecommendWrapper;

public class SubRecommendPresenter extends BasePresenter<IBaseView> implements SubRecommendWrapper.Presenter {

    public SubRecommendPresenter(Context context) {
        super(context, null);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        ToastUtils2.show(errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(
            final String requestLogic, T result, P param) {

        // The cast assumes every reply handled here comes from one of the two follow requests,
        // whose params are FollowMediaParams. The event's second argument is 1 after a follow and
        // 0 after an unfollow, so following a media posts MediaFollowEvent(its id, 1).
        FollowMediaParams followMediaParams = (FollowMediaParams) param;
        if (FollowMediaLogic.class.getName().equals(requestLogic)) {
            EventBusHelper.getDefault().post(new MediaFollowEvent(followMediaParams.getMediaId(), 1));
        } else if (DelFollowMediaLogic.class.getName().equals(requestLogic)) {
            EventBusHelper.getDefault().post(new MediaFollowEvent(followMediaParams.getMediaId(), 0));
        }
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }
}
