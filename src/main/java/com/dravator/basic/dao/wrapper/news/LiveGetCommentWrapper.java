package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.live.LiveCommentListParams;
import com.dravator.basic.dao.model.response.live.LiveCommentListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between LiveChatFragment and LiveGetCommontPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface LiveGetCommentWrapper {

    interface View extends IBaseView<Presenter> {

        void handleCommentList(LiveCommentListResult listResult);
    }

    interface Presenter extends IBasePresenter {

        void requestCommentList(LiveCommentListParams liveCommentListParams);
    }
}
