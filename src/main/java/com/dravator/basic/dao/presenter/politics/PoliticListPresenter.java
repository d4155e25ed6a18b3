/*
 * Supplies a list screen with two lists, question-and-answer entries and content items, each
 * started by its own request method through the inherited request helper. Successful replies come
 * back through handleSuccessReply and are told apart only by their logic name, which is compared
 * with each logic class's getName(). Errors are forwarded to the view as received.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetContentListLogic;
import com.dravator.basic.dao.logic.politics.GetQaListLogic;
import com.dravator.basic.dao.model.params.politics.GetContentListParams;
import com.dravator.basic.dao.model.params.politics.GetQaListParams;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticListWrapper;

public class PoliticListPresenter extends BasePresenter<PoliticListWrapper.View>
        implements PoliticListWrapper.Presenter {


    public PoliticListPresenter(Context context, PoliticListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLogicError, String logicName, int errorCode, String errorDes) {
        mView.handleError(isLogicError, logicName, errorCode, errorDes);
    }

    /**
     * Each response is cast to the type tied to its logic, GetQaListResponse or
     * GetContentListResponse. Any other logic name is ignored without a view call.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(final String requestLogic, T t, P p) {
        if (GetQaListLogic.class.getName().equals(requestLogic)) {
            mView.handleGetQaList((GetQaListResponse) t);
        }else if(GetContentListLogic.class.getName().equals(requestLogic)){
            mView.handleGetContentList((GetContentListResponse) t);
        }
    }

    /**
     * Uses the same GetContentListLogic as PoliticCommonQuestionPresenter, but here the reply goes
     * to handleGetContentList.
     */
    @Override
    public void getContentList(GetContentListParams params) {
        request(params,GetContentListLogic.class);
    }

    @Override
    public void getQaList(GetQaListParams params) {
        request(params,GetQaListLogic.class);
    }
}
