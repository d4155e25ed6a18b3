/*
 * Connects the subscription recommendation screen's view to network requests. Each request method
 * hands a params object and a logic class to the inherited request call. handleSuccessReply later
 * matches the reply's logic name against those same classes, casts the result and calls the
 * matching view handler. Errors go straight to the view. Channel lists are the exception: they are
 * loaded through ChannelUtil with their own listener instead of request.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;

import cn.eltetor.ChannelUtil;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.RequestGroupListByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.RequestGroupMediaListByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.RequestRecommendListLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetGroupListByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.MediaItemListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaGroupListResult;
import com.dravator.basic.dao.model.response.subscribe.SubscribeRecommendListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.SubscribeRecommendListWrapper;

public class SubscribeRecommendListPresenter extends BasePresenter<SubscribeRecommendListWrapper.View> implements SubscribeRecommendListWrapper.Presenter{
    /**
     * The context and mView used below are not declared here; they are held by the base class from
     * this call.
     */
    public SubscribeRecommendListPresenter(Context context, SubscribeRecommendListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {

        // Forwards every failure unchanged, so the view uses logicName to tell which of the
        // requests failed.
        mView.handleError(_success,logicName,errorCode,errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

        // Compares requestLogic with each logic class's fully qualified name, and a name matching
        // none of the five branches is dropped with no view call. Recommended lists and group
        // media lists both arrive as SubscribeRecommendListResult, told apart only by the logic
        // name.
        if (RequestRecommendListLogic.class.getName().equals(requestLogic)){
            mView.handleRecommendListResult((SubscribeRecommendListResult) result);
        }else if (FollowMediaLogic.class.getName().equals(requestLogic)){
            mView.handleAddSubscribe((CommonResponse) result);
        }else if (DelFollowMediaLogic.class.getName().equals(requestLogic)){
            mView.handleDelSubscribe((CommonResponse) result);
        }else if (RequestGroupMediaListByCodeLogic.class.getName().equals(requestLogic)){
            mView.handleGroupMediaListByCode((SubscribeRecommendListResult) result);
        }else if (RequestGroupListByCodeLogic.class.getName().equals(requestLogic)){
            mView.handleGroupListByCode((MediaGroupListResult) result);
        }
    }


    @Override
    public void requestRecommendList() {
        // Uses the request overload without a params object, so the recommendation list depends on
        // no caller input.
        request(RequestRecommendListLogic.class);
    }

    @Override
    public void requestAddSubscribe(FollowMediaParams params) {
        // Follow and unfollow share FollowMediaParams; only the logic class decides whether the
        // reply reaches handleAddSubscribe or handleDelSubscribe.
        request(params,FollowMediaLogic.class);
    }

    @Override
    public void requestDelSubscribe(FollowMediaParams params) {
        request(params, DelFollowMediaLogic.class);
    }

    @Override
    public void requestGroupList(GetGroupListByCodeParams params) {

        // The reply comes back through handleSuccessReply as a MediaGroupListResult for
        // handleGroupListByCode.
        request(params,RequestGroupListByCodeLogic.class);
    }

    @Override
    public void requestGroupMediaList(MediaItemListParams params) {

        request(params, RequestGroupMediaListByCodeLogic.class);
    }

    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        // Bypasses request and handleSuccessReply: ChannelUtil loads the list and reports through
        // its own listener, so this result never passes through the dispatch above.
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult channelListResult) {
                // The null check keeps a late listener call from failing when no view is held.
                if(mView != null){
                    mView.handleChannelListByCode(channelListResult);
                }
            }
        });
    }

}
