/*
 * Declares the contract for a news channel fragment. The presenter loads channel content in many
 * ways: paged news with display flags, all contents, lists by code or label, style cards, EPG,
 * live programmes, sign-in activities, channel info, mini-program services, liked videos and
 * leader cards. Every presenter method returns void, so results reach the fragment only through
 * View callbacks. Every View callback is an empty default, so a fragment overrides just the
 * results it shows.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.ChannelInfoParams;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.GetChannelAllContentsParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.LabelNewsParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsLiveProgramParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.ChannelInfoResponse;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsFragmentWrapper {

    /**
     * Any handler a fragment does not override silently drops its result.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * flag arrives here alongside the response, and getSignInActivity also takes a flag, so
         * one handler can serve several callers that pass different values.
         */
        default void handleSignInActivity(int flag, SignInActivityResponse signInActivityResponse, ActivitySignInRuleBean pagerBean) {}

        default void handleChannelListByCode(ChannelListResult beanList) {}

        default void handleNewsListResult(NewsContentResult result) {}

        default void handleStyleCardContents(NewsContentResult result) {}

        default void handleMergeEPGNewsListResult(NewsContentResult result) {}

        default void handleBannerResult(NewsContentResult result) {}

        default void handleNewsLiveProgramList(NewsLiveProgramResponse result) {}

        /**
         * Receives only a news id rather than a result object, so the view must locate the
         * matching style card itself.
         */
        default  void updateStyleCardData( String newsId){}

        default void handleChannelInfo(ChannelInfoResponse result) {

        }

        default void handleFrequentMiniProgramServicesResult(MiniProgramBeanResult result){}

        default void handleUserFrequentServiceResult(MiniProgramBeanResult result){}

        /**
         * Receives the params alongside the response, so the view can match the result to the
         * account it targeted without keeping its own record.
         */
        default void handleAddFollowSubscribe(CommonResponse result, FollowMediaParams params) {}

        default void handleCancelFollowSubscribe(CommonResponse result, FollowMediaParams params) {}

        default void handleLeaderCardData(LeaderHomeCardBean bean){}

    }


    interface Presenter extends IBasePresenter {
        /**
         * requestNewsData has four overloads, each adding flags: isShowAD first, then loading,
         * append and refresh flags, then isEmptyViewTextWB. The channel and page number are common
         * to all four.
         */
        void requestNewsData(ChannelBean channel, int pager);

        void requestNewsData(ChannelBean channel, int pager, boolean isShowAD);

        void requestNewsData(boolean isShowLoading, boolean isAppendData, boolean isCanRefresh, ChannelBean channel, int pager);

        void requestNewsData(boolean isShowLoading, boolean isAppendData, boolean isCanRefresh, boolean isEmptyViewTextWB, ChannelBean channel, int pager);

        /**
         * Takes pager and size directly, while requestChannelAllContents takes a prebuilt
         * GetChannelAllContentsParams along with the channel.
         */
        void requestChannelAllContentsRx(ChannelBean channel, int pager, int size);

        void requestChannelAllContents(ChannelBean channel, GetChannelAllContentsParams params);

        void requestNewsListResult(NewsContentListParams params);

        void requestChannelListByCode(ChannelListParams params);

        /**
         * Takes two param sets, one for the first-level channel list and one for its children.
         */
        void requestTwoChildChannelList(ChannelListParams firstChannelListParams,ChannelListParams childParams);

        void requestStyleCardContents(StyleCardContentsParams params);

        void requestNewsByLabel(LabelNewsParams params);

        /**
         * Takes an existing NewsContentResult along with the EPG params, so it operates on a list
         * already fetched.
         */
        void requestEPG(EPGParams params, NewsContentResult result);

        //用户融合 活动报名信息  关联表 查询
        void getSignInActivity(int flag, String contentId, String contentType);

        void requestLiveProgram(NewsLiveProgramParams params);

        void requestSearchContentList(ChannelBean channel);

        void requestNewsBySiteCode(GetNewsBySiteCodeParams params);

        void requestChannelInfo(ChannelInfoParams params);

        //频道对应小程序服务
        void requestFrequentMiniProgramServices();

        //用户最近使用的小程序服务
        void getUserFrequentService();

        //喜欢
        void requestAlreadyPraise(AlreadyPraiseVideoListParams params);

        /**
         * Takes no arguments; any channel or user context must already be held by the presenter.
         */
        void requestLeaderCardData();
    }
}
