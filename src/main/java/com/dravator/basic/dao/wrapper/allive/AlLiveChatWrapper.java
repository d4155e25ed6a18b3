/*
 * Defines both halves of the live room's request and result exchange. The screen calls a Presenter
 * method with a typed parameter object for each server action, and results come back through the
 * View's handle methods. Every method here is void, so no result ever returns to the caller
 * directly. Several requests share a parameter type and several handlers share a response type, so
 * the method name, not the type, tells which action a call or callback belongs to.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.AcceptInviteParams;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.model.params.allive.CanCommentParams;
import com.dravator.basic.dao.model.params.allive.CreateAVRoomParams;
import com.dravator.basic.dao.model.params.allive.EnterIMRoomParams;
import com.dravator.basic.dao.model.params.allive.FansJoinAVRoomParams;
import com.dravator.basic.dao.model.params.allive.FinishLiveParams;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;
import com.dravator.basic.dao.model.params.allive.LinkSignOutParams;
import com.dravator.basic.dao.model.params.allive.LiveDetailParams;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.PKCancelParams;
import com.dravator.basic.dao.model.params.allive.PKEndParams;
import com.dravator.basic.dao.model.params.allive.PKLiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;
import com.dravator.basic.dao.model.params.allive.SendInviteParams;
import com.dravator.basic.dao.model.params.allive.SignOutParams;
import com.dravator.basic.dao.model.params.allive.StartExplainParams;
import com.dravator.basic.dao.model.params.allive.WhoIsLivingParams;
import com.dravator.basic.dao.model.response.allive.ALLiveFinishResponse;
import com.dravator.basic.dao.model.response.allive.AlLiveDetailResponse;
import com.dravator.basic.dao.model.response.allive.CreateAVRoomResponse;
import com.dravator.basic.dao.model.response.allive.InvitationResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of AlLiveChatPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AlLiveChatWrapper {

    /**
     * Inside this interface the name Presenter resolves to the sibling
     * AlLiveChatWrapper.Presenter, so IBaseView is bound to this contract's own presenter type and
     * not to one from another wrapper.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * handleFinishLive and handlGetLiveInfo receive the same ALLiveFinishResponse type, and
         * finishLive and getLiveInfo both take FinishLiveParams. An implementation tells the two
         * results apart only by which callback is invoked.
         */
        void handleFinishLive(ALLiveFinishResponse result);

        void handleLiveDetail(AlLiveDetailResponse result);

        /**
         * Receives SendGiftResponse, the response type for the ordinary gift request sendGift,
         * which is built from LiveSendGiftParams.
         */
        void handleSendGift(SendGiftResponse result);

        void handlGetLiveInfo(ALLiveFinishResponse result);

        void handleSendInvite(InvitationResponse result);

        void handleCreateAVRoom(CreateAVRoomResponse result);

        /**
         * handleStartExplain and handleStopExplain both take CommonResponse, and startExplain and
         * stopExplain both take StartExplainParams. The separate method names are the only thing
         * that keeps the two outcomes apart.
         */
        void handleStartExplain(CommonResponse result);

        void handleStopExplain(CommonResponse result);

        /**
         * kickMember and cancelKickMember follow the same pattern: one KickMemberParams type for
         * both requests and one CommonResponse type for both results.
         */
        void handleKickMember(CommonResponse result);

        void handleCancelKickMember(CommonResponse result);

        void handleWhoIsLiving(CommonResponse result);

        /**
         * Receives QueryFansRankResponse, the typed result whose request counterpart is
         * queryFansRank with QueryFansRankParams.
         */
        void handleQueryFansRank(QueryFansRankResponse result);
    }

    /**
     * Each method is void and takes exactly one parameter object, so a caller gets any result only
     * later, through a View callback.
     */
    interface Presenter extends IBasePresenter {

        void whoIsLiving(WhoIsLivingParams whoIsLivingParams);

        void canComment(CanCommentParams canCommentParams);

        void signOut(SignOutParams signOutParams);

        void getLiveInfo(FinishLiveParams finishLiveParams);

        void enterIMRoom(EnterIMRoomParams enterIMRoomParams);

        void finishLive(FinishLiveParams finishLiveParams);

        void addShowLivePraise(AddShowLivePraiseParams addShowLivePraiseParams);

        void getGiftList(GetGiftListParams getGiftListParams);

        void sendInvite(SendInviteParams sendInviteParams);

        void getAvRoomLivingInfo(RoomLiveINfoParams roomLiveINfoParams);

        void inviteConfirm(AcceptInviteParams acceptInviteParams);

        void kickMember(KickMemberParams kickMemberParams);

        void cancelKickMember(KickMemberParams kickMemberParams);

        void createAVRoom(CreateAVRoomParams createAVRoomParams);

        void sendGift(LiveSendGiftParams liveSendGiftParams);

        void getPushUrl(LiveDetailParams liveDetailParams);

        void startExplain(StartExplainParams startExplainParams);

        void stopExplain(StartExplainParams startExplainParams);

        void fansJoinAVRoom(FansJoinAVRoomParams fansJoinAVRoomParams);

        void invitePKCancel(PKCancelParams pkCancelParams);

        /**
         * pkEnd and pkClose take the same PKEndParams, so a caller picks between the two actions
         * by method alone, not by the data it builds.
         */
        void pkEnd(PKEndParams pkEndParams);

        void pkClose(PKEndParams pkEndParams);

        /**
         * PKLiveSendGift takes PKLiveSendGiftParams, a type distinct from sendGift's
         * LiveSendGiftParams, so the two gift requests are built from different parameter objects.
         */
        void PKLiveSendGift(PKLiveSendGiftParams accountingParams);

        void queryFansRank(QueryFansRankParams queryFansRankParams);

        void linkSignOut(LinkSignOutParams linkSignOutParams);
    }
}
