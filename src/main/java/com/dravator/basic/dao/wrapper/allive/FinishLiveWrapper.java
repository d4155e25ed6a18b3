package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of FinishLivePresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface FinishLiveWrapper {

    interface View extends IBaseView<Presenter> {

        void handleAppraise(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void appraise(AlLiveAppraiseParams params);
    }
}
