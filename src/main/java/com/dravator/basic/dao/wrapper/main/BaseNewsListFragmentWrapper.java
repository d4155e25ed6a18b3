/*
 * Declares the contract between a news list fragment and its presenter for subscribe, collect,
 * praise and follow actions on list items. Presenter methods take parameter objects or a bare user
 * id, and View callbacks receive the response bean. The two subscribe callbacks also get back the
 * FollowMediaParams that were sent, which lets the view match a response to the item it acted on.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.news.AddCollectParams;
import com.dravator.basic.dao.model.params.news.CancelCollectParams;
import com.dravator.basic.dao.model.params.news.NewsAddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsNRRPraiseData;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface BaseNewsListFragmentWrapper {

    interface View extends IBaseView<Presenter> {
        public void handleAddSubscribe(CommonResponse response, FollowMediaParams params);

        public void handleDelSubscribe(CommonResponse response, FollowMediaParams params);

        public void handleAddCollect(NewsCollectBean bean);

        public void handleCancelCollect(NewsCollectBean bean);

        public void handleAddPraise(NewsPraiseBean bean);

        public void handleCancelPraise(NewsPraiseBean bean);

        /**
         * The body is empty by default, and operateType arrives as a plain String whose allowed
         * values this contract does not fix.
         */
        default public void handleAddPraiseByUser(NewsNRRPraiseData bean, String operateType) {

        }

        /**
         * The body is empty by default, and it gets only the CommonResponse with no user id, so
         * its arguments cannot say which user a reply is for.
         */
        default public void handleFollowUser(CommonResponse bean) {

        }
    }

    interface Presenter extends IBasePresenter {
        public void requestAddSubscribe(FollowMediaParams params);

        public void requestDelSubscribe(FollowMediaParams params);

        public void addCollect(AddCollectParams params);

        public void cancelCollect(CancelCollectParams params);

        /**
         * addPraise and cancelPraise share NewsAddPraiseParams, so the method called, not the
         * params object, decides whether praise is added or removed.
         */
        public void addPraise(NewsAddPraiseParams params);

        public void cancelPraise(NewsAddPraiseParams params);

        /**
         * Add and delete use the same MediaAddCollectParams type, just as mediaAddPraise and
         * mediaDelPraise share AddPraiseParams, so the direction comes only from the method
         * chosen.
         */
        public void requestMediaAddCollect(MediaAddCollectParams params);

        public void requestMediaDelCollect(MediaAddCollectParams params);

        public void mediaAddPraise(AddPraiseParams params);

        public void mediaDelPraise(AddPraiseParams params);

        public void subscribeUser(String userId);

        public void cancelSubscribeUser(String userId);
    }

}
