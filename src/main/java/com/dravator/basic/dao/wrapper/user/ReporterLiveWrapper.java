/*
 * Covers a reporter's live page: its detail, the danmaku comment list, adding and removing praise
 * and collect, and posting a comment. There are seven requests and seven view handlers, and every
 * method returns nothing, so results reach the screen only through the handlers.
 */
package com.dravator.basic.dao.wrapper.user;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.user.AddReporterCommentParams;
import com.dravator.basic.dao.model.params.user.ReporterLiveCommentListParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.ReporterLiveCommentListResponse;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract of ReporterLivePresenter and the screen it serves:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ReporterLiveWrapper {

    interface View extends IBaseView<Presenter> {

        void handleLiveDetail(MediaBean response);

        void handleDanmukuList(ReporterLiveCommentListResponse response);

        /**
         * Adding and deleting a praise both come back as NewsPraiseBean, so only the handler that
         * is called tells the two results apart.
         */
        void handleAddPrise(NewsPraiseBean response);

        void handleDelPrise(NewsPraiseBean response);

        /**
         * Collect works the same way: both directions send MediaAddCollectParams and get back
         * NewsCollectBean.
         */
        void handleAddCollect(NewsCollectBean response);

        void handleDelCollect(NewsCollectBean response);

        /**
         * A posted comment comes back only as a CommonResponse, which carries no comment of its
         * own.
         */
        void handleAddComment(CommonResponse response);
    }

    interface Presenter extends IBasePresenter {

        void addReporterLiveComment(AddReporterCommentParams params);

        void mediaAddCollect(MediaAddCollectParams params);

        void mediaAddPraise(AddPraiseParams params);

        void mediaDelCollect(MediaAddCollectParams params);

        void mediaDelPraise(AddPraiseParams params);

        void requestDanmakuList(ReporterLiveCommentListParams reporterLiveCommentListParams);

        void requestLiveDetail(MediaContentDetailParams params);
    }
}
