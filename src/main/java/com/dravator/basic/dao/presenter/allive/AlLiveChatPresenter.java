/*
 * Turns each live-room action from the chat view into a request for one logic class, and routes
 * successful replies back to typed view callbacks. Every action method passes its params object
 * and a logic class to the inherited request. handleSuccessReply finds the request a reply belongs
 * to by comparing its logic name with each logic's full class name. Errors go to the view
 * unchanged through handleError. The class holds no state of its own beyond the context and view
 * kept by BasePresenter.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.AVRoomLivingInfoLogic;
import com.dravator.basic.dao.logic.allive.AddShowLivePraiseLogic;
import com.dravator.basic.dao.logic.allive.CanCommentLogic;
import com.dravator.basic.dao.logic.allive.CancelKickMemberLogic;
import com.dravator.basic.dao.logic.allive.CreateAVRoomInfoLogic;
import com.dravator.basic.dao.logic.allive.EnterIMRoomLogic;
import com.dravator.basic.dao.logic.allive.FansJoinAVRoomInfoLogic;
import com.dravator.basic.dao.logic.allive.FinishLivelLogic;
import com.dravator.basic.dao.logic.allive.GetLiveInfoLogic;
import com.dravator.basic.dao.logic.allive.GetLivePushUrlLogic;
import com.dravator.basic.dao.logic.allive.InviteConfirmLogic;
import com.dravator.basic.dao.logic.allive.InvitePKCancelLogic;
import com.dravator.basic.dao.logic.allive.KickMemberLogic;
import com.dravator.basic.dao.logic.allive.LinkSignOutLogic;
import com.dravator.basic.dao.logic.allive.LiveDetailLogic;
import com.dravator.basic.dao.logic.allive.LiveGiftListLogic;
import com.dravator.basic.dao.logic.allive.PKCloseLogic;
import com.dravator.basic.dao.logic.allive.PKEndLogic;
import com.dravator.basic.dao.logic.allive.PKLiveSendGiftLogic;
import com.dravator.basic.dao.logic.allive.QueryFansRankLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.allive.SendInvitedLiveLogic;
import com.dravator.basic.dao.logic.allive.SignOutLiveLogic;
import com.dravator.basic.dao.logic.allive.StartExplainLogic;
import com.dravator.basic.dao.logic.allive.StopExplainLogic;
import com.dravator.basic.dao.logic.allive.WhoIsLivingLogic;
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
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLiveChatWrapper;

public class AlLiveChatPresenter extends BasePresenter<AlLiveChatWrapper.View> implements AlLiveChatWrapper.Presenter {


    /**
     * The view given here is the mView every handler below calls without a null check, so a null
     * view would fail at the first reply or error.
     */
    public AlLiveChatPresenter(Context context, AlLiveChatWrapper.View mView) {
        super(context, mView);
    }

    /**
     * A successful reply comes back as a plain CommonResponse to handleWhoIsLiving.
     */
    @Override
    public void whoIsLiving(WhoIsLivingParams whoIsLivingParams) {
        request(whoIsLivingParams, WhoIsLivingLogic.class);
    }

    @Override
    public void canComment(CanCommentParams canCommentParams) {
        request(canCommentParams, CanCommentLogic.class);
    }

    @Override
    public void signOut(SignOutParams signOutParams) {
        request(signOutParams, SignOutLiveLogic.class);
    }

    /**
     * Takes FinishLiveParams, the same type finishLive sends, but names GetLiveInfoLogic, so its
     * reply goes to handlGetLiveInfo instead of handleFinishLive; both replies are cast to
     * ALLiveFinishResponse.
     */
    @Override
    public void getLiveInfo(FinishLiveParams finishLiveParams) {
        request(finishLiveParams, GetLiveInfoLogic.class);
    }


    @Override
    public void enterIMRoom(EnterIMRoomParams enterIMRoomParams) {
        request(enterIMRoomParams, EnterIMRoomLogic.class);
    }

    /**
     * Forwards the error with no filtering; the flag, code and message are exactly what the caller
     * supplied, and logicName lets the view tell which request failed.
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public void finishLive(FinishLiveParams finishLiveParams) {
        request(finishLiveParams, FinishLivelLogic.class);
    }

    /**
     * Each test compares the full class name of a logic case-insensitively, and the first match
     * wins; the names are distinct, so the order of branches has no effect. Each cast assumes that
     * logic produced that response type, and any other type throws ClassCastException. A logic
     * with no branch here, such as CanCommentLogic or EnterIMRoomLogic, produces no view callback
     * on success.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (FinishLivelLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleFinishLive((ALLiveFinishResponse) result);
        } else if (LiveDetailLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleLiveDetail((AlLiveDetailResponse) result);
        } else if (SendGiftLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleSendGift((SendGiftResponse) result);
        } else if (GetLiveInfoLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handlGetLiveInfo((ALLiveFinishResponse) result);
        } else if (SendInvitedLiveLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleSendInvite((InvitationResponse) result);
        } else if (CreateAVRoomInfoLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleCreateAVRoom((CreateAVRoomResponse) result);
        } else if (StartExplainLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleStartExplain((CommonResponse) result);
        } else if (StopExplainLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleStopExplain((CommonResponse) result);
        } else if (KickMemberLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleKickMember((CommonResponse) result);
        } else if (CancelKickMemberLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleCancelKickMember((CommonResponse) result);
        } else if (WhoIsLivingLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleWhoIsLiving((CommonResponse) result);
        } else if (PKLiveSendGiftLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleSendGift((SendGiftResponse) result);
        } else if (QueryFansRankLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleQueryFansRank((QueryFansRankResponse) result);
        }

    }

    @Override
    public void addShowLivePraise(AddShowLivePraiseParams addShowLivePraiseParams) {
        request(addShowLivePraiseParams, AddShowLivePraiseLogic.class);
    }

    @Override
    public void getGiftList(GetGiftListParams getGiftListParams) {
        request(getGiftListParams, LiveGiftListLogic.class);
    }

    /**
     * The reply is matched to SendInvitedLiveLogic and reaches the view as an InvitationResponse
     * through handleSendInvite.
     */
    @Override
    public void sendInvite(SendInviteParams sendInviteParams) {
        request(sendInviteParams, SendInvitedLiveLogic.class);
    }

    @Override
    public void getAvRoomLivingInfo(RoomLiveINfoParams roomLiveINfoParams) {
        request(roomLiveINfoParams, AVRoomLivingInfoLogic.class);
    }

    @Override
    public void inviteConfirm(AcceptInviteParams acceptInviteParams) {
        request(acceptInviteParams, InviteConfirmLogic.class);
    }

    @Override
    public void kickMember(KickMemberParams kickMemberParams) {
        request(kickMemberParams, KickMemberLogic.class);
    }

    /**
     * Sends the same KickMemberParams as kickMember; only the logic class separates the two, and
     * their replies go to different view callbacks.
     */
    @Override
    public void cancelKickMember(KickMemberParams kickMemberParams) {
        request(kickMemberParams, CancelKickMemberLogic.class);
    }


    /**
     * The reply is cast to CreateAVRoomResponse and passed to handleCreateAVRoom.
     */
    @Override
    public void createAVRoom(CreateAVRoomParams createAVRoomParams) {
        request(createAVRoomParams, CreateAVRoomInfoLogic.class);
    }

    @Override
    public void sendGift(LiveSendGiftParams liveSendGiftParams) {
        request(liveSendGiftParams, SendGiftLogic.class);
    }

    /**
     * Sends LiveDetailParams through GetLivePushUrlLogic rather than LiveDetailLogic, so its reply
     * does not match the handleLiveDetail branch, and no other branch matches it either.
     */
    @Override
    public void getPushUrl(LiveDetailParams liveDetailParams) {
        request(liveDetailParams, GetLivePushUrlLogic.class);

    }

    @Override
    public void startExplain(StartExplainParams startExplainParams) {
        request(startExplainParams, StartExplainLogic.class);
    }

    /**
     * Sends the same StartExplainParams as startExplain; the logic class alone decides the action,
     * and the reply goes to handleStopExplain.
     */
    @Override
    public void stopExplain(StartExplainParams startExplainParams) {
        request(startExplainParams, StopExplainLogic.class);
    }

    @Override
    public void fansJoinAVRoom(FansJoinAVRoomParams fansJoinAVRoomParams) {
        request(fansJoinAVRoomParams, FansJoinAVRoomInfoLogic.class);
    }

    @Override
    public void invitePKCancel(PKCancelParams pkCancelParams) {
        request(pkCancelParams, InvitePKCancelLogic.class);
    }

    @Override
    public void pkEnd(PKEndParams pkEndParams) {
        request(pkEndParams, PKEndLogic.class);
    }

    /**
     * Sends the same PKEndParams as pkEnd but through PKCloseLogic; neither logic has a branch in
     * handleSuccessReply, so a success reply for either reaches no view callback.
     */
    @Override
    public void pkClose(PKEndParams pkEndParams) {
        request(pkEndParams, PKCloseLogic.class);
    }

    /**
     * The params are named accountingParams but are PKLiveSendGiftParams; the reply is cast to
     * SendGiftResponse.
     */
    @Override
    public void PKLiveSendGift(PKLiveSendGiftParams accountingParams) {
        request(accountingParams, PKLiveSendGiftLogic.class);
    }

    @Override
    public void queryFansRank(QueryFansRankParams queryFansRankParams) {
        // The reply reaches handleQueryFansRank as a QueryFansRankResponse.
        request(queryFansRankParams, QueryFansRankLogic.class);
    }

    /**
     * Unlike AlLiveDetailFragmentPresenter, this class has no LinkSignOutLogic branch, so a
     * successful link sign-out here gives the view no callback.
     */
    @Override
    public void linkSignOut(LinkSignOutParams linkSignOutParams) {
        request(linkSignOutParams, LinkSignOutLogic.class);
    }
}
