package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.dao.model.params.subscribe.QueryMessageByMediaParams;
import com.dravator.basic.dao.model.response.subscribe.QueryMessageByMediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between ServicePrivateLettersFragment and MediaPLettersListPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface MediaPLettersListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleQueryGiveMeMessage(QueryMessageByMediaBean response);
    }

    interface Presenter extends IBasePresenter {

        void queryMessageByMedia(QueryMessageByMediaParams params);
    }
}
