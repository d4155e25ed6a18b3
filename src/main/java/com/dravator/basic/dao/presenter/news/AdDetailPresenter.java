/*
 * Requests ad detail through AdDetailLogic and passes the reply to the view. requestAdDetail hands
 * the params to the base request together with that logic class. A success reply whose logic name
 * matches the class is cast to ADDetailResponse for the view, and errors reach the view unchanged.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.live.AdDetailLogic;
import com.dravator.basic.dao.model.params.live.LiveAdListParams;
import com.dravator.basic.dao.model.response.live.ADDetailResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.AdDetailWrapper;

public class AdDetailPresenter extends BasePresenter<AdDetailWrapper.View> implements AdDetailWrapper.Presenter {

    public AdDetailPresenter(Context context, AdDetailWrapper.View mView) {
        super(context, mView);
    }

    /**
     * @param _success    请求结果，true：表示成功 false:表示失败
     * @param logicName   发起请求的Logic名称
     * @param errorCode   错误代码
     * @param errorString 具体错误信息
     */
    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorString) {
        mView.handleError(_success, logicName, errorCode, errorString);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T results, P params) {
        // Replies from any other logic are ignored; TextUtils.equals returns false rather than
        // throwing when requestLogic is null.
        if (TextUtils.equals(requestLogic, AdDetailLogic.class.getName())) {
            mView.handleDetail((ADDetailResponse) results);
        }
    }

    @Override
    public void requestAdDetail(LiveAdListParams params) {
        request(params, AdDetailLogic.class);
    }

}
