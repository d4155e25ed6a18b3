/*
 * Presenter for the screen shown after a live ends. Its only request is an appraisal, sent through
 * the inherited request, and the reply comes back to the view as a CommonResponse through
 * handleAppraise.
 */
package com.dravator.basic.dao.presenter.allive;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.allive.AlLiveAppraiseLogic;
import com.dravator.basic.dao.model.params.allive.AlLiveAppraiseParams;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.allive.FinishLiveWrapper;

public class FinishLivePresenter extends BasePresenter<FinishLiveWrapper.View> implements FinishLiveWrapper.Presenter {

    public FinishLivePresenter(Context context, FinishLiveWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void appraise(AlLiveAppraiseParams params) {
        request(params, AlLiveAppraiseLogic.class);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * Only the appraise logic's name, compared without regard to case, reaches the view; any other
     * name is ignored.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (AlLiveAppraiseLogic.class.getName().equalsIgnoreCase(requestLogic)) {
            mView.handleAppraise((CommonResponse) result);
        }
    }
}
