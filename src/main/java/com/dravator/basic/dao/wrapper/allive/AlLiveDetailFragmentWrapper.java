/*
 * Declares the request side and the callback side of a live detail screen. The Presenter takes one
 * typed parameter object per request, or none for queryIntegral, queryMyAccount and
 * getRechargePreset, and the View receives each typed response later. All methods are void, so
 * results reach the screen only through the View's handle methods. Several requests match the live
 * chat contract's Presenter by name and parameter type, such as enterIMRoom, getGiftList and
 * queryFansRank.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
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
import com.dravator.basic.dao.model.params.allive.RoomLiveINfoParams;
import com.dravator.basic.dao.model.params.allive.SelectingShopParams;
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
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of AlLiveDetailFragmentPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AlLiveDetailFragmentWrapper {

    /**
     * Here Presenter names the nested AlLiveDetailFragmentWrapper.Presenter, which binds IBaseView
     * to this contract's own presenter.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * handleAppraise and handleCancelAppraise both take CommonResponse, and appraise and
         * cancelAppraise share AlLiveAppraiseParams. Only the callback chosen tells the outcome of
         * one request from that of the other.
         */
        void handleAppraise(CommonResponse result);

        void handleCancelAppraise(CommonResponse result);

        void handleEnterIMRoom(EnterIMRoomResponse result);

        void handleAddShowLivePraise(CommonResponse result);

        void handleIsSubscribe(IsSubscribeResponse result);

        void handleGetGiftList(GiftListResponse result);

        void handleGetAvRoomLivingInfo(AvRoomLivingInfoResponse result);

        /**
         * handleLinkSignOut is the only callback in this View with no parameter, so it passes no
         * response data to the screen.
         */
        void handleLinkSignOut();

        void handlSelectingShop(SelectShopResponse result);

        void handleIsInShutUp(IsInShutupListResponse result);

        void handleCancelKickMember(CommonResponse result);

        void handlePersonalIntegral(PersonalIntegralResponse result);

        void handleMyAccount(QueryMyAccountResponse result);

        void handleSendGift(SendGiftResponse result);

        void handleRechargePreset(RechargePresetResponse result);

        void handleQueryFansRank(QueryFansRankResponse result);
    }

    /**
     * Three methods take no parameter: queryIntegral, queryMyAccount and getRechargePreset. Every
     * other method here takes exactly one parameter object.
     */
    interface Presenter extends IBasePresenter {

        void isSubscribe(IsSubscribeParams isSubscribeParams);

        void queryFansRank(QueryFansRankParams queryFansRankParams);

        void cancelAppraise(AlLiveAppraiseParams alLiveAppraiseParams);

        void appraise(AlLiveAppraiseParams alLiveAppraiseParams);

        void isShutUp(IsInShutupListParams isInShutupListParams);

        void sendGift(LiveSendGiftParams liveSendGiftParams);

        void getAvRoomLivingInfo(RoomLiveINfoParams roomLiveINfoParams);

        void getGiftList(GetGiftListParams getGiftListParams);

        void enterIMRoom(EnterIMRoomParams enterIMRoomParams);

        void addShowLivePraise(AddShowLivePraiseParams addShowLivePraiseParams);

        /**
         * queryIntegral takes nothing from the caller; its typed result type at the View is
         * PersonalIntegralResponse, through handlePersonalIntegral.
         */
        void queryIntegral();

        void queryMyAccount();

        void cancelKickMember(KickMemberParams kickMemberParams);

        void PKLiveSendGift(PKLiveSendGiftParams accountingParams);

        void linkSignOut(LinkSignOutParams linkSignOutParams);

        /**
         * selectingShop takes SelectingShopParams; the View's handlSelectingShop receives a
         * SelectShopResponse.
         */
        void selectingShop(SelectingShopParams selectingShopParams);

        void getRechargePreset();
    }
}
