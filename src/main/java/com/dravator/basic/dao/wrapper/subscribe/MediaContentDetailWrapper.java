/*
 * Joins a View of nine handlers to a Presenter of nine void requests through IBaseView<Presenter>.
 * Many requests come in add and delete pairs that share one params type, with the View giving each
 * half its own handler.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between MediaNewsDetailActivity and MediaContentDetailPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface MediaContentDetailWrapper {

    interface View extends IBaseView<Presenter> {

        void handleArticlesTxtInfo(GetArticlesTxtInfoResponse result);

        void handleContentDetail(MediaBean result);

        /**
         * Add and delete praise both deliver NewsPraiseBean, so the handler called is what tells
         * them apart.
         */
        void handleAddPraise(NewsPraiseBean newsPraiseBean);

        void handleDelPraise(NewsPraiseBean newsPraiseBean);

        /**
         * Collect follows the same pattern with NewsCollectBean; both collect requests take
         * MediaAddCollectParams.
         */
        void handleAddCollect(NewsCollectBean result);

        void handleDelCollect(NewsCollectBean result);

        /**
         * Following and removing a media both take FollowMediaParams, and both handlers take a
         * plain CommonResponse.
         */
        void handleFollowMedia(CommonResponse result);

        void handleDelMedia(CommonResponse result);

        /**
         * Gets NewsContentResult, a news-package type, although the related-content request below
         * takes params from the module_uar package.
         */
        void handleRelatedContent(NewsContentResult newsContentResult);
    }

    interface Presenter extends IBasePresenter {

        void requestContentDetail(MediaContentDetailParams params);

        void mediaAddPraise(AddPraiseParams param);

        void mediaDelPraise(AddPraiseParams param);

        void mediaAddCollect(MediaAddCollectParams param);

        void mediaDelCollect(MediaAddCollectParams param);

        void requestFollowMedia(FollowMediaParams param);

        /**
         * The article text request takes news-package params while its neighbours use
         * subscribe-package ones.
         */
        void requestArticlesTxtInfo(GetArticlesTxtInfoParams param);

        void requestDelMedia(FollowMediaParams params);

        void requestRelatedContent(GetRelatedRecomListParams getRelatedRecomListParams);
    }
}
