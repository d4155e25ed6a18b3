package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.dao.model.params.news.CloudEntryListParams;
import com.dravator.basic.dao.model.response.news.CloudEntryListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between MyEntryActivity and EntryListPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface EntryListWrapper {

    interface View extends IBaseView<Presenter> {

        void handleEntryListResult(CloudEntryListResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestEntryList(CloudEntryListParams params);
    }
}
