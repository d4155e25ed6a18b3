/*
 * Feeds a screen two data sets: an index list of question-and-answer entries and a set of carousel
 * items. Each is started through the inherited request helper, and each successful reply is routed
 * to its view callback by the logic class name it carries. Errors pass to the view as they arrive.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.logic.politics.GetPoliticCarousesLogic;
import com.dravator.basic.dao.logic.politics.GetQaIndexListLogic;
import com.dravator.basic.dao.model.params.politics.GetQaIndexListParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.NewPoliticWrapper;

public class NewPoliticPresenter extends BasePresenter<NewPoliticWrapper.View>
        implements NewPoliticWrapper.Presenter {


    public NewPoliticPresenter(Context context, NewPoliticWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLogicError, String logicName, int errorCode, String errorDes) {
        mView.handleError(isLogicError, logicName, errorCode, errorDes);
    }

    /**
     * The logic name is compared with each class's getName(), so a match needs the fully qualified
     * name, and unmatched replies are dropped. The carousel reply is cast to NewsContentResult, a
     * response type from the news package.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(final String requestLogic, T t, P p) {
        if (GetQaIndexListLogic.class.getName().equals(requestLogic)) {
            mView.handleQaIndexList((GetQaIndexListResponse) t);
        }else if(GetPoliticCarousesLogic.class.getName().equals(requestLogic)){
            mView.handlePoliticCarouses((NewsContentResult) t);
        }
    }

    @Override
    public void getQaIndexList(GetQaIndexListParams params) {
        request(params,GetQaIndexListLogic.class);
    }

    @Override
    public void getPoliticCarouses() {
        request(GetPoliticCarousesLogic.class);
    }


}
