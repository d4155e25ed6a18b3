package com.dravator.basic.dao.wrapper.txlive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.txlive.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.txlive.GetLiveDetailParams;
import com.dravator.basic.dao.model.params.txlive.GetUserImInfoParams;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of LivePushPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface LivePushWrapper {

    interface View extends IBaseView<Presenter> {

        void handleSentMessage(CommonResponse result);

        void handleLiveDetail(LiveDetailResponse result);

        void handleUserIMInfo(UserImInfoResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getTxLiveInfo(GetLiveDetailParams params);

        void getUserIMInfo(GetUserImInfoParams params);

        void sentMessage(AddLiveCommentParams params);
    }
}
