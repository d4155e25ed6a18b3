/*
 * Sets the contract for a leader page, where the presenter loads a paged leader list, channels by
 * code and news content. The view receives each result through a callback whose default body does
 * nothing.
 */
package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.news.NewsContentListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.main.LeaderListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

public interface LeaderWrapper {

    interface View extends IBaseView<Presenter> {
        default void handleLeaderList(LeaderListResult result) {
        }

        default void handleChannelListByCode(ChannelListResult result) {
        }

        /**
         * The callback takes a plain int action rather than a result bean, and this contract does
         * not define what each value means.
         */
        default void handleChannelType(int action) {

        }

        default void handleNewsListResult(NewsContentResult result) {

        }


    }

    interface Presenter extends IBasePresenter {
        /**
         * last and pageSize are plain ints with no range rules here, so any bounds checking rests
         * with the implementing presenter.
         */
        void requestLeaderList(int last, int pageSize);

        void requestChannelListByCode(ChannelListParams channelListParams);

        /**
         * 加载栏目类型
         */
        default void requestFirstLeaderChannel() {

        }

        void requestNewsData(NewsContentListParams params);
    }

}
