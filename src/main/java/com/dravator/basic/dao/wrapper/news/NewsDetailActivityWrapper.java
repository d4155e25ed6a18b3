/*
 * Request/callback pairs for a news detail screen: detail, collect and cancel collect, praise and
 * cancel praise, and article text info. Each View callback carries only the response bean, with no
 * id or params beside it. setContentType is the one Presenter method without a View callback; it
 * takes an int and returns nothing.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.news.NewsDetailParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsDetailResult;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of NewsDetailActivityPresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface NewsDetailActivityWrapper {

    interface View extends IBaseView<Presenter> {

        void handleNewsDetailResult(NewsDetailResult newsDetailResult);

        void handleAddCollect(NewsCollectBean newsCollectBean);

        /**
         * Collect and cancel collect send different params types, AddCollectParams and
         * CancelCollectParams, but both callbacks take NewsCollectBean.
         */
        void handleCancelCollect(NewsCollectBean newsCollectBean);

        void handleAddPraise(NewsPraiseBean newsPraiseBean);

        /**
         * Add and cancel praise share NewsAddPraiseParams for requests and NewsPraiseBean for
         * replies, so only the method called tells the view which one answered.
         */
        void handleCancelPraise(NewsPraiseBean newsPraiseBean);

        void handleArticlesTxtInfo(GetArticlesTxtInfoResponse getArticlesTxtInfoResponse);
    }

    interface Presenter extends IBasePresenter {

        void requestNewsDetailResult(NewsDetailParams newsDetailParams);

        void addCollect(AddCollectParams addCollectParams);

        void cancelCollect(CancelCollectParams cancelCollectParams);

        void addPraise(NewsAddPraiseParams newsAddPraiseParams);

        void cancelPraise(NewsAddPraiseParams newsAddPraiseParams);

        /**
         * Takes a bare int; no View method reports anything back for it.
         */
        void setContentType(int contentType);

        void requestArticlesTxtInfo(GetArticlesTxtInfoParams newsDetailParams);
    }
}
