package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.SubscribeActivityParams;
import com.dravator.basic.dao.model.params.subscribe.UnsubscribeActivityParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of CalendarSubscribePresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface CalendarSubscribeWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSubscribeActivity(CommonResponse result);

        void handleUnSubscribeActivity(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestSubscribeActivity(SubscribeActivityParams params);

        void requestUnSubscribeActivity(UnsubscribeActivityParams params);
    }
}
