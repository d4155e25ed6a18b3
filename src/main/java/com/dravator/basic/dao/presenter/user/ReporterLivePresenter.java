/*
 * Backs a reporter live page: loading the live detail, fetching the danmaku comment list, posting
 * a comment, and adding or removing praise and collect marks. Every action calls the inherited
 * request helper with its own logic class. handleSuccessReply maps that class name back to one
 * view callback, so the seven request methods and seven reply branches pair one to one. Each add
 * and remove pair shares a parameter type and a reply type and differs only in logic class.
 */
package com.dravator.basic.dao.presenter.user;

import android.content.Context;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.subscribe.AddReporterLiveCommentLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaAddPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelCollectLogic;
import com.dravator.basic.dao.logic.subscribe.MediaDelPraiseLogic;
import com.dravator.basic.dao.logic.subscribe.RequestMediaContentDetailLogic;
import com.dravator.basic.dao.logic.user.RequestReporterLiveCommentListLogic;
import com.dravator.basic.dao.model.params.subscribe.AddPraiseParams;
import com.dravator.basic.dao.model.params.subscribe.MediaAddCollectParams;
import com.dravator.basic.dao.model.params.subscribe.MediaContentDetailParams;
import com.dravator.basic.dao.model.params.user.AddReporterCommentParams;
import com.dravator.basic.dao.model.params.user.ReporterLiveCommentListParams;
import com.dravator.basic.dao.model.response.news.NewsCollectBean;
import com.dravator.basic.dao.model.response.news.NewsPraiseBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;
import com.dravator.basic.dao.model.response.user.ReporterLiveCommentListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.user.ReporterLiveWrapper;

public class ReporterLivePresenter extends BasePresenter<ReporterLiveWrapper.View> implements ReporterLiveWrapper.Presenter {

    public ReporterLivePresenter(Context context, ReporterLiveWrapper.View view) {
        super(context, view);
    }

    @Override
    public void addReporterLiveComment(AddReporterCommentParams params) {
        // The reply is matched against AddReporterLiveCommentLogic and reaches handleAddComment as
        // a CommonResponse.
        request(params, AddReporterLiveCommentLogic.class);
    }

    @Override
    public void handleError(boolean _success, String requestLogic, int reCode, String reMsg) {
        mView.handleError(_success, requestLogic, reCode, reMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T response, P requestParams) {
        // Branches compare with TextUtils.equals, which accepts a null requestLogic and returns
        // false, so an unmatched name produces no callback. Each branch casts to a fixed response
        // type, so a logic that returns another type throws ClassCastException.
        if (TextUtils.equals(requestLogic, RequestMediaContentDetailLogic.class.getName())) {
            mView.handleLiveDetail((MediaBean) response);
        } else if (TextUtils.equals(requestLogic, RequestReporterLiveCommentListLogic.class.getName())) {
            mView.handleDanmukuList((ReporterLiveCommentListResponse) response);
        } else if (TextUtils.equals(requestLogic, MediaAddPraiseLogic.class.getName())) {
            mView.handleAddPrise((NewsPraiseBean) response);
        } else if (TextUtils.equals(requestLogic, MediaDelPraiseLogic.class.getName())) {
            mView.handleDelPrise((NewsPraiseBean) response);
        } else if (TextUtils.equals(requestLogic, MediaAddCollectLogic.class.getName())) {
            mView.handleAddCollect((NewsCollectBean) response);
        } else if (TextUtils.equals(requestLogic, MediaDelCollectLogic.class.getName())) {
            mView.handleDelCollect((NewsCollectBean) response);
        } else if (TextUtils.equals(requestLogic, AddReporterLiveCommentLogic.class.getName())){
            mView.handleAddComment((CommonResponse) response);
        }
    }

    @Override
    public void mediaAddCollect(MediaAddCollectParams params) {
        request(params, MediaAddCollectLogic.class);
    }

    @Override
    public void mediaAddPraise(AddPraiseParams params) {
        request(params, MediaAddPraiseLogic.class);
    }

    @Override
    public void mediaDelCollect(MediaAddCollectParams params) {
        // Removal reuses MediaAddCollectParams; only the logic class distinguishes it from
        // mediaAddCollect.
        request(params, MediaDelCollectLogic.class);
    }

    @Override
    public void mediaDelPraise(AddPraiseParams params) {
        // Likewise reuses AddPraiseParams, so the same params type drives both adding and removing
        // praise.
        request(params, MediaDelPraiseLogic.class);
    }

    @Override
    public void requestDanmakuList(ReporterLiveCommentListParams reporterLiveCommentListParams) {
        // The reply arrives at handleDanmukuList as a ReporterLiveCommentListResponse.
        request(reporterLiveCommentListParams, RequestReporterLiveCommentListLogic.class);
    }

    @Override
    public void requestLiveDetail(MediaContentDetailParams params) {
        // The detail reply is cast to MediaBean rather than to a list or common response.
        request(params, RequestMediaContentDetailLogic.class);
    }


}
