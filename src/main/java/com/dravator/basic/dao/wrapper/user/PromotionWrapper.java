package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.user.GetInviteInfoParams;
import com.dravator.basic.dao.model.response.user.GetDownloadPageResult;
import com.dravator.basic.dao.model.response.user.GetInviteInfoResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between PromotionActivity and PromotionPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface PromotionWrapper {

    interface View extends IBaseView<Presenter> {

        void handleRequestAppUrlResult(GetDownloadPageResult response);

        void handleInviteInfo(GetInviteInfoResponse response);
    }

    interface Presenter extends IBasePresenter {

        void requestAppUrl();

        void requestInviteInfo(GetInviteInfoParams params);
    }
}
