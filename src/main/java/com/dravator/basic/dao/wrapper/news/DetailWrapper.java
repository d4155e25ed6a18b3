/*
 * Declares the view and presenter contract for a news detail screen. It covers fetching the
 * article and related content, praising and collecting it, loading reporters, and following or
 * unfollowing a media account. Every presenter method returns void, so outcomes reach the screen
 * only through View callbacks. The default callbacks do nothing unless a view overrides them.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.response.news.DGReporterBean;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;

import java.util.List;

public interface DetailWrapper {
    interface View extends IBaseView<Presenter> {
        void handleNewsDetailResult(NewsDetailResult result);

        void handleRelatedContent(NewsContentResult response);

        void handleAddPraise(NewsPraiseBean response);

        void handleCancelPraise(NewsPraiseBean response);

        void handleAddCollect(NewsCollectBean response);

        void handleCancelCollect(NewsCollectBean response);

        /**
         * Empty default: a view that does not override it silently discards any reporter list
         * passed in.
         */
        default void handleReporter(List<DGReporterBean> beanList) {
        }

        default void handleFollowMedia(CommonResponse result){}

        default void handleDelMedia(CommonResponse result){}
    }

    interface Presenter extends IBasePresenter {
        void requestNewsDetailResult(NewsDetailParams params);

        void requestRelatedContent(GetRelatedRecomListParams params);


        void addPraise(NewsAddPraiseParams params);

        /**
         * Takes the same params type as addPraise, so a praise and its cancel can be built from
         * one object.
         */
        void cancelPraise(NewsAddPraiseParams params);

        void addCollect(AddCollectParams params);

        void cancelCollect(CancelCollectParams params);

        void requestHtml(String url);

        void requestReporter();

        void requestFollowMedia(FollowMediaParams params);

        /**
         * Shares FollowMediaParams with requestFollowMedia, so follow and unfollow requests
         * describe the account the same way.
         */
        void requestDelMedia(FollowMediaParams params);

        void setContentType(int type);

    }
}
