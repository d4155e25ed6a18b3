/*
 * Declares the contract for a live-appointment list. The presenter loads live items by column page
 * or by state and books or cancels appointments. The view receives the list and the affected row
 * position.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveAppointWrapper {
    interface View extends IBaseView<Presenter> {
        void handleLiveResult(NewsContentResult result);

        /**
         * Only the list position comes back, so the presenter must carry pos from doAdvance or
         * cancelAdvance through to these calls. The defaults do nothing.
         */
        default void handleDoAdvance(int pos) {
        }

        default void handleCancelAdvance(int pos) {

        }

        default  void  handleLiveMergeResult(NewsLiveMergeData result){}
    }


    interface Presenter extends IBasePresenter {
        void requestLiveList(int columnId, int pageNum, int pageSize, int isactivity);

        void requestLiveListByState(int isactivity);

        //预约
        void doAdvance(String liveId,int pos);

        //取消预约
        void cancelAdvance(String liveId,int pos);

    }
}
