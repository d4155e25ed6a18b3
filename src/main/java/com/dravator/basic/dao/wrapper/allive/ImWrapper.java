/*
 * Carries the IM side of a live room. The Presenter asks for the IM request address, the user sig,
 * sending a message and finish live info, and the View receives each typed result. Each Presenter
 * method is void and takes one parameter object, so results reach the screen only through the four
 * View callbacks.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.AlLiveGetUserSigParams;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.params.allive.GetImAddrParams;
import com.dravator.basic.dao.model.params.allive.SendCommentParams;
import com.dravator.basic.dao.model.response.allive.ALImAddrResponse;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveUserSigBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of ImPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ImWrapper {

    interface View extends IBaseView<Presenter> {

        void handleGetUserSig(AlLiveUserSigBean result);

        void handleGetIMRequestAddr(ALImAddrResponse result);

        void handleSendMessage(CommonResponse result);

        /**
         * handFinishLiveInfo receives ALLiveFinishResponse, the same type AlLiveChatWrapper's
         * handleFinishLive and handlGetLiveInfo receive.
         */
        void handFinishLiveInfo(ALLiveFinishResponse result);
    }

    interface Presenter extends IBasePresenter {

        void getIMRequestAddr(GetImAddrParams params);

        void getUserSig(AlLiveGetUserSigParams params);

        /**
         * sendMessage takes SendCommentParams; its outcome type at the View is a CommonResponse,
         * through handleSendMessage.
         */
        void sendMessage(SendCommentParams params);

        /**
         * finishLiveInfo takes FinishLiveParams, the same parameter type as finishLive and
         * getLiveInfo in the live chat contract.
         */
        void finishLiveInfo(FinishLiveParams params);
    }
}
