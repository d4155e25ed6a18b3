package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between NonPublicFragment and OtherSitePersenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface OtherSiteWrapper {

    interface View extends IBaseView<Presenter> {

        void handleOtherSiteInfo(OtherSiteResult response);
    }

    interface Presenter extends IBasePresenter {

        void requestOtherSiteInfo(OtherSiteParams params);
    }
}
