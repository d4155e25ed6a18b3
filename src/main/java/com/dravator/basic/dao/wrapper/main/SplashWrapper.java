package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.subscribe.CommonParams;
import com.dravator.basic.dao.model.response.main.SplashADResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of SplashPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface SplashWrapper {

    interface View extends IBaseView<Presenter> {

        void handleAppAd(SplashADResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestAppAd();

        void requestServerSubscribe(CommonParams params);
    }
}
