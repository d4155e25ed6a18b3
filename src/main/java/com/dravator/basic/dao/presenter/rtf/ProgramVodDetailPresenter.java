/*
 * Serves a VOD program detail screen. Six methods each send their params through the inherited
 * request call, tagged with a logic class. Replies come back to handleSuccessReply, which compares
 * the tag against each class's name, casts the result to the type that logic returns and calls the
 * matching view callback. The presenter keeps no state of its own beyond the view held by the base
 * class. Errors are forwarded to the view unchanged.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.AddPlayCountLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFLiveInfoLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFProgramInfoLogic;
import com.dravator.basic.dao.logic.rtf.RftActivityLogic;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RTFLiveInfoParams;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ProgramListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.ProgramVodDetailWrapper;

public class ProgramVodDetailPresenter extends BasePresenter<ProgramVodDetailWrapper.View> implements ProgramVodDetailWrapper.Presenter {
    public ProgramVodDetailPresenter(Context context, ProgramVodDetailWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void addPlayCount(VodIdParams id) {
        // handleSuccessReply has no branch for AddPlayCountLogic, so a successful play-count reply
        // triggers no view callback.
        request(id, AddPlayCountLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

        // Each cast assumes the named logic class produces that response type; a different type
        // would throw ClassCastException when the reply is delivered.
        if (RequestRTFLiveInfoLogic.class.getName().equals(requestLogic)) {
            mView.handleRTFLiveInfo((RTFLiveInfoResult) result);
        } else if (RequestRTFProgramInfoLogic.class.getName().equals(requestLogic)) {
            mView.handleRTFLiveInfo((RTFLiveInfoResult) result);
        } else if (RequestProgramListLogic.class.getName().equals(requestLogic)) {
            mView.handleVodProgramList((ProgramListResult) result);
        }  else if (RftActivityLogic.class.getName().equals(requestLogic)) {
            mView.handleActivityResult((RftBaseActivityResult) result);
        }else if (GetRftImUserSignLogic.class.getName().equalsIgnoreCase(requestLogic)){
            mView.handleGetUserSig((NewsLiveUserSigBean)result);
        }
    }

    @Override
    public void requestRTFLiveInfo(RTFLiveInfoParams params) {
        request(params, RequestRTFLiveInfoLogic.class);
    }

    @Override
    public void requestRTFProgramInfo(RTFProgramInfoParams params) {
        // The reply arrives through handleRTFLiveInfo, the same view callback used by
        // requestRTFLiveInfo.
        request(params, RequestRTFProgramInfoLogic.class);
    }

    @Override
    public void requestVodProgramList(ProgramListParams params) {
        request(params, RequestProgramListLogic.class);
    }

    @Override
    public void requestActivityResult(RftActivityParams params) {
        // Its reply is handled in the RftActivityLogic branch and delivered as an
        // RftBaseActivityResult.
        request(params, RftActivityLogic.class);
    }

    @Override
    public void getUserSig(LiveUserSignParams params) {
        request(params, GetRftImUserSignLogic.class);
    }
}
