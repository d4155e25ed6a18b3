package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.params.user.PrizeListParam;
import com.dravator.basic.dao.model.response.user.PrizeListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of PrizeListPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface PrizeListWrapper {

    interface View extends IBaseView<Presenter> {

        void handlePrizeList(PrizeListResponse response);

        void handleBindPhone(BaseResponse response);
    }

    interface Presenter extends IBasePresenter {

        void bindO2OPhone(PrizeListParam param);

        void requestPrizeList(PrizeListParam param);
    }
}
