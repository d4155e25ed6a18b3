/*
 * Backs the community tab with three requests: channels, child boards and a preferred street. Each
 * requester passes its params through the inherited request method, tagged with its own logic
 * class. Both callbacks branch on that class's name. A channel failure gets its own view callback,
 * and every other error goes to the generic handler. Channel and child-board replies share
 * CommunityChannelBean, and only the street reply is checked for missing content.
 */
package com.dravator.basic.dao.presenter.community;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.community.ChildPlateLogic;
import com.dravator.basic.dao.logic.community.CommunityChannelLogic;
import com.dravator.basic.dao.logic.community.RequestSpecifyStreetLogic;
import com.dravator.basic.dao.model.params.community.CommunityChannelParams;
import com.dravator.basic.dao.model.params.community.RequestSpecifyStreetParams;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;
import com.dravator.basic.dao.model.response.community.SpecifyStreetResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.community.CommunityWrapper;

/*
*
*   社区tab
*
* */

public class CommunityPresenter extends BasePresenter<CommunityWrapper.View> implements CommunityWrapper.Presenter {

    public CommunityPresenter(Context mContext, CommunityWrapper.View mView) {
        super(mContext, mView);
    }


    @Override
    public void handleError(boolean _isConnected, String logicNName, int errorCode, String msg) {
        // Only a channel-list failure goes to the dedicated view method, so the tab can show its
        // channel-specific state. Child-board and street errors use the generic handler.
        if (TextUtils.equals(logicNName, CommunityChannelLogic.class.getName())) {
            //社区频道
            mView.setCommunityChannelErrpr();
        } else {
            mView.handleError(_isConnected, logicNName, errorCode, msg);
        }
    }

    //处理特殊逻辑
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String logicName, T baseResponse, P params) {
        // This branch calls equals on logicName itself, so it assumes the name is non-null. The
        // other branches use TextUtils.equals, which accepts null.
        if (logicName.equals(RequestSpecifyStreetLogic.class.getName())) {
            SpecifyStreetResponse response = (SpecifyStreetResponse) baseResponse;
            if (response.getInfo() != null) {
                mView.handleOptimalStreet(response.getInfo());
            } else {
                // A street reply without info is turned into an error using the reply's own
                // success flag, error code 0 and a null message. The view sees it the same way as
                // a failed request.
                mView.handleError(baseResponse._success,logicName,0,null);
            }
        } else if (TextUtils.equals(logicName, CommunityChannelLogic.class.getName())) {
            //社区频道
            CommunityChannelBean bean = ((CommunityChannelBean) baseResponse);
            // Channels and child boards both arrive as CommunityChannelBean. Only the logic name
            // decides whether the list fills the channel bar or the board bar.
            if (mView != null) mView.setCommunityChannelList(bean.getList());
        } else if (TextUtils.equals(logicName, ChildPlateLogic.class.getName())) {
            //子版块
            CommunityChannelBean bean = ((CommunityChannelBean) baseResponse);
            if (mView != null) mView.setBbsChannelList(bean.getList());
        }
    }

    /*
     * 列表数据
     * */
    @Override
    public void requestCommunityListResult(CommunityChannelParams params) {
        // Despite its name, this method asks for the channel list, because it is tagged with
        // CommunityChannelLogic.
        request(params, CommunityChannelLogic.class);
    }

    @Override
    public void requestChildPlateResult(CommunityChannelParams params) {
        // The same params type as the channel request is reused. Only the logic class differs, and
        // that is what routes the reply to setBbsChannelList.
        request(params, ChildPlateLogic.class);
    }

    @Override
    public void requestStreets(RequestSpecifyStreetParams params) {
        request(params, RequestSpecifyStreetLogic.class);
    }
}
