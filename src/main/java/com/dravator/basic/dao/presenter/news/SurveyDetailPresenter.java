/*
 * Loads a survey's detail and a timestamp for a survey view. It overrides handleReply, which
 * receives every reply as a ResultBase, failed or not. The method first keeps only BaseResponse
 * replies. Then, for each of its two logic classes, it separates transport failures from server
 * statuses before calling the view.
 */
package com.dravator.basic.dao.presenter.news;

import android.content.Context;
import android.os.Parcelable;

import cn.eltetor.ResultBase;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.news.RequestSurveyDetailLogic;
import com.dravator.basic.dao.logic.news.RequestSurveyTimeStampLogic;
import com.dravator.basic.dao.model.params.news.SurveyDetailParams;
import com.dravator.basic.dao.model.response.news.SurveyDetailResult;
import com.dravator.basic.dao.model.response.news.TimeStampResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.news.SurveyDetailWrapper;

public class SurveyDetailPresenter extends BasePresenter<SurveyDetailWrapper.View> implements SurveyDetailWrapper.Presenter {
    public SurveyDetailPresenter(Context context, SurveyDetailWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void requestSurveyDetailResult(SurveyDetailParams params) {
        request(params, RequestSurveyDetailLogic.class);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int _canonicalErrorCode, String _response) {
        mView.handleError(_success, requestLogic, _canonicalErrorCode, _response);
    }

    @Override
    public <T extends ResultBase, P extends Parcelable> void handleReply(String requestLogic, T response, P param) {
        // Replies that are not a BaseResponse are dropped without reaching the view.
        if (response instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) response;
            if (RequestSurveyDetailLogic.class.getName().equals(requestLogic)) {
                if (baseResponse._success) {
                    int status = baseResponse.status;
                    // Only status 200 yields a result. Every other status, including 404 and 500,
                    // reaches handleError with _success true and the server's msg; for example,
                    // status 404 with msg "not found" gives handleError(true, requestLogic, 404,
                    // "not found").
                    switch (status) {
                        case 200:
                            mView.handleSurveyDetailResult((SurveyDetailResult) baseResponse);
                            break;
                        case 500:
                        case 404:
                            mView.handleError(true, requestLogic, status, baseResponse.msg);
                            break;
                        default:
                            mView.handleError(true, requestLogic, status, baseResponse.msg);
                    }
                } else {
                    // With _success false the server status is not consulted, and the raw response
                    // code and body are reported instead.
                    mView.handleError(false, requestLogic, baseResponse._responseCode, baseResponse._response);
                }
            } else if (RequestSurveyTimeStampLogic.class.getName().equals(requestLogic)) {
                if (baseResponse._success) {
                    int status = baseResponse.status;
                    switch (status) {
                        case 200:
                            // The timestamp reply follows the same rule: only 200 yields a
                            // TimeStampResult, and any other status becomes an error carrying msg.
                            mView.handleSurveyTimeStamp((TimeStampResult) baseResponse);
                            break;
                        default:
                            mView.handleError(true, requestLogic, status, baseResponse.msg);
                    }
                } else {
                    mView.handleError(false, requestLogic, baseResponse._responseCode, baseResponse._response);
                }
            }
        }
    }

    @Override
    public void requestSurveyTimeStamp() {
        // Takes no params, so its reply is handled from the response alone.
        request(RequestSurveyTimeStampLogic.class);
    }
}
