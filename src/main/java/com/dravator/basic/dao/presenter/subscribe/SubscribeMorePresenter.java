/*
 * Follows and unfollows media, loads media groups by code and loads the media inside a group, each
 * by passing params and a logic class to request. Successful replies are dispatched by logic name
 * to view callbacks. Follow and unfollow replies also hand back the params that were sent, so the
 * view can tell which media the result belongs to. The group replies pass only the result.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.RequestGroupListByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.RequestGroupMediaListByCodeLogic;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeMoreWrapper;

public class SubscribeMorePresenter extends BasePresenter<SubscribeMoreWrapper.View> implements SubscribeMoreWrapper.Presenter {
    public SubscribeMorePresenter(Context context, SubscribeMoreWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean bais, String url, int code, String errMsg) {
        mView.handleError(bais, url, code, errMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T result, P params) {
        if (FollowMediaLogic.class.getName().equals(logicName)) {
            // The params argument is cast to FollowMediaParams, so this branch relies on the
            // request having been issued with that type, as requestAddSubscribe does. Any other
            // type raises a ClassCastException.
            FollowMediaParams _params = (FollowMediaParams) params;
            mView.handleAddSubscribe((CommonResponse) result,_params);
        } else if (DelFollowMediaLogic.class.getName().equals(logicName)) {
            FollowMediaParams _params = (FollowMediaParams) params;
            mView.handleDelSubscribe((CommonResponse) result,_params);
        } else if (RequestGroupListByCodeLogic.class.getName().equals(logicName)) {
            mView.handleGroupListByCode((MediaGroupListResult) result);
        }else if(RequestGroupMediaListByCodeLogic.class.getName().equals(logicName)){
            mView.handleGroupMediaListByCode((SubscribeRecommendListResult) result);
        }
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams params) {
        request(params, FollowMediaLogic.class);
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestGroupListByCode(GetGroupListByCodeParams params) {
        request(params, RequestGroupListByCodeLogic.class);
    }

    @Override
    public void requestGroupMediaList(MediaItemListParams params) {
        request(params,RequestGroupMediaListByCodeLogic.class);
    }
}
