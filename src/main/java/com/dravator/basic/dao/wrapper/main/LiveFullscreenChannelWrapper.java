/*
 * Contract for a fullscreen live channel screen: the presenter fetches the channel list with no
 * arguments and a column's live items from ChannelLiveListparams. Both View callbacks have empty
 * default bodies.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ChannelLiveListparams;
import com.dravator.basic.dao.model.response.LiveChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsLiveContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LiveFullscreenChannelWrapper {

    interface View extends IBaseView<Presenter> {

        default void handleChannelList(LiveChannelListResult result) {

        }

        /**
         * This callback receives a NewsLiveContentResult, not the LiveChannelListResult that
         * handleChannelList takes.
         */
        default void handleChannelListById(NewsLiveContentResult result) {

        }
    }

    interface Presenter extends IBasePresenter {
        void requestChannelList();

        void requestColumnLiveList(ChannelLiveListparams params);

    }

}
