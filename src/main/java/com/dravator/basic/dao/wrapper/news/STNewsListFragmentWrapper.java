/*
 * Declares the contract for a live list fragment. The presenter fills an existing
 * NewsContentResult by state and books appointments. Both view callbacks are empty defaults, so an
 * unimplemented one drops the result.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface STNewsListFragmentWrapper {

    interface View extends IBaseView<Presenter> {

        default void handleLiveResult(NewsContentResult result, int pos) {
        }

        default void handleDoAdvance(int pos,int type) {}

    }


    interface Presenter extends IBasePresenter {
        void requestLiveListByState(NewsContentResult result);

        //预约
        void doAdvance(String liveId, int pos, int type);

    }
}
