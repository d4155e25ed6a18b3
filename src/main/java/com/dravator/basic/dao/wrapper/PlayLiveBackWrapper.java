package com.dravator.basic.dao.wrapper;

import com.dravator.basic.dao.model.params.txlive.GetLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of PlayLiveBackPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface PlayLiveBackWrapper {

    interface View extends IBaseView<Presenter> {

        void handleLiveDetail(LiveDetailResponse result);

        void handleCommentList(CommentListResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getTxLiveInfo(GetLiveDetailParams params);

        void getCommentList(GetLiveCommentParams params);
    }
}
