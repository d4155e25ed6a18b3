/*
 * Splits a playback screen's work between a Presenter that issues each request and a View that
 * takes each typed result. Each Presenter method is void, so an outcome reaches the screen only
 * through the matching View method. getShopList takes a String, and queryIntegral,
 * getRechargePreset and queryMyAccount take nothing. Every other request is a single parameter
 * object.
 */
package com.dravator.basic.dao.wrapper.allive;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.AddShowLivePraiseParams;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.IsSubscribeParams;
import com.dravator.basic.dao.model.params.allive.LiveSendGiftParams;
import com.dravator.basic.dao.model.params.allive.PlayBackCommentParams;
import com.dravator.basic.dao.model.params.allive.QueryFansRankParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.IsSubscribeResponse;
import com.dravator.basic.dao.model.response.allive.QueryFansRankResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.allive.ShopListResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of AlLivePlayBackPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface AlLivePlayBackWrapper {

    /**
     * Four callbacks share the CommonResponse type: handleAddViewCount, handleAppraise,
     * handleCancelAppraise and handleAddShowLivePraise. An implementation relies on which method
     * was called, not on the payload type, to know which request finished.
     */
    interface View extends IBaseView<Presenter> {

        void handleCommentList(CommentListResponse result);

        void handleAddViewCount(CommonResponse result);

        void handleAppraise(CommonResponse result);

        void handleCancelAppraise(CommonResponse result);

        void handleIsSubscribe(IsSubscribeResponse result);

        void handleAddShowLivePraise(CommonResponse result);

        void handleGetGiftList(GiftListResponse result);

        void handleSendGift(SendGiftResponse result);

        void handleShopList(ShopListResponse result);

        void handleRechargePreset(RechargePresetResponse result);

        void handlePersonalIntegral(PersonalIntegralResponse result);

        void handleMyAccount(QueryMyAccountResponse result);

        void handleQueryFansRank(QueryFansRankResponse result);
    }

    interface Presenter extends IBasePresenter {

        void queryIntegral();

        void getCommentList(PlayBackCommentParams params);

        /**
         * getShopList takes a raw String url instead of a parameter object, the same shape as
         * getShopList(String jsonUrl) in the shop contract; the result type is ShopListResponse,
         * via handleShopList.
         */
        void getShopList(String url);

        /**
         * addViewCount reuses AddReadCountParams from the news package, the same type the
         * announcement detail contract's addViewCount takes.
         */
        void addViewCount(AddReadCountParams params);

        void appraise(AlLiveAppraiseParams params);

        void cancelAppraise(AlLiveAppraiseParams params);

        void getRechargePreset();

        void queryMyAccount();

        void sendGift(LiveSendGiftParams params);

        void queryFansRank(QueryFansRankParams params);

        void addShowLivePraise(AddShowLivePraiseParams params);

        void isSubscribe(IsSubscribeParams params);

        void getGiftList(GetGiftListParams params);
    }
}
