package com.dravator.basic.dao.wrapper.burst;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.burst.UploadBurstInfoParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between BurstSubmitActivity and BurstSubmitPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface BurstSubmitWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSubmitBurstResult(CommonResponse baseResponse);
    }

    interface Presenter extends IBasePresenter {

        void submitBurst(UploadBurstInfoParams params);
    }
}
