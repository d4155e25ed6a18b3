/*
 * Contract for the short video news fragment and its presenter. It covers collect and praise on
 * news, media and posts, following, banner, detail and list loading, other-site info and bind
 * data. Presenter methods take a parameter object or an id. Many View callbacks take the response
 * plus an id or the params that were sent, so the view can match a reply to the item it acted on.
 * Only the four post callbacks have empty default bodies, and every view must implement all the
 * others.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.AlreadyPraiseVideoListParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.CarouseListParams;
import com.dravator.basic.dao.model.params.news.GetNewsBySiteCodeParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.RecommendVideoListParam;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.news.StyleCardContentsParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.FollowUserParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.PostDetailResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface NewsShortVideoFragmentWrapper {


    interface View extends IBaseView<NewsShortVideoFragmentWrapper.Presenter> {

        /**
         * The businessId comes back beside the bean, so the view can tell which item a collect or
         * cancel reply answers.
         */
        public void handleAddCollect(NewsCollectBean bean, String businessId);

        public void handleCancelCollect(NewsCollectBean bean, String businessId);

        /**
         * Praise callbacks get the full NewsAddPraiseParams that was sent. Because add and cancel
         * share that type, only the callback that fires tells the view the direction.
         */
        public void handleAddPraise(NewsPraiseBean bean, NewsAddPraiseParams newsAddPraiseParams);

        public void handleCancelPraise(NewsPraiseBean bean, NewsAddPraiseParams newsAddPraiseParams);

        /**
         * Banner and list results share the NewsContentResult type, so only the callback chosen
         * tells them apart.
         */
        public void handleBannerResult(NewsContentResult result);

        public void handleNewsDetailResult(NewsDetailResult result);

        public void handleNewsListResult(NewsContentResult result);

        public void handleFollowMedia(CommonResponse response, FollowMediaParams params);

        public void handleMediaDetail(MediaBean bean);

        /**
         * Media collect callbacks take a CommonResponse plus an id string, unlike the news collect
         * callbacks, which take a NewsCollectBean plus a businessId.
         */
        public void handleMediaAddCollect(CommonResponse response, String id);

        public void handleMediaDelCollect(CommonResponse response, String id);

        /**
         * Media praise callbacks take only the bean with no id, so their arguments alone cannot
         * match a reply to one of several media items.
         */
        public void handleMediaAddPraise(NewsPraiseBean bean);

        public void handleMediaDelPraise(NewsPraiseBean bean);

        /**
         * The id comes back with the result, so results for different sites can be told apart.
         */
        public void handleOtherSiteInfo(OtherSiteResult result, String id);

        public void handleShortVideoBindDataResult(ShortVideoBindDataResult result);

        default public void handlePostDetailResult(PostDetailResult bean) {

        }

        /**
         * This callback receives FollowUserParams, while followPostUser is called with a bare
         * String id.
         */
        default public void handleFollowPost(CommonResponse response, FollowUserParams params) {

        }

        /**
         * The post praise callbacks take the id first and then the bean. Their requests,
         * postAddPraise and postDelPraise, use AddPraiseParams, the same type as the media praise
         * requests.
         */
        default public void handlePostAddPraise(String id, NewsPraiseBean bean) {

        }

        default public void handlePostDelPraise(String id, NewsPraiseBean bean) {

        }
    }

    interface Presenter extends IBasePresenter {
        public void addCollect(AddCollectParams params);

        public void cancelCollect(CancelCollectParams params);

        public void addPraise(NewsAddPraiseParams params);

        public void cancelPraise(NewsAddPraiseParams params);

        public void requestBannerResult(CarouseListParams carouseListParams);

        public void requestNewsDetailResult(NewsDetailParams params);

        public void requestNewsListResult(NewsContentListParams params);

        public void requestFollowMedia(FollowMediaParams params);

        public void requestMediaDetail(MediaContentDetailParams params);

        public void mediaAddCollect(MediaAddCollectParams params);

        public void mediaDelCollect(MediaAddCollectParams params);

        public void mediaAddPraise(AddPraiseParams params);

        public void mediaDelPraise(AddPraiseParams params);

        public void requestOtherSiteInfo(OtherSiteParams params);

        public void requestAlreadyPraise(AlreadyPraiseVideoListParams params);

        public void requestRecommendVideoList(RecommendVideoListParam params);

        public void requestShareNewsListResult(GetNewsBySiteCodeParams params);

        void requestStyleCardContents(StyleCardContentsParams params);

        /**
         * handleShortVideoBindDataResult is the only View callback that takes
         * ShortVideoBindDataResult.
         */
        void requestVideoBindData(ShortVideoParams params);

        /**
         * This request reuses NewsDetailParams, the type requestNewsDetailResult takes, while View
         * has separate callbacks for PostDetailResult and NewsDetailResult.
         */
        void requestPostDetail(NewsDetailParams params);

        void followPostUser(String id);

        void postAddPraise(AddPraiseParams params);

        void postDelPraise(AddPraiseParams params);
    }

}
