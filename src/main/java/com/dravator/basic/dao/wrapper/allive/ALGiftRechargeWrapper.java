package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of ALGiftRechargePresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ALGiftRechargeWrapper {

    interface View extends IBaseView<Presenter> {

        void handleRechargePreset(RechargePresetResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getRechargePreset();
    }
}
