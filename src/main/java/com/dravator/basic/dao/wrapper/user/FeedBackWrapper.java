package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.user.FeedBackParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between FeedBackActivity and FeedBackPresent:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface FeedBackWrapper {

    interface View extends IBaseView<Presenter> {

        void handleFeedback(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        void submitFeedback(FeedBackParams params);
    }
}
