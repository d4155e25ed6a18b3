/*
 * Drives the viewer-side detail fragment of a live room. Each action method sends its params with
 * a logic class through the inherited request. handleReply filters a reply by its request and
 * server status before handleSuccessReply dispatches it to a typed view callback by logic class
 * name. Three account queries build their own params and run only when UserInfoManager reports a
 * user id. No state is kept beyond the context and view held by BasePresenter.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.UserInfoManager;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.AVRoomLivingInfoLogic;
import com.dravator.basic.dao.logic.allive.AddShowLivePraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveAppraiseLogic;
import com.dravator.basic.dao.logic.allive.AlLiveCancelAppraiseLogic;
import com.dravator.basic.dao.logic.allive.CancelKickMemberLogic;
import com.dravator.basic.dao.logic.allive.EnterIMRoomLogic;
import com.dravator.basic.dao.logic.allive.GetRechargePresetLogic;
import com.dravator.basic.dao.logic.allive.IsInShutupListLogic;
import com.dravator.basic.dao.logic.allive.IsSubscribeLogic;
import com.dravator.basic.dao.logic.allive.LinkSignOutLogic;
import com.dravator.basic.dao.logic.allive.LiveGiftListLogic;
import com.dravator.basic.dao.logic.allive.PKLiveSendGiftLogic;
import com.dravator.basic.dao.logic.allive.QueryFansRankLogic;
import com.dravator.basic.dao.logic.allive.QueryMyAccountLogic;
import com.dravator.basic.dao.logic.allive.SelectingShopLogic;
import com.dravator.basic.dao.logic.allive.SendGiftLogic;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.model.params.allive.EnterIMRoomParams;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.IsInShutupListParams;
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.params.allive.KickMemberParams;
import com.dravator.basic.dao.model.params.allive.LinkSignOutParams;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.PKLiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.params.allive.RechargePresetParams;
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;
import com.dravator.basic.dao.model.params.allive.SelectingShopParams;
import com.dravator.basic.dao.model.params.user.PersonalIntegralParams;
import com.dravator.basic.dao.model.response.allive.AvRoomLivingInfoResponse;
import com.dravator.basic.dao.model.response.allive.EnterIMRoomResponse;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.IsInShutupListResponse;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SelectShopResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.AlLiveDetailFragmentWrapper;

public class AlLiveDetailFragmentPresenter extends BasePresenter<AlLiveDetailFragmentWrapper.View> implements AlLiveDetailFragmentWrapper.Presenter {
    public AlLiveDetailFragmentPresenter(Context context, AlLiveDetailFragmentWrapper.View mView) {
        super(context, mView);
    }


    @Override
    public void isSubscribe(IsSubscribeParams isSubscribeParams) {
        request(isSubscribeParams, IsSubscribeLogic.class);
    }

    @Override
    public void queryFansRank(QueryFansRankParams queryFansRankParams) {
        request(queryFansRankParams, QueryFansRankLogic.class);
    }

    /**
     * Sends the same AlLiveAppraiseParams as appraise; the logic class alone separates undoing an
     * appraisal from giving one, and the replies go to different view callbacks.
     */
    @Override
    public void cancelAppraise(AlLiveAppraiseParams alLiveAppraiseParams) {
        request(alLiveAppraiseParams, AlLiveCancelAppraiseLogic.class);
    }

    @Override
    public void appraise(AlLiveAppraiseParams alLiveAppraiseParams) {
        request(alLiveAppraiseParams, AlLiveAppraiseLogic.class);
    }


    /**
     * The reply reaches the view as an IsInShutupListResponse through handleIsInShutUp.
     */
    @Override
    public void isShutUp(IsInShutupListParams isInShutupListParams) {
        request(isInShutupListParams, IsInShutupListLogic.class);

    }

    /**
     * Forwards unchanged; when called from handleReply, the flag is false for a failed request and
     * true for a non-200 server status.
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    // Gift sending replies skip the status checks and go straight to the success handler
    public <T extends BaseResponse, P extends Parcelable> void handleReply(String requestLogic, T result, P param) {
        // The exemption compares the full class name case-insensitively and covers only
        // SendGiftLogic; PKLiveSendGiftLogic replies still go through the checks below. An
        // exempted reply reaches handleSendGift even when it failed, so the view receives failed
        // gift replies too.
        if (SendGiftLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            handleSuccessReply(requestLogic, result, param);
        } else {
            // A false _success means the request itself failed, so the transport code and text
            // (_responseCode, _response) are reported with the flag false. result is read here
            // without a null check.
            if (!result._success) {
                handleError(false, requestLogic, result._responseCode, result._response);
            } else {
                // The request went through, but any server status other than 200 is an error:
                // status 500 gives handleError(true, requestLogic, 500, msg). Only a successful
                // request with status 200 reaches handleSuccessReply.
                if (result.status != 200) {
                    handleError(true, requestLogic, result.status, result.msg);
                } else {
                    handleSuccessReply(requestLogic, result, param);
                }
            }
        }
    }


    /**
     * Most branches compare names case-insensitively, but the integral and account branches use
     * TextUtils.equals, which needs an exact match. The first match wins, each cast assumes that
     * logic produced that response type, and a logic with no branch reaches no view callback.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (AlLiveAppraiseLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleAppraise((CommonResponse) result);
        } else if (AlLiveCancelAppraiseLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleCancelAppraise((CommonResponse) result);
        } else if (EnterIMRoomLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleEnterIMRoom((EnterIMRoomResponse) result);
        } else if (AddShowLivePraiseLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleAddShowLivePraise((CommonResponse) result);
        } else if (IsSubscribeLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleIsSubscribe((IsSubscribeResponse) result);
        } else if (LiveGiftListLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleGetGiftList((GiftListResponse) result);
        } else if (AVRoomLivingInfoLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleGetAvRoomLivingInfo((AvRoomLivingInfoResponse) result);
        } else if (LinkSignOutLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            // The callback takes no argument, so the body of a link sign-out reply is not passed
            // on.
            mView.handleLinkSignOut();
        } else if (SelectingShopLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handlSelectingShop((SelectShopResponse) result);
        } else if (IsInShutupListLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleIsInShutUp((IsInShutupListResponse) result);
        } else if (CancelKickMemberLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleCancelKickMember((CommonResponse) result);
        } else if (TextUtils.equals(requestLogic, PersonalIntegralLogic.class.getName())) {
            // 查询当前用户积分
            mView.handlePersonalIntegral((PersonalIntegralResponse) result);
        } else if (TextUtils.equals(requestLogic, QueryMyAccountLogic.class.getName())) {
            // 查询账户
            mView.handleMyAccount((QueryMyAccountResponse) result);
        } else if (PKLiveSendGiftLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            // PK and ordinary gift replies share handleSendGift; only the ordinary ones skip the
            // status checks in handleReply.
            mView.handleSendGift((SendGiftResponse) result);
        } else if (SendGiftLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleSendGift((SendGiftResponse) result);
        } else if (GetRechargePresetLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleRechargePreset((RechargePresetResponse) result);
        } else if (QueryFansRankLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleQueryFansRank((QueryFansRankResponse) result);
        }

    }


    /**
     * Replies to this request are the only ones that handleReply sends on without checking
     * _success or status.
     */
    @Override
    public void sendGift(LiveSendGiftParams liveSendGiftParams) {
        request(liveSendGiftParams, SendGiftLogic.class);
    }

    @Override
    public void getAvRoomLivingInfo(RoomLiveINfoParams roomLiveINfoParams) {
        request(roomLiveINfoParams, AVRoomLivingInfoLogic.class);

    }

    @Override
    public void getGiftList(GetGiftListParams getGiftListParams) {
        request(getGiftListParams, LiveGiftListLogic.class);

    }

    @Override
    public void enterIMRoom(EnterIMRoomParams enterIMRoomParams) {
        request(enterIMRoomParams, EnterIMRoomLogic.class);

    }

    @Override
    public void addShowLivePraise(AddShowLivePraiseParams addShowLivePraiseParams) {
        request(addShowLivePraiseParams, AddShowLivePraiseLogic.class);
    }

    /**
     * Needs no input from the caller and builds empty params on each call; with no user id nothing
     * is sent, so the view gets neither a reply nor an error.
     */
    @Override
    public void queryIntegral() {
        if (UserInfoManager.getInstance().hasId()) {
            request(new PersonalIntegralParams(), PersonalIntegralLogic.class);
        }
    }

    /**
     * Sends RechargePresetParams, the same type getRechargePreset sends; only the logic class
     * separates the two, so this reply goes to handleMyAccount and not handleRechargePreset.
     */
    @Override
    public void queryMyAccount() {
        if (UserInfoManager.getInstance().hasId()) {
            request(new RechargePresetParams(), QueryMyAccountLogic.class);
        }
    }

    @Override
    public void cancelKickMember(KickMemberParams kickMemberParams) {
        request(kickMemberParams, CancelKickMemberLogic.class);
    }

    /**
     * The params are named accountingParams but are PKLiveSendGiftParams; unlike sendGift, the
     * reply passes the status checks in handleReply.
     */
    @Override
    public void PKLiveSendGift(PKLiveSendGiftParams accountingParams) {
        request(accountingParams, PKLiveSendGiftLogic.class);
    }

    @Override
    public void linkSignOut(LinkSignOutParams linkSignOutParams) {
        request(linkSignOutParams, LinkSignOutLogic.class);
    }

    @Override
    public void selectingShop(SelectingShopParams selectingShopParams) {
        // The reply is cast to SelectShopResponse and passed to handlSelectingShop.
        request(selectingShopParams, SelectingShopLogic.class);
    }


    /**
     * Uses the same user-id guard as queryIntegral, so with no user id the call does nothing.
     */
    @Override
    public void getRechargePreset() {
        if (UserInfoManager.getInstance().hasId()) {
            request(new RechargePresetParams(), GetRechargePresetLogic.class);
        }
    }
}
