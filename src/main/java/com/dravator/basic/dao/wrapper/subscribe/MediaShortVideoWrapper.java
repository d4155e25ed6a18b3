/*
 * View and presenter contract for short videos. It covers news detail, news collect and praise,
 * media follow, detail, collect and praise, media news lists, pai posts, other-site info and video
 * bind data. Add and cancel actions on Presenter are separate methods, and View has separate add
 * and cancel callbacks for them. Each method returns void, so no outcome is returned to the
 * caller.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.alrecord.GetMyPaipaiParams;
import com.dravator.basic.dao.model.params.alrecord.PublishPaipaiParams;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.news.OtherSiteParams;
import com.dravator.basic.dao.model.params.news.ShortVideoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.subscribe.ObtainAllPaiParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.news.OtherSiteResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

//重力播放的小视频
public interface MediaShortVideoWrapper {
    interface View extends IBaseView<Presenter> {
        void handleNewsDetailResult(NewsDetailResult result);
        /**
         * The collect callbacks take an article id beside the bean, unlike the praise callbacks
         * below, which take only the bean.
         */
        void  handleAddCollect(NewsCollectBean bean, String articleId);
        void  handleCancelCollect(NewsCollectBean bean, String articleId);
        void  handleAddPraise(NewsPraiseBean bean);
        void  handleCancelPraise(NewsPraiseBean bean);


        /**
         * handleFollowMedia receives a FollowMediaParams next to the response. This is the same
         * parameter type taken by both requestFollowMedia and requestDelMediaFollow.
         */
        void handleFollowMedia(CommonResponse response, FollowMediaParams params);
        void handleMediaDetail(MediaBean mediaBean);
        void handleDelMedia(CommonResponse response);
        /**
         * The media collect callbacks take a name string with the response rather than a bean.
         */
        void handleMediaAddCollect(CommonResponse response,String addMediaName);
        void handleMediaDelCollect(CommonResponse response,String addMediaName);
        void handleMediaAddPraise(NewsPraiseBean bean);
        void handleMediaDelPraise(NewsPraiseBean bean);

        //派派 关注的 全部的 自己的
        void handlePublishPaiPai(CommonResponse response);
        void handleDeletePai(CommonResponse response);
        void handlePaiList(NewsContentResult result);

        void handleShortVideoBindDataResult(ShortVideoBindDataResult result);
         void handleOtherSiteInfo(OtherSiteResult result,String from);
    }
    interface Presenter extends IBasePresenter {
        void requestNewsDetailResult(NewsDetailParams params);
        void addCollect(AddCollectParams params);
        void cancelCollect(CancelCollectParams params);
        /**
         * addPraise and cancelPraise share NewsAddPraiseParams, and collect uses AddCollectParams
         * and CancelCollectParams. The news actions therefore use parameter types separate from
         * the media actions below.
         */
        void addPraise(NewsAddPraiseParams params);
        void cancelPraise(NewsAddPraiseParams params);


        void requestFollowMedia(FollowMediaParams params);
        void requestDelMediaFollow(FollowMediaParams params);
        void requestMediaDetail(MediaContentDetailParams params);
        /**
         * mediaAddCollect and mediaDelCollect both take MediaAddCollectParams, and the two media
         * praise calls both take AddPraiseParams. Add and remove differ by method, not by
         * parameter type.
         */
        void mediaAddCollect(MediaAddCollectParams params);
        void mediaDelCollect(MediaAddCollectParams params);
        void mediaAddPraise(AddPraiseParams params);
        void mediaDelPraise(AddPraiseParams params);

        void requestMediaNewsList(GetContentListByTypeParams listByTypeParams);

        //派派
        void requestAllPaiList(ObtainAllPaiParams params);
        /**
         * requestAllPaiList and requestMyPaiList take different parameter types,
         * ObtainAllPaiParams and GetMyPaipaiParams. View has a single handlePaiList callback
         * taking NewsContentResult.
         */
        void requestMyPaiList(GetMyPaipaiParams myPaipaiParams);
        void deletePaiPai(DeletePaiPaiParams params);
        void publishPaiPai(PublishPaipaiParams params);


        void requestOtherSiteInfo(OtherSiteParams siteParams);
        void requestVideoBindData(ShortVideoParams params);
    }
}
