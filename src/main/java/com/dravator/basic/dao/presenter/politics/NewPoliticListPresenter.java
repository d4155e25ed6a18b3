/*
 * Loads the open question-and-answer list for a screen. getPublicPolitic hands its params to the
 * inherited request helper under GetOpenQaListLogic, and the successful reply comes back through
 * handleSuccessReply, which casts it to GetOpenQaListResponse for the view. Errors are forwarded
 * to the view unchanged.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetOpenQaListLogic;
import com.dravator.basic.dao.model.params.politics.GetOpenQaListParams;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.NewPoliticListWrapper;

public class NewPoliticListPresenter extends BasePresenter<NewPoliticListWrapper.View>
        implements NewPoliticListWrapper.Presenter {


    public NewPoliticListPresenter(Context context, NewPoliticListWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLogicError, String logicName, int errorCode, String errorDes) {
        mView.handleError(isLogicError, logicName, errorCode, errorDes);
    }

    /**
     * Only a reply tagged with GetOpenQaListLogic's fully qualified class name reaches the view; a
     * reply under any other name is ignored.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(final String requestLogic, T t, P p) {
        if (GetOpenQaListLogic.class.getName().equals(requestLogic)) {
            mView.handleGetPublicPolitic((GetOpenQaListResponse) t);
        }
    }

    @Override
    public void getPublicPolitic(GetOpenQaListParams params) {
        request(params, GetOpenQaListLogic.class);
    }

}
