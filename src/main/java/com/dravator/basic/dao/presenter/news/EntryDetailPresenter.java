/*
 * Requests an entry's detail and a vote timestamp through the inherited request method, then
 * routes the replies, matched by logic class name in handleReply, to the EntryDetailWrapper.View.
 * A detail reply counts as success only when _success is true and status is 200; otherwise it goes
 * to handleError with either the server's status and msg or the transport code and raw response.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import cn.eltetor.ResultBase;

import com.dravator.basic.dao.logic.news.RequestEntryDetailLogic;
import com.dravator.basic.dao.logic.news.RequestEntryTimeStampLogic;
import com.dravator.basic.dao.model.params.news.EntryDetailParams;
import com.dravator.basic.dao.model.response.news.EntryDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.EntryDetailWrapper;

public class EntryDetailPresenter extends BasePresenter<EntryDetailWrapper.View> implements EntryDetailWrapper.Presenter {

    public EntryDetailPresenter(Context context, EntryDetailWrapper.View view){
        super(context, view);
    }

    @Override
    public void requestEntryDetailResult(EntryDetailParams params) {
        request(params, RequestEntryDetailLogic.class);
    }

    @Override
    public void requestVoteTimeStamp() {
        // This request passes only the logic class, with no params object.
        request(RequestEntryTimeStampLogic.class);
    }

    @Override
    public void handleError(boolean _success, String requestUrl, int _responseCode, String _response) {
        mView.handleError(_success, requestUrl,_responseCode, _response);
    }

    @Override
    public <T extends ResultBase, P extends Parcelable> void handleReply(String requestLogic, T result, P param) {
        if(RequestEntryDetailLogic.class.getName().equals(requestLogic)){
            EntryDetailResult mEntryDetailResult = (EntryDetailResult) result;
            if(mEntryDetailResult._success && mEntryDetailResult.status == 200){
                mView.handleEntryDetailResult(mEntryDetailResult);
            }else if(mEntryDetailResult.status == 500 || mEntryDetailResult.status == 404){
                mView.handleError(false, requestLogic, mEntryDetailResult.status, mEntryDetailResult.msg);
            }else{
                // Any other failure, including _success false with status 200, reports the
                // transport code and raw response.
                mView.handleError(false, requestLogic, mEntryDetailResult._responseCode, mEntryDetailResult._response);
            }
        }else if(RequestEntryTimeStampLogic.class.getName().equals(requestLogic)){
            // Only the transport flag _success is checked for the timestamp, and no status field
            // is read.
            if(result._success){
                mView.handleEntryTimeStamp((TimeStampResult) result);
            }else{
                mView.handleError(false, requestLogic, result._responseCode, result._response);
            }

        }
    }
}
