/*
 * Joins a View of five handlers to a Presenter of five void requests through IBaseView<Presenter>;
 * every outcome reaches the screen via a callback.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * Contract between AQMediaDetailActivity, MediaDetailActivity and GetMediaInfoPresenter:
 * the requests the screen makes, and the results the presenter hands back to it.
 */
public interface GetMediaInfoWarpper {

    interface View extends IBaseView<Presenter> {

        /**
         * Both this and handleMediaInfo take MediaBean, so the two media lookups below can only be
         * told apart by which handler fires.
         */
        void handleOtherSiteMedia(MediaBean response);

        void handleMediaInfo(MediaBean response);

        void handleAddSubscribe(CommonResponse result);

        void handleDelSubscribe(CommonResponse result);

        void handleChannelListByCode(ChannelListResult result);
    }

    interface Presenter extends IBasePresenter {

        void getMediaInfo(GetMediaInfoParams params);

        void getMediaInfoByCode(GetMediaInfoByCodeParams params);

        /**
         * Add and delete take the same FollowMediaParams; the View has separate handlers for them,
         * each taking a CommonResponse.
         */
        void addSubscribe(FollowMediaParams mParams);

        void delSubscribe(FollowMediaParams mParams);

        /**
         * Takes params from the main package rather than subscribe; its result type,
         * ChannelListResult, is taken only by handleChannelListByCode.
         */
        void requestChannelListByCode(ChannelListParams params);
    }
}
