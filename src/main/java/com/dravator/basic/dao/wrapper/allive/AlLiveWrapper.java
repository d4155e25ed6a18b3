/*
 * Pairs a live broadcast screen's View with its Presenter for stopping a cast, getting a push url,
 * joining an AV room, cancelling a kick and pkInto. Each Presenter call is void and takes one
 * parameter object; any result comes back through a View method.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.FansJoinAVRoomParams;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.params.allive.PKIntoParams;
import com.dravator.basic.dao.model.params.user.FinishCastParams;
import com.dravator.basic.dao.model.response.allive.CreateLiveResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of AliLivePresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AlLiveWrapper {

    /**
     * Presenter resolves to the nested AlLiveWrapper.Presenter.
     */
    interface View extends IBaseView<Presenter> {

        void handleStopCastResult(CommonResponse result);

        /**
         * handlePushUrl receives CreateLiveResponse, the same type BeginLiveWrapper's
         * handleCreatLive receives, even though getPushUrl is built from LiveDetailParams.
         */
        void handlePushUrl(CreateLiveResponse result);

        /**
         * handleFansJoinAVRoom has no parameter, so it hands the screen no response data.
         */
        void handleFansJoinAVRoom();

        void handleCancelKickMember(CommonResponse result);
    }

    interface Presenter extends IBasePresenter {

        /**
         * stopCast takes FinishCastParams from the user params package, unlike finishLive in the
         * live chat contract, which takes FinishLiveParams.
         */
        void stopCast(FinishCastParams params);

        void getPushUrl(LiveDetailParams params);

        void fansJoinAVRoom(FansJoinAVRoomParams params);

        void cancelKickMember(KickMemberParams params);

        void pkInto(PKIntoParams pkIntoParams);
    }
}
