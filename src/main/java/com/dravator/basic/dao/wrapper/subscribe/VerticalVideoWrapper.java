/*
 * Short-video contract for a live page. It covers news detail, collect, praise, comment results,
 * media follow, pai deletion, media praise, media content detail and media collect. Every View
 * method is abstract. Presenter also has setContentType, which takes an int and has no matching
 * View callback.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.DeletePaiPaiParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * <pre>
 *  直播页面的 短视频
 * </pre>
 */

public interface VerticalVideoWrapper {

    interface View extends IBaseView<Presenter> {
        void handleNewsDetailResult(NewsDetailResult result);
        void  handleAddCollect(NewsCollectBean bean);
        void  handleCancelCollect(NewsCollectBean bean);
        void  handleAddPraise(NewsPraiseBean bean);
        void  handleCancelPraise(NewsPraiseBean bean);
        void  handleAddComment(CommonResponse commonResponse);


        void handleFollowMedia(CommonResponse response, FollowMediaParams params);
        void handleDeletePai(CommonResponse response);

        /**
         * Media praise callbacks take NewsPraiseBean, the same type as the news praise callbacks
         * above.
         */
        void handleMediaAddPraise(NewsPraiseBean bean);
        void handleMediaDelPraise(NewsPraiseBean bean);

        void handleMediaContentDetail(MediaBean bean);

    }

    interface Presenter extends IBasePresenter {
        void requestNewsDetailResult(NewsDetailParams params);
        void addCollect(AddCollectParams params);
        void cancelCollect(CancelCollectParams params);
        void addPraise(NewsAddPraiseParams params);
        void cancelPraise(NewsAddPraiseParams params);

        /**
         * setContentType is the only Presenter method here that takes a bare int rather than a
         * parameter object.
         */
        void setContentType(int contentType);
        void requestFollowMedia(FollowMediaParams params);
        void deletePaiPai(DeletePaiPaiParams params);
        void requestMediaContentDetail(MediaContentDetailParams params);


        /**
         * Two pairs of media praise methods share AddPraiseParams: requestMediaAddPraise with
         * mediaAddPraise, and mediaDelPraise with requestMediaDelPraise. View has only
         * handleMediaAddPraise and handleMediaDelPraise.
         */
        void requestMediaAddPraise(AddPraiseParams params);
        void mediaAddPraise(AddPraiseParams params);
        void mediaDelPraise(AddPraiseParams params);
        void requestMediaDelPraise(AddPraiseParams params);

        /**
         * Both media collect requests take MediaAddCollectParams, so adding and removing differ
         * only by method.
         */
        void requestMediaAddCollect(MediaAddCollectParams params);
        void requestMediaDelCollect(MediaAddCollectParams params);

    }
}
