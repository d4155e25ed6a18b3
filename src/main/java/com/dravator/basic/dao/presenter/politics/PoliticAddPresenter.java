/*
 * Backs a form for submitting questions. It fetches unit and code lists to choose from, sends new
 * Q&A entries or questions, and reports image upload progress. Each request method passes its
 * params and a logic class to the inherited request helper. Successful replies return through
 * handleSuccessReply, which picks the view callback by logic class name, while errors and upload
 * progress are forwarded to the view.
 */
package com.dravator.basic.dao.presenter.politics;

import android.content.Context;
import android.os.Parcelable;

import cn.eltetor.Logger2;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.logic.politics.AddQaLogic;
import com.dravator.basic.dao.logic.politics.AddQuestionLogic;
import com.dravator.basic.dao.logic.politics.GetCodeListLogic;
import com.dravator.basic.dao.logic.politics.GetUnitListLogic;
import com.dravator.basic.dao.model.params.politics.AddQaParams;
import com.dravator.basic.dao.model.params.politics.AddQuestionParams;
import com.dravator.basic.dao.model.params.politics.GetCodeListParams;
import com.dravator.basic.dao.model.params.politics.GetUnitListParams;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;
import com.dravator.basic.dao.presenter.BasePresenter;
import com.dravator.basic.dao.wrapper.politics.PoliticAddWrapper;

public class PoliticAddPresenter extends BasePresenter<PoliticAddWrapper.View>
        implements PoliticAddWrapper.Presenter {


    public PoliticAddPresenter(Context context, PoliticAddWrapper.View view) {
        super(context, view);
    }

    @Override
    public void handleError(boolean isLogicError, String logicName, int errorCode, String errorDes) {
        mView.handleError(isLogicError, logicName, errorCode, errorDes);
    }

    /**
     * AddQaLogic and AddQuestionLogic both deliver a CommonResponse, so only the logic name tells
     * the two submissions apart. A name matching none of the four classes produces no view call.
     */
    @Override
    public <T extends BaseResponse, P extends Parcelable> void handleSuccessReply(final String requestLogic, T t, P p) {
        if (GetUnitListLogic.class.getName().equals(requestLogic)) {
            mView.handleGetUnitList((GetUnitListResponse) t);
        } else if (AddQaLogic.class.getName().equals(requestLogic)) {
            mView.handleAddQa((CommonResponse) t);
        } else if (AddQuestionLogic.class.getName().equals(requestLogic)) {
            mView.handleAddQuestion((CommonResponse) t);
        } else if (GetCodeListLogic.class.getName().equals(requestLogic)) {
            mView.handleGetCodeList((GetCodeListResponse) t);
        }
    }

    @Override
    public void getUnitList(GetUnitListParams params) {
        request(params, GetUnitListLogic.class);
    }

    @Override
    public void addQa(AddQaParams params) {
        request(params, AddQaLogic.class);
    }

    @Override
    public void addQuestion(AddQuestionParams params) {
        request(params, AddQuestionLogic.class);
    }

    @Override
    public void getCodeList(GetCodeListParams params) {
        request(params, GetCodeListLogic.class);
    }

    /**
     * Logs each progress step before forwarding it. For example, currentSize 512, totalSize 2048
     * and isUploadSuccess false log
     * "PoliticAddPresenter,currentSize:512,totalSize:2048,isComplete:false".
     */
    @Override
    public void handleUploadProcess(String imageUrl, long currentSize, long totalSize, boolean isUploadSuccess) {
        Logger2.log("PoliticAddPresenter,currentSize:" + currentSize + ",totalSize:" + totalSize + ",isComplete:" + isUploadSuccess);
        // With a null view the progress is only logged and nothing else happens.
        if (mView != null) {
            mView.handleUploadProcess(currentSize, totalSize, isUploadSuccess);
        }
    }
}
