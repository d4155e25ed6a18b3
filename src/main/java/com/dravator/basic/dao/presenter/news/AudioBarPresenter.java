/*
 * Fetches an article's text info and a channel's EPG for an audio bar view. Each request method
 * hands its params to the base request with one logic class, and handleSuccessReply routes a reply
 * by comparing the logic name with those class names. Errors go to the view as they arrive.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.GetArticlesTxtInfoLogic;
import com.dravator.basic.dao.logic.rtf.RequestEPGLogic;
import com.dravator.basic.dao.model.params.news.GetArticlesTxtInfoParams;
import com.dravator.basic.dao.model.params.rft.EPGParams;
import com.dravator.basic.dao.model.response.news.GetArticlesTxtInfoResponse;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.AudioBarWrapper;

public class AudioBarPresenter extends BasePresenter<AudioBarWrapper.View> implements AudioBarWrapper.Presenter {

    public AudioBarPresenter(Context context, AudioBarWrapper.View mView) {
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
        // The two checks are separate ifs, but a name can match at most one class, so at most one
        // view method runs; an unknown name does nothing.
        if (GetArticlesTxtInfoLogic.class.getName().equals(requestLogic)) {
            mView.handleArticlesTxtInfoResult((GetArticlesTxtInfoResponse) results);
        }
        if (RequestEPGLogic.class.getName().equals(requestLogic)) {
            // The channel id is read from the params that came back with the reply, so the view
            // learns which channel the EPG belongs to; params of any other type throw
            // ClassCastException.
            mView.handleEPGResult(((EPGParams) params).getChannelId(), (EPGResult) results);
        }
    }


    @Override
    public void requestArticlesTxtInfo(GetArticlesTxtInfoParams params) {
        request(params, GetArticlesTxtInfoLogic.class);
    }

    @Override
    public void requestEPG(EPGParams params) {
        request(params, RequestEPGLogic.class);
    }
}
