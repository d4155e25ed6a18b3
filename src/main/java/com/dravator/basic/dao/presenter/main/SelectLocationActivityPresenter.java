/*
 * Loads the channel list for the location picker through ChannelUtil.loadChannelList and hands the
 * result to the view. Errors reported to the presenter are forwarded unchanged to the view's
 * handleError.
 */
package com.dravator.basic.dao.presenter.main;

import android.content.Context;

import cn.eltetor.ChannelUtil;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.SelectLocationActivityWrapper;

public class SelectLocationActivityPresenter
        extends BasePresenter<SelectLocationActivityWrapper.View>
        implements SelectLocationActivityWrapper.Presenter {

    public SelectLocationActivityPresenter(Context context, SelectLocationActivityWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }


    @Override
    public void requestChannelListByCode(ChannelListParams params) {
        // The anonymous listener captures this presenter, so the reply goes to whatever mView
        // holds when onLoaded runs. Delivery is skipped if mView is null by then.
        ChannelUtil.loadChannelList(context, params, new ChannelUtil.OnChannelPreloadListener() {
            @Override
            public void onLoaded(ChannelListResult channelListResult) {
                if (null != mView) {
                    mView.handleChannelListByCode(channelListResult);
                }
            }
        });
    }
}
