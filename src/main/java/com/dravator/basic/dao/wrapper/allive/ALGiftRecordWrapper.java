package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.dao.model.params.user.MyAccountListParams;
import com.dravator.basic.dao.model.response.user.PresentListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of ALGiftRecordPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ALGiftRecordWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGiftRecord(PresentListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getGiftRecord(MyAccountListParams params);
    }
}
