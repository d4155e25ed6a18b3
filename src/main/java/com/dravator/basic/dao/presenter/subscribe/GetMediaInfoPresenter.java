/*
 * Looks up a media profile by id or by code, follows or unfollows it, and loads a channel list.
 * Unlike the other presenters here, it overrides handleReply and checks each result's _success
 * flag itself. Failures go to the view's handleError with success false. The channel list skips
 * the request path and loads through a ChannelUtil callback.
 */
package com.dravator.basic.dao.presenter.subscribe;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.eltetor.ChannelUtil;
import cn.eltetor.ResultBase;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.BaseResponse2;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.DelFollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.FollowMediaLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoByCodeLogic;
import com.dravator.basic.dao.logic.subscribe.GetMediaInfoLogic;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.params.subscribe.FollowMediaParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoByCodeParams;
import com.dravator.basic.dao.model.params.subscribe.GetMediaInfoParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.subscribe.GetMediaInfoWarpper;

public class GetMediaInfoPresenter extends BasePresenter<GetMediaInfoWarpper.View> implements GetMediaInfoWarpper.Presenter {
    public GetMediaInfoPresenter( Context context,  GetMediaInfoWarpper.View view) {
        super(context, view);
    }


    @Override
    public void handleError(boolean _success, String requestLogic, int responseCode, String response) {
        mView.handleError(_success, requestLogic, responseCode, response);
    }

    @Override
    public <T extends ResultBase, P extends Parcelable> void handleReply(String requestLogic, T result, P param) {
        if (TextUtils.equals(requestLogic,GetMediaInfoLogic.class.getName())) {
            // A GetMediaInfoLogic result that is not a BaseResponse produces no callback at all.
            if (result instanceof BaseResponse) {
                BaseResponse response = (BaseResponse) result;
                if (response._success) {
                    // Success alone is not enough; the status decides the path. 601 goes to
                    // handleOtherSiteMedia, 200 to handleMediaInfo, and any other status to
                    // handleError even though _success is true.
                    if (response.status == 601) {
                        //他站媒体
                        mView.handleOtherSiteMedia((MediaBean) response);
                    }else if (response.status == 200) {
                        mView.handleMediaInfo((MediaBean) response);
                    }else {
                        mView.handleError(false,requestLogic,response._responseCode,response._response);
                    }
                }else {
                    mView.handleError(false,requestLogic,response._responseCode,response._response);
                }
            }
        }else if (TextUtils.equals(requestLogic, GetMediaInfoByCodeLogic.class.getName())) {
            // By-code lookups skip the status check: any successful reply is cast to MediaBean and
            // shown through handleMediaInfo.
            if (result._success) {
                mView.handleMediaInfo((MediaBean) result);
            }else {
                mView.handleError(false,requestLogic,result._responseCode,result._response);
            }
        }else if (TextUtils.equals(requestLogic, FollowMediaLogic.class.getName())) {
            if (result._success) {
                // Follow and unfollow both send FollowMediaParams, so only the logic class name
                // tells their replies apart.
                mView.handleAddSubscribe((CommonResponse) result);
            }else {
                mView.handleError(false,requestLogic,result._responseCode,result._response);
            }
        }else if (TextUtils.equals(requestLogic, DelFollowMediaLogic.class.getName())) {
            if (result._success) {
                mView.handleDelSubscribe((CommonResponse) result);
            }else {
                mView.handleError(false,requestLogic,result._responseCode,result._response);
            }
        }
    }

    @Override
    public void getMediaInfo(GetMediaInfoParams params) {
        request(params,GetMediaInfoLogic.class);
    }

    @Override
    public void getMediaInfoByCode(GetMediaInfoByCodeParams params) {
        request(params, GetMediaInfoByCodeLogic.class);
    }

    @Override
    public void addSubscribe(FollowMediaParams mParams) {
        request(mParams, FollowMediaLogic.class);
    }

    @Override
    public void delSubscribe(FollowMediaParams mParams) {
        request(mParams, DelFollowMediaLogic.class);

    }

    @Override
    public <T extends BaseResponse2, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P params) {
        // Adds nothing to the base behaviour; this presenter's per-logic dispatch is all in
        // handleReply.
        super.handleSuccessReply(requestLogic, result, params);

    }

    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        // The listener may run after this method returns, so mView is checked for null before the
        // callback uses it.
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult result) {
                if (mView != null)
                    mView.handleChannelListByCode(result);
            }
        });
    }

}
