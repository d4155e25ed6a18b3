/*
 * Recommendation and media group contract: the recommended list, channels by code, group lists,
 * media within a group, and batch subscribe and unsubscribe. Presenter requests and View callbacks
 * appear in the same order, one callback per request, and all View methods are abstract.
 */
package com.dravator.basic.dao.wrapper.subscribe;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.wrapper.IBasePresenter;
import com.dravator.basic.dao.wrapper.IBaseView;

/**
 * <pre>
 * 订阅  访问 默认数据的接口 服务端管理获取的推荐号  （热点发现）
 * </pre>
 */

public interface SubscribeRecommendListWrapper {

    /**
     * handleRecommendListResult and handleGroupMediaListByCode both take
     * SubscribeRecommendListResult, so one result type serves both the recommended list and a
     * group's media list.
     */
    interface View extends IBaseView<SubscribeRecommendListWrapper.Presenter> {
        /*推荐列表*/
        void handleRecommendListResult(SubscribeRecommendListResult result);
        /*通过code 获取频道列表*/
        void handleChannelListByCode(ChannelListResult result);
        /*获取媒体组列表*/
        void handleGroupListByCode(MediaGroupListResult result);
        /*通过组id获取媒体列表*/
        void handleGroupMediaListByCode(SubscribeRecommendListResult result);
        /*媒体组 批量添加订阅*/
        void handleAddSubscribe(CommonResponse response);
        /*媒体组 批量取消订阅*/
        void handleDelSubscribe(CommonResponse response);
    }

    /**
     * requestAddSubscribe and requestDelSubscribe take the same FollowMediaParams, so the
     * direction of the change comes from which method is called, not from the parameters.
     */
    interface Presenter extends IBasePresenter {
        /*推荐列表*/
        void requestRecommendList();
        /*通过code 获取频道列表*/
        void requestChannelListByCode(ChannelListParams params);
        /*获取媒体组列表*/
        void requestGroupList(GetGroupListByCodeParams params);
        /*通过组id获取媒体列表*/
        void requestGroupMediaList(MediaItemListParams params);
        /*媒体组 批量添加订阅*/
        void requestAddSubscribe(FollowMediaParams params);
        /*媒体组 批量取消订阅*/
        void requestDelSubscribe(FollowMediaParams params);
    }
}
