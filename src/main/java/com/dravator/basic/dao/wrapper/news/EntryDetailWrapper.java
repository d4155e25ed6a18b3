package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between EntryDetailFragment and EntryDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface EntryDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleEntryDetailResult(EntryDetailResult mEntryDetailResult);

        void handleEntryTimeStamp(TimeStampResult result);
    }

    interface Presenter extends IBasePresenter {

        void requestEntryDetailResult(EntryDetailParams params);

        void requestVoteTimeStamp();
    }
}
