package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.FinishCastParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of AliLivePresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AliLiveWrapper {

    interface View extends IBaseView<Presenter> {

        void handleStopCastResult(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void stopCast(FinishCastParams params);
    }
}
