/*
 * Declares the contract for the newer live programme list. The presenter fetches lists by column
 * id, state, channel code or search params and books appointments. The view receives list results,
 * merged data and appointment outcomes.
 */
package com.dravator.basic.dao.wrapper.news;

import com.dravator.basic.dao.model.params.live.LiveNewSearchListParams;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.model.response.news.NewsLiveMergeData2;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

//新直播 节目单列表
public interface LiveNewAppointWrapper {
    interface View extends IBaseView<Presenter> {
        void handleLiveResult(NewsLiveContentResult result);

        /**
         * Both pos and type are handed back from doAdvance's arguments; the default ignores them.
         */
        default void handleDoAdvance(int pos, int type) {
        }


        default void handleLiveMergeResult(NewsLiveMergeData2 result) {
        }
    }


    /**
     * The in-room recommendation and programme list requests have empty defaults. A presenter that
     * does not override them makes no request and triggers no view callback.
     */
    interface Presenter extends IBasePresenter {
        void requestLiveList(int columnId, int pageNum, int pageSize, int isactivity);

        //  按状态获取直播列表
        void requestLiveListByState(int isactivity);

        //  列表 接口
        void requestChannelLiveList(String columnCode, int pageNum, int pageSize, int showLive, int isFilter);
        //  列表 搜索
        void requestSearchLiveList(LiveNewSearchListParams params);

        //  直播间内  推荐
        default void requestColumnPreviewLive(String columnCode, int pageNum){}
        // 直播间 节目单列表
        default void requestColumnLiveListByCode(String columnCode, int pageNum){}

        //预约
        void doAdvance(String liveId, int pos, int type);

    }
}
