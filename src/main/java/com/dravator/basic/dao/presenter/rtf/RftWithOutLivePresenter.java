/*
 * Drives a view that plays back earlier live programs. Five methods send params through the
 * inherited request call tagged with a logic class: program list, program info, play count,
 * activity and user signature. handleSuccessReply matches the tag by class name, casts the result
 * and calls the view callback for four of those logics. Errors pass to the view unchanged.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.AddPlayCountLogic;
import com.dravator.basic.dao.logic.rtf.GetRftImUserSignLogic;
import com.dravator.basic.dao.logic.rtf.RequestAllProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestRTFProgramInfoLogic;
import com.dravator.basic.dao.logic.rtf.RftActivityLogic;
import com.dravator.basic.dao.model.params.news.LiveUserSignParams;
import com.dravator.basic.dao.model.params.rft.ProgramListParams;
import com.dravator.basic.dao.model.params.rft.RTFProgramInfoParams;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.response.live.NewsLiveUserSigBean;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveInfoResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.RftWithOutLiveWrapper;

//直播回看
public class RftWithOutLivePresenter extends BasePresenter<RftWithOutLiveWrapper.View> implements RftWithOutLiveWrapper.Presenter {

    public RftWithOutLivePresenter(Context context, RftWithOutLiveWrapper.View view) {
        super(context, view);
    }

    @Override
    public void requestProgramList(ProgramListParams params) {
        request(params, RequestAllProgramListLogic.class);
    }

    @Override
    public void requestRTFProgramInfo(String code) {
        // Only the program id is set from code; any other fields of RTFProgramInfoParams keep
        // their defaults.
        RTFProgramInfoParams params=new RTFProgramInfoParams();
        params.setProgramId(code);
        request(params, RequestRTFProgramInfoLogic.class);
    }

    @Override
    public void addPlayCount(VodIdParams id) {
        // No branch in handleSuccessReply matches AddPlayCountLogic, so a successful play-count
        // reply produces no view callback.
        request(id, AddPlayCountLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {

        // The all-program-list reply is cast to ChoiceListResult, the same type the search
        // presenter uses for its results.
        if (RequestAllProgramListLogic.class.getName().equals(requestLogic)) {
            mView.handleChoiceListResult((ChoiceListResult) result);
        }else if (RftActivityLogic.class.getName().equals(requestLogic)) {
            mView.handleActivityResult((RftBaseActivityResult) result);
        }else if (GetRftImUserSignLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleGetUserSig((NewsLiveUserSigBean) result);
        }else if (RequestRTFProgramInfoLogic.class.getName().equals(requestLogic)) {
            // Program-info replies are cast to RTFLiveInfoResult and reach the view through
            // handleRTFLiveInfo.
            mView.handleRTFLiveInfo((RTFLiveInfoResult) result);
        }

    }
    @Override
    public void requestActivityResult(RftActivityParams params) {
        request(params, RftActivityLogic.class);
    }

    @Override
    public void getUserSig(LiveUserSignParams params) {
        request(params, GetRftImUserSignLogic.class);
    }
}
