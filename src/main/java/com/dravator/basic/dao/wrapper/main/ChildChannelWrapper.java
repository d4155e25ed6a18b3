package com.dravator.basic.dao.wrapper.main;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between ChildChannelFragment and ChildChannelPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface ChildChannelWrapper {

    interface View extends IBaseView<Presenter> {

        void handleChannelListByCode(ChannelListResult channelListResult);
    }

    interface Presenter extends IBasePresenter {

        void requestChannelListByCode(ChannelListParams channelListParams);
    }
}
