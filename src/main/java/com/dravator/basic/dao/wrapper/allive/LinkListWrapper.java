package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.params.allive.OnlineFansParams;
import com.dravator.basic.dao.model.params.allive.SubscribeMediaParams;
import com.dravator.basic.dao.model.response.allive.OnlineFansResponse;
import com.dravator.basic.dao.model.response.allive.SubscribeMediaListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of LinkListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface LinkListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSubscribeMedia(SubscribeMediaListResponse result);

        void handleOnlineFans(OnlineFansResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getOnlineFans(OnlineFansParams onlineFansParams);

        void getSubscribeMedia(SubscribeMediaParams subscribeMediaParams);
    }
}
