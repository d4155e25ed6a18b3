/*
 * Declares the contract between a live-broadcast room screen and its presenter. It covers article
 * and activity details, the chat list and sending comments, praise and its total, appointments, a
 * user signature, the slow-live stream address, and gifts and rewards. It also covers account
 * balance, recharge presets, points, ads, view counts and collections. Every presenter method
 * returns void, so results travel back only through the View's handle methods. The default
 * handlers are no-ops, letting a view ignore those results.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.allive.GetGiftListParams;
import com.dravator.basic.dao.model.params.allive.NewsLiveSendGiftParams;
import com.dravator.basic.dao.model.params.live.AddLiveCommentParams;
import com.dravator.basic.dao.model.params.live.DoAdvanceParams;
import com.dravator.basic.dao.model.params.live.LiveActivityParams;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.params.live.LiveIdParam;
import com.dravator.basic.dao.model.params.live.LivePraiseCountParams;
import com.dravator.basic.dao.model.params.live.LiveReportParams;
import com.dravator.basic.dao.model.params.live.SlowLiveParam;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AddReadCountParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.LiveAddPraiseParams;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.allive.GiftListResponse;
import com.dravator.basic.dao.model.response.allive.QueryMyAccountResponse;
import com.dravator.basic.dao.model.response.allive.RechargePresetResponse;
import com.dravator.basic.dao.model.response.allive.SendGiftResponse;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.model.response.live.ADListResponse;
import com.dravator.basic.dao.model.response.live.DoAdvanceResult;
import com.dravator.basic.dao.model.response.live.LiveActivityBaseResult;
import com.dravator.basic.dao.model.response.live.LiveReportListResult;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.news.SlowLiveResponse;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveActivityWrapper {
    interface View extends IBaseView<Presenter> {
        void handleNewsDetailResult(NewsDetailResult result);

        void handleActivityResult(LiveActivityBaseResult response);

        void handleLiveReportList(LiveReportListResult response);

        /**
         * handleAddPraise and handleCancelPraise receive the same NewsPraiseBean type, so which
         * handler is called is the only sign of which request finished.
         */
        void handleAddPraise(NewsPraiseBean response);

        void handleCancelPraise(NewsPraiseBean response);

        void handleLiveComment(CommonResponse response);

        /**
         * handleDoAdvance and handleCancelAdvance share DoAdvanceResult; the view tells booking
         * from cancelling only by which method is called.
         */
        void handleDoAdvance(DoAdvanceResult result);

        void handleCancelAdvance(DoAdvanceResult result);

        void handleGetUserSig(NewsLiveUserSigBean result);

        /**
         * Empty default, so a view that does not override it discards the slow-live response.
         */
        default void handleSlowLiveRealUrl(SlowLiveResponse result) {
        }

        void handleGetGiftList(GiftListResponse result);

        /**
         * Collect handlers default to no-ops; a room that never shows collection state can leave
         * them out.
         */
        default void handleAddCollect(NewsCollectBean response) {
        }

        default void handleCancelCollect(NewsCollectBean response) {
        }

        /**
         * 送礼
         */
        void handleSendGift(SendGiftResponse response);

        /**
         * The account balance, recharge presets and personal points each arrive through their own
         * handler.
         */
        void handleMyAccount(QueryMyAccountResponse response);

        void handleRechargePreset(RechargePresetResponse response);

        /**
         * Empty default: unless overridden, the watch count carried in NewsPropertiesBean is
         * dropped.
         */
        default void handleLiveWatchNum(NewsPropertiesBean response) {
        }

        void handlePersonalIntegral(PersonalIntegralResponse response);

        /**
         * Unlike the other handlers, this one gets only a flag and no response object, so
         * visibility is decided from the boolean alone.
         */
        void showGiftReward(boolean isShow);

        void handleAdList(ADListResponse result);


        /**
         * Ad list and ad detail results come through separate handlers even though both requests
         * take the same params type.
         */
        void handleAdDetail(ADDetailResponse result);

    }


    /**
     * Several requests take no arguments, such as queryMyAccount, getRechargePreset and
     * queryIntegral. Any user or room context they need must already be held by the presenter.
     */
    interface Presenter extends IBasePresenter {

        //获取单个稿件
        void requestNewsDetailResult(NewsDetailParams params);

        //获取详情信息
        void requestActivityResult(LiveActivityParams params);

        //直播间的聊天
        void requestLiveReportList(LiveReportParams params);

        //点赞
        void addPraise(LiveAddPraiseParams params);

        //取消点赞
        void cancelPraise(LiveAddPraiseParams params);

        //发送聊天
        void addLiveComment(AddLiveCommentParams params);

        //预约
        void requestDoAdvance(DoAdvanceParams params);

        //取消预约
        void requestCancelAdvance(DoAdvanceParams params);

        //获取用户签名
        void getUserSig(LiveUserSignParams params);

        //慢直播获取真实流的url
        void requestSlowLiveRealUrl(SlowLiveParam params);

        //获取直播间点赞总数
        void requestPraiseCountResult(LivePraiseCountParams liveId);

        //获取礼物列表
        void getGiftList(GetGiftListParams params);

        //添加直播记录
        void requestLiveRead(String activityId);

        //打赏送礼
        void sendGift(NewsLiveSendGiftParams params);

        /**
         * 查询打赏引导语、查看是否已经引导过
         */
        void queryGiftRewardConfig(LiveIdParam params);

        //查询个人账户
        void queryMyAccount();

        //获取充值预设金额列表
        void getRechargePreset();
        //查询个人积分
        void queryIntegral();


        /**
         * requestAdList and requestAdDetail take the same LiveAdListParams type, so the object
         * used for the list query can also drive the detail request.
         */
        void requestAdList(LiveAdListParams id);


        void requestAdDetail(LiveAdListParams id);


        //增加观看数
        void addVisitCount(AddReadCountParams id);


        /**
         * Collect and cancel use different params types, unlike praise, where addPraise and
         * cancelPraise share LiveAddPraiseParams.
         */
        void addCollect(AddCollectParams params);

        void cancelCollect(CancelCollectParams params);
    }
}
