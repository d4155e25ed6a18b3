package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.VoteDetailParams;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.model.response.news.VoteDetailResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between VoteDetailFragment and VoteDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface VoteDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleVoteDetailResult(VoteDetailResult baseResult);

        void handleVoteTimeStamp(TimeStampResult baseResult);
    }

    interface Presenter extends IBasePresenter {

        void requestVoteDetailResult(VoteDetailParams params);

        void requestVoteTimeStamp();
    }
}
