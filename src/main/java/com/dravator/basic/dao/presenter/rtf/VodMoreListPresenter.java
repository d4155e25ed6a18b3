/*
 * Drives a list of on-demand items through two requests whose replies both end up in
 * handleChoiceListResult, so the view receives a ChoiceListResult either way. Errors pass straight
 * through to the view.
 */
package com.dravator.basic.dao.presenter.rtf;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.rtf.RequestVodMoreListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodNoCategoryListLogic;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.rtf.VodMoreListWrapper;

public class VodMoreListPresenter extends BasePresenter<VodMoreListWrapper.View>
        implements VodMoreListWrapper.Presenter {

    public VodMoreListPresenter(Context context, VodMoreListWrapper.View mView) {
        super(context, mView);
    }

    @Override
    public void handleError(boolean _success, String logicName, int errorCode, String errorMsg) {
        mView.handleError(_success, logicName, errorCode, errorMsg);
    }

    /**
     * Matching is by logic class name, and any other name is dropped. Both branches cast to
     * ChoiceListResult, so each logic must reply with that type.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(String requestLogic, T result, P param) {
        if (RequestVodMoreListLogic.class.getName().equals(requestLogic)) {
            mView.handleChoiceListResult((ChoiceListResult) result);
        } else if (RequestVodNoCategoryListLogic.class.getName().equals(requestLogic)) {
            mView.handleChoiceListResult((ChoiceListResult) result);
        }
    }

    /**
     * This sends VodMoreListParams through RequestVodMoreListLogic, not through a choice-list
     * logic.
     */
    @Override
    public void requestChoiceList(VodMoreListParams params) {
        request(params, RequestVodMoreListLogic.class);
    }

    @Override
    public void requestVodNoCategoryList(ChoiceListParams params) {
        request(params, RequestVodNoCategoryListLogic.class);
    }
}
